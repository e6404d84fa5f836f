package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntermediateQuizActivityTest {

    private Set<String> english(String french) {
        Set<String> found = new HashSet<>();
        for (String[] lesson : IntermediateActivity.lessons)
            for (String row : lesson)
                if (row.contains("=") && row.split("=")[0].trim().equals(french)) found.add(row.split("=")[1].trim());
        return found;
    }

    @Test
    public void asksFromTheLessonsChecksAnswersAndScores() {
        ActivityController<IntermediateQuizActivity> controller = Robolectric.buildActivity(IntermediateQuizActivity.class);
        controller.get().random = new Random(7);
        IntermediateQuizActivity quiz = controller.setup().get();
        RadioGroup group = quiz.findViewById(R.id.radioGroup);
        TextView question = quiz.findViewById(R.id.txtQuestion);

        quiz.findViewById(R.id.btnValidate).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        for (int q = 0; q < 10; q++) {
            String text = question.getText().toString();
            Set<String> right = english(text.substring("Comment dit-on '".length(), text.length() - "' ?".length()));
            for (int i = 0; i < 4; i++) {
                RadioButton rb = (RadioButton) group.getChildAt(i);
                // The first question is answered wrong, the others right.
                if (right.contains(rb.getText().toString()) != (q == 0)) {
                    rb.performClick();
                    break;
                }
            }
            quiz.findViewById(R.id.btnValidate).performClick();
            if (q < 9) assertEquals(q == 0 ? "Mauvaise réponse ❌" : "Bonne réponse ✅", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("Quiz terminé 🎉\nScore: 9/10", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }
}
