/*
 * Covers four quiz screens and two speaking screens by clicking their views by id and reading the
 * toasts, the latest alert dialog and the shadowed TextToSpeech and SpeechRecognizer. The quiz
 * tests end on a score dialog whose message score() returns. The speaking tests check what the
 * engine was asked to say and how a recognised phrase is judged, with results injected through the
 * recognizer's shadow.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizSpeakTest {

    /**
     * Reads the message of the most recent AlertDialog, which is the dialog each quiz shows with
     * its score at the end.
     */
    private static String score() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void computerQuizTakesAnswersAsksForOneWhenTheNewQuestionHasNoneAndReportsTheScore() {
        ComputerQuizActivity q = Robolectric.buildActivity(ComputerQuizActivity.class).setup().get();
        RadioGroup group = q.findViewById(R.id.radioGroup);
        group.getChildAt(1).performClick();
        click(q, R.id.btnValidate);
        assertEquals("Mauvaise réponse ❌", ShadowToast.getTextOfLatestToast());
        // After the first, wrong answer the next question has nothing checked, so this validation
        // only asks the user to choose.
        click(q, R.id.btnValidate);
        assertEquals("Choisissez une réponse", ShadowToast.getTextOfLatestToast());
        // Fourteen more validations with option 0 take the quiz through its 15 questions; only the
        // first answer was missed, so the expected score is 14 / 15.
        for (int i = 1; i < 15; i++) {
            group.getChildAt(0).performClick();
            click(q, R.id.btnValidate);
        }
        assertEquals("Votre score : 14 / 15", score());
    }

    @Test
    public void grammarQuizAsksForAnAnswerThenScoresTheChosenOptions() {
        GrammarQuiz q = Robolectric.buildActivity(GrammarQuiz.class).setup().get();
        // Next with nothing checked stays on the question and toasts a request for an answer.
        click(q, R.id.btnNext);
        assertEquals("Veuillez choisir une réponse", ShadowToast.getTextOfLatestToast());
        RadioGroup group = q.findViewById(R.id.radioGroup);
        // One option per question, ten in all; the expected 9/10 means exactly one of these is
        // wrong.
        int[] chosen = {0, 0, 2, 1, 1, 1, 1, 1, 0, 1};
        for (int option : chosen) {
            group.getChildAt(option).performClick();
            click(q, R.id.btnNext);
        }
        assertEquals("Vous avez obtenu 9/10 points !", score());
    }

    @Test
    public void conjugationQuizScoresTheTappedOptions() {
        ConjuQuiz q = Robolectric.buildActivity(ConjuQuiz.class).setup().get();
        // The conjugation options are buttons that answer when tapped, with no separate
        // validation; five taps cover five questions and one of them is wrong, hence 4 / 5.
        for (int id : new int[] {R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption2, R.id.btnOption1}) {
            click(q, id);
        }
        assertEquals("Vous avez obtenu 4 / 5 !", score());
    }

    @Test
    public void grammarSpeakSpeaksItsPhraseAndJudgesTheRecognisedAnswer() {
        GrammarSpeak s = Robolectric.buildActivity(GrammarSpeak.class).setup().get();
        // Next moves to the second phrase, "A", and Prev goes back, so Listen speaks the first
        // phrase, "The".
        click(s, R.id.btnNext);
        assertEquals("A", ((TextView) s.findViewById(R.id.txtPhrase)).getText().toString());
        click(s, R.id.btnPrev);
        click(s, R.id.btnListen);
        assertEquals("The", shadowOf(s.tts).getLastSpokenText());

        click(s, R.id.btnSpeak);
        // Speak starts recognition, and idling the main looper lets that start before any results
        // are injected.
        shadowOf(Looper.getMainLooper()).idle();
        // A short phrase must be heard as a word, and a question's punctuation is not spoken.
        for (String heard : List.of("The cat", "Hello", "There", "What is your name")) {
            // Before the last phrase, 24 Next clicks move further along the phrase list to the
            // question that the phrase answers.
            if (heard.startsWith("What")) for (int i = 0; i < 24; i++) click(s, R.id.btnNext);
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(heard)));
            shadowOf(s.speechRecognizer).triggerOnResults(results);
            // The assertion message is the heard text, so a failure names the phrase that was
            // judged wrongly.
            assertEquals(heard, heard.startsWith("H") || heard.startsWith("There") ? "❌ Essayez encore" : "✅ Bien joué !",
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void conjugationSpeakSpeaksTheShownPhrase() {
        ConjuSpeak s = Robolectric.buildActivity(ConjuSpeak.class).setup().get();
        click(s, R.id.btnListen);
        assertEquals("I eat an apple", shadowOf(s.tts).getLastSpokenText());
        // Next moves to the second phrase, so the same Listen button now speaks the new shown
        // text.
        click(s, R.id.btnNext);
        click(s, R.id.btnListen);
        assertEquals("She goes to school", shadowOf(s.tts).getLastSpokenText());
    }
}
