package com.galretia.anglais;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Quiz of the intermediate level, run as QuizActivity runs its own: each question is the French
 * half of a lesson phrase, with its English half among the English halves of three phrases that
 * say something else.
 */
public class IntermediateQuizActivity extends QuizActivity {

    static final int QUESTION_COUNT = 10;

    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> french = SpeakingPracticeActivity.phraseHalves(IntermediateActivity.lessons, 0);
        ArrayList<String> english = SpeakingPracticeActivity.phraseHalves(IntermediateActivity.lessons, 1);

        questions = new String[QUESTION_COUNT];
        answers = new String[QUESTION_COUNT][];
        correct = new int[QUESTION_COUNT];
        for (int q = 0; q < QUESTION_COUNT; q++) {
            int pair = random.nextInt(french.size());
            ArrayList<String> choices = new ArrayList<>();
            choices.add(english.get(pair));
            while (choices.size() < 4) {
                int other = random.nextInt(french.size());
                if (!french.get(other).equals(french.get(pair)) && !choices.contains(english.get(other))) {
                    choices.add(english.get(other));
                }
            }
            Collections.shuffle(choices, random);
            questions[q] = "Comment dit-on '" + french.get(pair) + "' ?";
            answers[q] = choices.toArray(new String[0]);
            correct[q] = choices.indexOf(english.get(pair));
        }

        super.onCreate(savedInstanceState);
    }
}
