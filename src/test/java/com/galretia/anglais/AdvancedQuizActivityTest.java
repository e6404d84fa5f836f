/*
 * Plays the whole advanced quiz through its radio buttons and checks the toast after each answer,
 * the score dialog and its closing. A second test checks that the intermediate menu item opens
 * IntermediateActivity.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvancedQuizActivityTest {

    @Test
    public void scoresItsTwentyAndIgnoresAnEmptyValidate() {
        AdvancedQuizActivity quiz = Robolectric.buildActivity(AdvancedQuizActivity.class).setup().get();
        RadioGroup group = quiz.findViewById(R.id.radioGroup);
        // The quiz has 20 questions, and only the first three radio buttons of each are looked at,
        // using the quiz's answers and correct fields.
        for (int q = 0; q < 20; q++) {
            String right = quiz.answers[q][quiz.correct[q]];
            for (int i = 0; i < 3; i++) {
                RadioButton rb = (RadioButton) group.getChildAt(i);
                // The first question is answered wrong, the others right.
                if (rb.getText().toString().equals(right) != (q == 0)) {
                    rb.performClick();
                    break;
                }
            }
            quiz.findViewById(R.id.btnValidate).performClick();
            assertEquals(q == 0 ? "Incorrect ❌" : "Correct ✅", ShadowToast.getTextOfLatestToast());
            if (q == 0) {
                // A second Validate with nothing checked is ignored: the quiz stays on question 1
                // and shows no new toast.
                quiz.findViewById(R.id.btnValidate).performClick();
                assertEquals(1, quiz.index);
                assertEquals(1, ShadowToast.shownToastCount());
            }
        }
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your score: 19 / 20", shadowOf(score).getMessage().toString());
        score.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void intermediateMenuOpensTheIntermediateCourse() {
        AdvancedQuizActivity quiz = Robolectric.buildActivity(AdvancedQuizActivity.class).setup().get();
        shadowOf(quiz).clickMenuItem(R.id.menu_intermediaire);
        assertEquals(IntermediateActivity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
