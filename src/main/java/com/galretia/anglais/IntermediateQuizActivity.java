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
        ArrayList<String[]> pairs = new ArrayList<>();
        for (String[] lesson : IntermediateActivity.lessons) {
            for (int i = 1; i < lesson.length; i++) {
                String[] halves = lesson[i].split("=");
                if (halves.length == 2) {
                    pairs.add(new String[] { halves[0].trim(), halves[1].trim() });
                }
            }
        }

        questions = new String[QUESTION_COUNT];
        answers = new String[QUESTION_COUNT][];
        correct = new int[QUESTION_COUNT];
        for (int q = 0; q < QUESTION_COUNT; q++) {
            String[] pair = pairs.get(random.nextInt(pairs.size()));
            ArrayList<String> choices = new ArrayList<>();
            choices.add(pair[1]);
            while (choices.size() < 4) {
                String[] other = pairs.get(random.nextInt(pairs.size()));
                if (!other[0].equals(pair[0]) && !choices.contains(other[1])) {
                    choices.add(other[1]);
                }
            }
            Collections.shuffle(choices, random);
            questions[q] = "Comment dit-on '" + pair[0] + "' ?";
            answers[q] = choices.toArray(new String[0]);
            correct[q] = choices.indexOf(pair[1]);
        }

        super.onCreate(savedInstanceState);
    }
}
