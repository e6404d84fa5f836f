package com.galretia.anglais;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Quiz of the intermediate level, run as QuizActivity runs its own: each question is the French
 * half of a lesson phrase, with its English half among the English halves of three phrases that
 * say something else. No phrase is asked twice in one quiz.
 */
public class IntermediateQuizActivity extends QuizActivity {

    static final int QUESTION_COUNT = 10;

    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        makeQuestions();
        super.onCreate(savedInstanceState);
    }

    /** Draws the quiz's questions, their choices and the position of each right one. */
    void makeQuestions() {
        ArrayList<String> french = SpeakingPracticeActivity.phraseHalves(IntermediateActivity.lessons, 0);
        ArrayList<String> english = SpeakingPracticeActivity.phraseHalves(IntermediateActivity.lessons, 1);

        questions = new String[QUESTION_COUNT];
        answers = new String[QUESTION_COUNT][];
        correct = new int[QUESTION_COUNT];
        ArrayList<String> asked = new ArrayList<>();
        for (int q = 0; q < QUESTION_COUNT; q++) {
            int pair;
            String phrase;
            do {
                pair = random.nextInt(french.size());
                phrase = plain(french.get(pair));
            } while (asked.contains(phrase));
            asked.add(phrase);
            ArrayList<String> choices = new ArrayList<>();
            ArrayList<String> read = new ArrayList<>();
            choices.add(english.get(pair));
            // Every way the lessons say this phrase in English is a right answer, never a distractor.
            for (int i = 0; i < french.size(); i++) {
                if (plain(french.get(i)).equals(phrase)) read.add(plain(english.get(i)));
            }
            while (choices.size() < 4) {
                int other = random.nextInt(french.size());
                String reading = plain(english.get(other));
                if (!read.contains(reading)) {
                    choices.add(english.get(other));
                    read.add(reading);
                }
            }
            Collections.shuffle(choices, random);
            questions[q] = "Comment dit-on '" + french.get(pair) + "' ?";
            answers[q] = choices.toArray(new String[0]);
            correct[q] = choices.indexOf(english.get(pair));
        }
    }

    /** The phrase as it reads, a curly apostrophe counting as a straight one. */
    static String plain(String phrase) {
        return phrase.replace('\u2019', '\'');
    }
}
