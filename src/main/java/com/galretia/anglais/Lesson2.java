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

/**
 * Shows one group of lesson lines and speaks the text after "=" when a line is tapped. Row 0 is
 * the group title: it is drawn red and bold and is never spoken.
 */
public class Lesson2 extends Activity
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
		// Any lesson_type other than "intermediate" or "advanced", including a missing extra
		// (null), selects the beginner lessons. Calling equals on the literal keeps a null type
		// from throwing.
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
        // Out-of-range indexes are clamped, not rejected. With 5 groups, index 9 shows group 4 and
        // -3 shows group 0.
        if (lessonIndex >= lessonGroups.length) lessonIndex = lessonGroups.length - 1;
		
		// 2. Crée la liste des notions pour l'adapter
        lessonList = new ArrayList<String>();
		
		// Utilise toutes les notions du groupe choisi
		String[] groupLessons = lessonGroups[lessonIndex];
        // lessonList, not the static array, is what both the adapter and the click handler index.
        // Position p therefore names the same line in both places.
        for (int i = 0; i < groupLessons.length; i++) {
            lessonList.add(groupLessons[i]);
        }
        
        adapter = new LessonAdapter(this, android.R.layout.simple_list_item_1, lessonList);
		
		listView.setAdapter(adapter);
		
		
		TtsInitListener initListener = new TtsInitListener();
		// Initialisation is asynchronous, so the language is only set later in TtsInitListener,
		// and only on SUCCESS.
		tts = new TextToSpeech(this, initListener);

		// Quand on clique sur une ligne => parler
		listView.setOnItemClickListener(new ItemClickSpeaker());
		
	}
	
	class LessonAdapter extends ArrayAdapter<String> {
        private final Lesson2 activity;

        LessonAdapter(Context context, int resource, List<String> list) {
            super(context, resource, list);
            activity = Lesson2.this;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = view.findViewById(android.R.id.text1);
            textView.setPadding(20, 20, 20, 20);
            // Size, colour and style are reset on every call because a recycled row may previously
            // have been the header, which is 20, red and bold.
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

                // Example: in "chat = cat" the "=" is at index 5, so chars 0-4 turn blue and 6 to
                // the end turn black. The "=" itself gets no span.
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

		private final Lesson2 activity;

		TtsInitListener() {
			super();
			this.activity = Lesson2.this;
		}

		@Override
		public void onInit(int status) {
            if(status == TextToSpeech.SUCCESS)
			{
                activity.tts.setLanguage(Locale.US); // Anglais
            }
        }
    }
	
	
	// Clic sur un item => parle la cellule
	class ItemClickSpeaker implements AdapterView.OnItemClickListener {

		private final Lesson2 activity;

		ItemClickSpeaker() {
			super();
			this.activity = Lesson2.this;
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
				// Takes the text between the first and second "=", trimmed so surrounding spaces
				// are not spoken.
				String anglais = text.split("=")[1].trim();
				// QUEUE_FLUSH cuts off whatever is still being spoken, so a new tap replaces the
				// previous line.
				activity.tts.speak(anglais, TextToSpeech.QUEUE_FLUSH, null, "tts1");
			}
		}

		
	}

@Override
    protected void onDestroy() {
        super.onDestroy();
        // tts is created in onCreate. stop ends current speech, and shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }	
	
}
