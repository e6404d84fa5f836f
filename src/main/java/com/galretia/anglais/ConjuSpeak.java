/*
 * Lets the user step through five English sentences and hear the current one through TextToSpeech.
 * currentPhrase is shared: the previous and next listeners move it within the array bounds and
 * redisplay it, and the listen listener speaks the phrase at that index. The speech engine is
 * created in onCreate and released in onDestroy.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class ConjuSpeak extends Activity {

    TextView txtPhrase;
    Button btnListen, btnPrev, btnNext;

    TextToSpeech tts;
    int currentPhrase = 0;

    String[] phrases = {
        "I eat an apple",
        "She goes to school",
        "We are happy",
        "They have a car",
        "He wrote a letter yesterday"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conju_speak);

        txtPhrase = findViewById(R.id.txtPhrase);
        btnListen = findViewById(R.id.btnListen);
        btnPrev = findViewById(R.id.btnPrev);
        btnNext = findViewById(R.id.btnNext);

        // Engine start-up is asynchronous; the English language is applied only once onInit
        // reports success.
        tts = new TextToSpeech(this, new TtsInitListener());

        loadPhrase();

        btnListen.setOnClickListener(new SpeakClickListener());
        btnPrev.setOnClickListener(new PrevClickListener());
        btnNext.setOnClickListener(new NextClickListener());
    }

    class TtsInitListener implements TextToSpeech.OnInitListener {
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.ENGLISH);
            }
        }
    }

    class SpeakClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // QUEUE_FLUSH drops any phrase still being spoken, so repeated taps restart speech
            // instead of queueing copies.
            tts.speak(phrases[currentPhrase],
                      TextToSpeech.QUEUE_FLUSH,
                      null);
        }
    }

    class PrevClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // At the first phrase the tap does nothing.
            if (currentPhrase > 0) {
                currentPhrase--;
                loadPhrase();
            }
        }
    }

    class NextClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // The last valid index is 4; further taps there leave currentPhrase unchanged and only
            // show the completion message.
            if (currentPhrase < phrases.length - 1) {
                currentPhrase++;
                loadPhrase();
            } else {
                Toast.makeText(ConjuSpeak.this,
                        "Vous avez terminé la pratique !",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadPhrase() {
        txtPhrase.setText(phrases[currentPhrase]);
    }

    @Override
    protected void onDestroy() {
        // Stopping, then shutting down releases the engine when the activity is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
