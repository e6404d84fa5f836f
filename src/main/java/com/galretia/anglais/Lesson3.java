/*
 * Displays one group of lesson lines as a list and speaks a line's English side when it is tapped.
 * onCreate reads the lesson_type and lesson_index extras, picks the matching array from
 * LessonData, and clamps the index. It then copies that group's strings into lessonList.
 * lessonList is the single list that both LessonAdapter (for rendering) and ItemClickSpeaker (for
 * speech) read by position. Row 0 is treated as a header that is styled apart and never spoken.
 * The TextToSpeech engine is created in onCreate, switched to US English once it reports success,
 * and stopped and shut down in onDestroy.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Lesson3 extends Activity
{
	
	ListView listView;
    TextToSpeech tts;
	ArrayList<String> lessonList;
	ArrayAdapter<String> adapter;
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
        setContentView(R.layout.grammar_speak);
		listView = findViewById(R.id.txtMessage);
		
		// 1. Récupère l'index de la notion passé par l'Intent
        int lessonIndex = getIntent().getIntExtra("lesson_index", 0);
		// Récupère le type de notion (débutant, intermédiaire, etc.)
		String lessonType = getIntent().getStringExtra("lesson_type");
		// A null or unknown lesson_type fails both equals checks, so the beginner array is used.
		// For example, a missing extra selects LessonData.beginnerLessons.
		String[][] lessonGroups;
		
		// Choisir le bon tableau de notions selon le type
		if ("intermediate".equals(lessonType)) {
			lessonGroups = LessonData.intermediateLessons;
		} else if ("advanced".equals(lessonType)) {
			lessonGroups = LessonData.advancedLessons;
		} else {
			lessonGroups = LessonData.beginnerLessons;
		}
		
		// Vérifie que l'index est valide
        if (lessonIndex < 0) lessonIndex = 0;
        // The clamp keeps the index inside the array. For example, with 5 groups, 7 becomes 4 and
        // -2 becomes 0. It requires the chosen array to hold at least one group, because with zero
        // groups the index becomes -1.
        if (lessonIndex >= lessonGroups.length) lessonIndex = lessonGroups.length - 1;
		
		// 2. Crée la liste des notions pour l'adapter
        lessonList = new ArrayList<String>();
		
		// Utilise toutes les notions du groupe choisi
		String[] groupLessons = lessonGroups[lessonIndex];
        // Each line of the group becomes one row. The first entry becomes the red header row.
        for (int i = 0; i < groupLessons.length; i++) {
            lessonList.add(groupLessons[i]);
        }
        
        adapter = new LessonAdapter(this, android.R.layout.simple_list_item_1, lessonList);
		
		listView.setAdapter(adapter);
		
		
		TtsInitListener initListener = new TtsInitListener();
		tts = new TextToSpeech(this, initListener);

		// Quand on clique sur une ligne => parler
		listView.setOnItemClickListener(new ItemClickSpeaker());
		
	}
	
	class LessonAdapter extends ArrayAdapter<String> {
        private final Lesson3 activity;

        LessonAdapter(Context context, int resource, List<String> list) {
            super(context, resource, list);
            activity = Lesson3.this;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = view.findViewById(android.R.id.text1);
            textView.setPadding(20, 20, 20, 20);
            // Size, colour and typeface are reset on every call, because a recycled row may
            // previously have been the header at 20, red and bold.
            textView.setTextSize(18);
            textView.setTextColor(Color.BLACK);
            textView.setTypeface(null, Typeface.NORMAL);

            String item = activity.lessonList.get(position);

            if (position == 0) {
                // Première ligne fixe
                textView.setText(item);
                textView.setTextColor(Color.RED);
                textView.setTextSize(20);
                textView.setTypeface(null, Typeface.BOLD);
            } else if (item.contains("=")) {
                // Séparer avant et après "="
                int separatorIndex = item.indexOf("=");

                // Example: for "Bonjour = Hello", indexOf gives 8. The blue span covers 0 to 8
                // ("Bonjour "), the black span covers 9 to the end, and the "=" itself keeps the
                // black text colour set above.
                SpannableString spannable = new SpannableString(item);

                // Gauche en bleu
                spannable.setSpan(
                    new ForegroundColorSpan(0xFF2196F3),
                    0,
                    separatorIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // Droite en NOIR
                spannable.setSpan(
                    new ForegroundColorSpan(Color.BLACK),
                    separatorIndex + 1,
                    item.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                textView.setText(spannable);
            } else {
                textView.setText(item);
                textView.setTextColor(Color.BLACK);
            }

            return view;
        }
    }


	
	// Pour que TTS init proprement
    class TtsInitListener implements TextToSpeech.OnInitListener {

		private final Lesson3 activity;

		TtsInitListener() {
			super();
			this.activity = Lesson3.this;
		}

		@Override
		public void onInit(int status) {
            // The language is set only on SUCCESS. On any other status the engine's language is
            // left unchanged.
            if(status == TextToSpeech.SUCCESS)
			{
                activity.tts.setLanguage(Locale.US); // Anglais
            }
        }
    }
	
	
	// Clic sur un item => parle la cellule
	class ItemClickSpeaker implements AdapterView.OnItemClickListener {

		private final Lesson3 activity;

		ItemClickSpeaker() {
			super();
			this.activity = Lesson3.this;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (position == 0) {
				// ne rien faire si c'est le header
				return;
			}

			String text = activity.lessonList.get(position);
			// On suppose toujours le format : "Français = Anglais"
			if (text.contains("=")) {
				// split gives the text between the first and second "=", trimmed. So "a = b = c"
				// speaks "b", and "Bonjour = Hello" speaks "Hello".
				String anglais = text.split("=")[1].trim();
				// QUEUE_FLUSH drops whatever is being spoken or is queued, so a new tap interrupts
				// the previous line. Every call reuses the utterance id "tts1".
				activity.tts.speak(anglais, TextToSpeech.QUEUE_FLUSH, null, "tts1");
			}
		}

		
	}

@Override
    protected void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // stop ends any current speech, and shutdown releases the engine. After this, tts must
            // not be used again.
            tts.stop();
            tts.shutdown();
        }
    }	
	
}
