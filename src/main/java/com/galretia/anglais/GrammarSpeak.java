/*
 * Lets the learner step through a fixed list of English grammar phrases, hear the current one
 * through text-to-speech and say it back for speech recognition. onCreate creates both engines,
 * fills phrasesList and shows the phrase at currentPhrase. The next and previous listeners move
 * that index within the list's bounds. The recognition listener compares the first result with the
 * phrase on screen and reports the outcome in a toast, and onDestroy releases both engines.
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

public class GrammarSpeak extends Activity {

    TextView txtPhrase;
    Button btnListen, btnSpeak, btnNext, btnPrev;
    /**
     * Created in onCreate, but it only gets its language once TtsInitListener is called, which
     * happens asynchronously after construction.
     */
    TextToSpeech tts;
    SpeechRecognizer speechRecognizer;

    ArrayList<String> phrasesList;
    /**
     * Index into phrasesList, kept between 0 and size - 1 by the next and previous listeners.
     */
    int currentPhrase = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grammar_speak);

        txtPhrase = findViewById(R.id.txtPhrase);
        btnListen = findViewById(R.id.btnListen);
        btnSpeak = findViewById(R.id.btnSpeak);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);

        // Initialiser le TTS
        tts = new TextToSpeech(this, new TtsInitListener());

        // Initialiser SpeechRecognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        // Recognition results arrive only through this listener, so it must be attached before the
        // speak button can call startListening.
        speechRecognizer.setRecognitionListener(new RecognitionResultListener());

        // Charger les phrases de grammaire
        loadManualPhrases();
        // showCurrentPhrase reads phrasesList, so loadManualPhrases has to run first or the list
        // would still be null.
        showCurrentPhrase();

        // Here btnListen gets the listener that reads the phrase aloud, and btnSpeak gets the one
        // that starts recognition.
        btnListen.setOnClickListener(new SpeakPhraseClickListener());
        btnSpeak.setOnClickListener(new ListenClickListener());
        btnNext.setOnClickListener(new NextPhraseClickListener());
        btnPrev.setOnClickListener(new PrevPhraseClickListener());
    }

    /**
     * Builds 29 phrases, and their order is the navigation order, with index 0 shown first.
     */
    private void loadManualPhrases() {
        phrasesList = new ArrayList<>();
        phrasesList.add("The");
        phrasesList.add("A");
        phrasesList.add("An");
        phrasesList.add("Some");
        phrasesList.add("I eat");
        phrasesList.add("You work");
        phrasesList.add("I am eating");
        phrasesList.add("She is working");
        phrasesList.add("I went");
        phrasesList.add("They saw");
        phrasesList.add("I will go");
        phrasesList.add("She will eat");
        phrasesList.add("Big house");
        phrasesList.add("Red apple");
        phrasesList.add("I");
        phrasesList.add("You");
        phrasesList.add("He");
        phrasesList.add("She");
        phrasesList.add("It");
        phrasesList.add("We");
        phrasesList.add("They");
        phrasesList.add("On");
        phrasesList.add("In");
        phrasesList.add("At");
        phrasesList.add("What is your name?");
        phrasesList.add("Where do you live?");
        phrasesList.add("And");
        phrasesList.add("But");
        phrasesList.add("Because");
    }

    private void showCurrentPhrase() {
        txtPhrase.setText(phrasesList.get(currentPhrase));
    }

    class SpeakPhraseClickListener implements View.OnClickListener {
        private final GrammarSpeak activity;
        
        SpeakPhraseClickListener() {
            this.activity = GrammarSpeak.this;
        }
        
        public void onClick(View view) {
            // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart the current
            // phrase instead of queueing copies.
            activity.tts.speak(activity.phrasesList.get(activity.currentPhrase), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    class ListenClickListener implements View.OnClickListener {
        private final GrammarSpeak activity;
        
        ListenClickListener() {
            this.activity = GrammarSpeak.this;
        }
        
        public void onClick(View view) {
            // Requests free-form recognition with the English language tag. The outcome comes back
            // asynchronously through RecognitionResultListener, not from this call.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
            activity.speechRecognizer.startListening(intent);
        }
    }

    class NextPhraseClickListener implements View.OnClickListener {
        private final GrammarSpeak activity;
        
        NextPhraseClickListener() {
            this.activity = GrammarSpeak.this;
        }
        
        public void onClick(View view) {
            // With 29 phrases the last index is 28. A tap at 27 moves to 28, and a tap at 28
            // leaves the index unchanged and shows the completion toast.
            if (activity.currentPhrase < activity.phrasesList.size() - 1) {
                activity.currentPhrase++;
                activity.showCurrentPhrase();
            } else {
                Toast.makeText(activity, "🎉 Vous avez terminé toutes les phrases !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class PrevPhraseClickListener implements View.OnClickListener {
        private final GrammarSpeak activity;
        
        PrevPhraseClickListener() {
            this.activity = GrammarSpeak.this;
        }
        
        public void onClick(View view) {
            // At the first phrase the tap is ignored, so the index never drops below 0.
            if (activity.currentPhrase > 0) {
                activity.currentPhrase--;
                activity.showCurrentPhrase();
            }
        }
    }

    class TtsInitListener implements TextToSpeech.OnInitListener {
        private final GrammarSpeak activity;
        
        TtsInitListener() {
            this.activity = GrammarSpeak.this;
        }
        
        public void onInit(int status) {
            // The language is set only when the engine started successfully; on any other status
            // nothing is configured.
            if (status == TextToSpeech.SUCCESS) {
                activity.tts.setLanguage(Locale.ENGLISH);
            }
        }
    }

    class RecognitionResultListener implements RecognitionListener {
        private final GrammarSpeak activity;
        
        RecognitionResultListener() {
            this.activity = GrammarSpeak.this;
        }
        
        /**
         * Every error code gets the same toast, and the phrase index is untouched, so the user can
         * retry the same phrase.
         */
        public void onError(int error) {
            Toast.makeText(activity, "Erreur de reconnaissance, réessayez", Toast.LENGTH_SHORT).show();
        }

        public void onResults(Bundle results) {
            ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // A missing or empty result list gives no feedback at all, and only the first
            // candidate is checked.
            if (matches != null && matches.size() > 0) {
                // Both sides are lowercased and stripped of punctuation, and the phrase must stand
                // as whole words in what was heard. The phrase compared is the one on screen when
                // the result arrives.
                String recognized = SpeakingPracticeActivity.words(matches.get(0));
                String expected = SpeakingPracticeActivity.words(activity.phrasesList.get(activity.currentPhrase));

                // contains lets a longer utterance pass. For example, hearing "they saw him" while
                // "They saw" is shown counts as a success.
                if (recognized.contains(expected)) {
                    Toast.makeText(activity, "✅ Bien joué !", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "❌ Essayez encore", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Méthodes non utilisées mais nécessaires pour l'interface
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
        // stop cuts off any speech in progress before shutdown releases the engine. The null
        // checks cover fields that were never assigned.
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
