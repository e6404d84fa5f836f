/*
 * Drives SpeakingPracticeActivity through its public views. Next moves to the next phrase, Listen
 * speaks the shown phrase through the shadowed TextToSpeech and Speak starts recognition. hear()
 * feeds a recognised phrase to the most recent SpeechRecognizer, so the activity judges it and
 * updates its score.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakingPracticeActivityTest {

    /**
     * Hands a single result, said, to the latest recognizer's listener as the recognition results
     * bundle.
     */
    private static void hear(String said) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(said)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    @Test
    public void showsAPhraseSpeaksItAndScoresAMatchingAnswer() {
        SpeakingPracticeActivity practice = Robolectric.buildActivity(SpeakingPracticeActivity.class).setup().get();
        assertEquals("A", practice.tvWord.getText().toString());
        practice.btnNext.performClick();
        assertEquals("B", practice.tvWord.getText().toString());
        assertEquals("Score : 0", practice.tvScore.getText().toString());
        practice.btnListen.performClick();
        assertEquals("B", shadowOf(practice.tts).getLastSpokenText());

        practice.btnSpeak.performClick();
        // Idling after Speak lets the recognizer start; its last intent must be a speech
        // recognition request.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(ShadowSpeechRecognizer
                .getLatestSpeechRecognizer()).getLastRecognizerIntent().getAction());
        // A wrong phrase only toasts a retry, and the score stays at 0.
        hear("Q");
        assertEquals("❌ Essayez encore", ShadowToast.getTextOfLatestToast());
        // "b" against the shown "B" passes, so case is ignored; the score then goes from 0 to 1.
        hear("b");
        assertEquals("✅ Bien joué !", ShadowToast.getTextOfLatestToast());
        assertEquals("Score : 1", practice.tvScore.getText().toString());
    }
}
