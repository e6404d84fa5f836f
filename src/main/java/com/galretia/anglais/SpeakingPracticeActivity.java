/*
 * Runs one practice session. onCreate sets up text-to-speech, the speech recognizer and the phrase
 * list from loadPhrases, which subclasses override to practise another lesson set through
 * phraseHalves. Listen reads the current phrase aloud. Speak starts recognition, whose first
 * result is compared with the phrase through words. Next steps forward. currentPhrase and score
 * are the state these listeners share, and onDestroy releases both speech engines.
 */
package com.galretia.anglais;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * "Read and speak" practice: one English phrase of the beginner lessons at a time, read aloud
 * through text-to-speech and spoken back through the speech recognizer. Each phrase said right
 * adds one to the score shown.
 */
public class SpeakingPracticeActivity extends Activity {

    TextView tvWord, tvScore;
    Button btnListen, btnSpeak, btnNext;
    TextToSpeech tts;
    SpeechRecognizer speechRecognizer;
    /**
     * Filled once in onCreate and must hold at least one phrase, as showCurrentPhrase reads index
     * 0 straight away.
     */
    ArrayList<String> phrasesList;
    int currentPhrase = 0;
    int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaking_practice);

        tvWord = findViewById(R.id.tvWord);
        tvScore = findViewById(R.id.tvScore);
        btnListen = findViewById(R.id.btnListen);
        btnSpeak = findViewById(R.id.btnSpeak);
        btnNext = findViewById(R.id.btnNext);

        // English is chosen later, in TtsInitListener, and only when the engine reports success.
        tts = new TextToSpeech(this, new TtsInitListener());
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new RecognitionResultListener());

        phrasesList = loadPhrases();
        showCurrentPhrase();

        btnListen.setOnClickListener(new ListenClickListener());
        btnSpeak.setOnClickListener(new SpeakClickListener());
        btnNext.setOnClickListener(new NextClickListener());
    }

    /** The English half (after "=") of every phrase of the beginner lessons. */
    protected ArrayList<String> loadPhrases() {
        return phraseHalves(MainActivity.lessons, 1);
    }

    /**
     * The half at the given side of the "=" of every phrase row (row 0 of a lesson is its title),
     * trimmed.
     */
    static ArrayList<String> phraseHalves(String[][] lessons, int side) {
        // Row 0 of each lesson is skipped as its title. A row is kept only when split("=") gives
        // exactly two pieces: "Bonjour = Hello" gives "Bonjour" at side 0 and "Hello" at side 1. A
        // row with no "=", with two "=", or ending in "=" is left out, since split drops the
        // trailing empty piece.
        ArrayList<String> phrases = new ArrayList<>();
        for (String[] lesson : lessons) {
            for (int i = 1; i < lesson.length; i++) {
                String[] halves = lesson[i].split("=");
                if (halves.length == 2) {
                    phrases.add(halves[side].trim());
                }
            }
        }
        return phrases;
    }

    /**
     * The phrase lowercased, without punctuation and padded with spaces, so that one such phrase
     * contains another only as whole words.
     */
    static String words(String phrase) {
        return " " + phrase.toLowerCase().replaceAll("\\p{P}", "") + " ";
    }

    private void showCurrentPhrase() {
        tvWord.setText(phrasesList.get(currentPhrase));
        tvScore.setText("Score : " + score);
    }

    class ListenClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // QUEUE_FLUSH cuts off any phrase still being read, so only the current one is heard.
            tts.speak(phrasesList.get(currentPhrase), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    class SpeakClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Locale.ENGLISH gives the tag "en", so English recognition is asked for whatever the
            // device language.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
            speechRecognizer.startListening(intent);
        }
    }

    class NextClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // At the last phrase the index stays put and only the toast shows, so that phrase can
            // still be practised.
            if (currentPhrase < phrasesList.size() - 1) {
                currentPhrase++;
                showCurrentPhrase();
            } else {
                Toast.makeText(SpeakingPracticeActivity.this, "🎉 Vous avez terminé toutes les phrases !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class TtsInitListener implements TextToSpeech.OnInitListener {
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.ENGLISH);
            }
        }
    }

    class RecognitionResultListener implements RecognitionListener {
        public void onError(int error) {
            Toast.makeText(SpeakingPracticeActivity.this, "Erreur de reconnaissance, réessayez", Toast.LENGTH_SHORT).show();
        }

        public void onResults(Bundle results) {
            ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Only the first, best-ranked guess is checked. A missing or empty list changes
            // nothing and shows no toast.
            if (matches != null && matches.size() > 0) {
                String recognized = words(matches.get(0));
                String expected = words(phrasesList.get(currentPhrase));
                if (recognized.contains(expected)) {
                    score++;
                    tvScore.setText("Score : " + score);
                    Toast.makeText(SpeakingPracticeActivity.this, "✅ Bien joué !", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SpeakingPracticeActivity.this, "❌ Essayez encore", Toast.LENGTH_SHORT).show();
                }
            }
        }

        public void onReadyForSpeech(Bundle params) {}
        public void onBeginningOfSpeech() {}
        public void onRmsChanged(float rmsdB) {}
        public void onBufferReceived(byte[] buffer) {}
        public void onEndOfSpeech() {}
        public void onPartialResults(Bundle bundle) {}
        public void onEvent(int eventType, Bundle params) {}
    }

    @Override
    protected void onDestroy() {
        // Stops any speech under way before shutting the engine down, then frees the recognizer.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }
}
