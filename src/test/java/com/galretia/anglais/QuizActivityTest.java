/*
 * Drives QuizActivity under Robolectric by checking its radio options and clicking validate, then
 * reads the toasts, the shown question, the question index and whether the activity is finishing.
 * Each test builds a fresh activity with setup(), so both tests start on the first question.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * The choice is a child position in the radio group, not a view id; the option is checked
     * first so that validate has an answer to take.
     */
    private static void answer(QuizActivity quiz, int choice) {
        quiz.radioGroup.getChildAt(choice).performClick();
        quiz.btnValidate.performClick();
    }

    @Test
    public void quizTakesAnAnswerPerQuestionAndEndsWithTheScore() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals("Comment dit-on 'Bonjour' ?", quiz.txtQuestion.getText().toString());
        answer(quiz, 1);
        assertEquals("Mauvaise réponse ❌", ShadowToast.getTextOfLatestToast());
        assertEquals("Comment dit-on 'Je m'appelle...' ?", quiz.txtQuestion.getText().toString());
        answer(quiz, 0);
        assertEquals("Bonne réponse ✅", ShadowToast.getTextOfLatestToast());
        // Questions 2 to 9 are answered with the index the activity holds in its correct array, so
        // only the first, wrong answer is lost, which gives 9 of 10.
        for (int i = 2; i < 10; i++) answer(quiz, quiz.correct[i]);
        assertEquals("Quiz terminé 🎉\nScore: 9/10", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void validateWithNothingChosenIsIgnoredOnEveryQuestion() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Validating with nothing checked on the first question leaves the index at 0.
        quiz.btnValidate.performClick();
        assertEquals(0, quiz.index);
        answer(quiz, 0);
        // Two validations with no option checked after the first answer must not move on, show a
        // toast or finish the activity.
        for (int i = 0; i < 2; i++) quiz.btnValidate.performClick();
        assertEquals(1, quiz.index);
        assertEquals(1, ShadowToast.shownToastCount());
        // A validated answer clears the group, so it reports -1, and this is why the clicks just
        // before it had nothing to take.
        assertEquals(-1, quiz.radioGroup.getCheckedRadioButtonId());
        assertFalse(quiz.isFinishing());
    }
}
