/*
 * Robolectric tests of the intermediate quiz, with IntermediateActivity.lessons as the source of
 * right answers. english lazily maps each French half of a lesson row to the set of English halves
 * given for it, so a phrase with several translations accepts any of them. Curly apostrophes are
 * made straight on both sides before comparing. The first test seeds the quiz's random field
 * before setup and plays one ten-question round. The second test calls makeQuestions 5000 times
 * and checks that no phrase repeats and that each question has exactly one right choice.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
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

    /** A curly apostrophe reads as a straight one. */
    private static String plain(String s) {
        return s.replace('\u2019', '\'');
    }

    /**
     * A static cache shared by both tests, filled on the first call to english.
     */
    private static final Map<String, Set<String>> ENGLISH = new HashMap<>();

    /** Every English half, read plainly, that the lessons give for this French half. */
    private static Set<String> english(String french) {
        // Title rows have no "=" and are skipped; for "Bonjour = Hello" the key is "Bonjour" and
        // "Hello" joins its set, and a row with a second "=" keeps only the text between the first
        // two.
        if (ENGLISH.isEmpty())
            for (String[] lesson : IntermediateActivity.lessons)
                for (String row : lesson)
                    if (row.contains("="))
                        ENGLISH.computeIfAbsent(plain(row.split("=")[0].trim()), k -> new HashSet<>())
                                .add(plain(row.split("=")[1].trim()));
        // Returns null for a French phrase that no lesson contains, and the caller's contains call
        // would then throw.
        return ENGLISH.get(plain(french));
    }

    private static String french(String question) {
        // Strips the fixed prefix and suffix, so "Comment dit-on 'Bonjour' ?" gives "Bonjour".
        return question.substring("Comment dit-on '".length(), question.length() - "' ?".length());
    }

    @Test
    public void asksFromTheLessonsChecksAnswersAndScores() {
        ActivityController<IntermediateQuizActivity> controller = Robolectric.buildActivity(IntermediateQuizActivity.class);
        // The field is replaced after the activity is built but before setup, so the questions
        // drawn during creation use seed 7 and repeat on every run.
        controller.get().random = new Random(7);
        IntermediateQuizActivity quiz = controller.setup().get();
        RadioGroup group = quiz.findViewById(R.id.radioGroup);
        TextView question = quiz.findViewById(R.id.txtQuestion);

        quiz.findViewById(R.id.btnValidate).performClick();
        // Validating with nothing checked shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        for (int q = 0; q < 10; q++) {
            Set<String> right = english(french(question.getText().toString()));
            // The loop stops at the first matching choice, so only one radio button is clicked per
            // question.
            for (int i = 0; i < 4; i++) {
                RadioButton rb = (RadioButton) group.getChildAt(i);
                // The first question is answered wrong, the others right.
                if (right.contains(plain(rb.getText().toString())) != (q == 0)) {
                    rb.performClick();
                    break;
                }
            }
            quiz.findViewById(R.id.btnValidate).performClick();
            // The tenth validation shows the final summary instead of a per-answer toast, so it is
            // checked after the loop.
            if (q < 9) assertEquals(q == 0 ? "Mauvaise réponse ❌" : "Bonne réponse ✅", ShadowToast.getTextOfLatestToast());
        }
        // One wrong answer out of ten gives 9/10.
        assertEquals("Quiz terminé 🎉\nScore: 9/10", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void noDrawAsksAPhraseTwiceOrOffersTwoRightAnswers() {
        // Only create runs, because makeQuestions is called directly below.
        IntermediateQuizActivity quiz = Robolectric.buildActivity(IntermediateQuizActivity.class).create().get();
        quiz.random = new Random(1);
        // With seed 1 the 5000 draws are the same on every run, so a failure message naming the
        // draw and phrase can be reproduced.
        for (int draw = 0; draw < 5000; draw++) {
            quiz.makeQuestions();
            Set<String> asked = new HashSet<>();
            for (int q = 0; q < 10; q++) {
                String french = plain(french(quiz.questions[q]));
                assertTrue(draw + ": " + french, asked.add(french));
                Set<String> right = english(french);
                int reads = 0;
                // Counting choices found in the right set catches a distractor that is another
                // valid translation of the same phrase.
                for (String choice : quiz.answers[q]) if (right.contains(plain(choice))) reads++;
                assertEquals(draw + ": " + french, 1, reads);
                // The index stored in correct must point at one of those right choices.
                assertTrue(right.contains(plain(quiz.answers[q][quiz.correct[q]])));
            }
        }
    }
}
