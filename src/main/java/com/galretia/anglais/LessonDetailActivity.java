/*
 * Shows one lesson's lines as a tappable list that speaks the English side of a line. Around that
 * list it runs an interstitial ad, a help dialog limited per day, and a connectivity check.
 * onCreate starts the Mobile Ads SDK and requests an interstitial, which AdLoadListener shows as
 * soon as it loads. It then picks the lesson array by the lesson_type extra, closes with a toast
 * if the array is null or empty, and otherwise fills lessonList for LessonAdapter and
 * ItemClickSpeaker. After that it may show the learning dialog, whose count is kept in
 * SharedPreferences. Finally, it shows a dialog that cannot be cancelled if no network is
 * connected. The retry and quit listeners on that dialog either recreate the activity or finish
 * it.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LessonDetailActivity extends Activity {

    // --- AdMob / InterstitialAd ---
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Created in onCreate before loadInterstitial is called. AdLoadListener reads this field to
     * show the ad once it has loaded.
     */
    private InterstitialAd interstitialAd;


    
    ListView listView;
    TextToSpeech tts;
    ArrayList<String> lessonList;
    ArrayAdapter<String> adapter;

    // Charger la publicité
    private void loadInterstitial() {
        // Each call builds a default request. loadAd works asynchronously and reports back through
        // the AdLoadListener set in onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    // Afficher un dialogue personnalisé
    private void showLearningDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\ud83d\udcda Cours d'anglais");
        builder.setMessage(
                "\ud83d\udc49 Cliquez sur chaque mot ou phrase pour apprendre la prononciation.\n\n" +
                "\ud83d\udd0a \u00c9coutez et r\u00e9p\u00e9tez pour progresser rapidement !"
        );
        // Because the dialog cannot be cancelled, back and outside taps leave it open, and only
        // the OK button (DismissListener) closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DismissListener());
        builder.show();
    }

    // Vérifier si le dialogue peut être affiché
    private void checkDailyDialog() {
        SharedPreferences prefs = getSharedPreferences("dialog_pref", Activity.MODE_PRIVATE);

        // A missing key reads as 0, the epoch, which falls on a different day from now, so a first
        // run starts with a count of 0.
        long lastTime = prefs.getLong("last_dialog_time", 0);
        int dialogCount = prefs.getInt("dialog_count_today", 0);

        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        Calendar lastCal = Calendar.getInstance();
        lastCal.setTimeInMillis(lastTime);

        // The count resets whenever the stored time falls on a different day than now.
        if (today.get(Calendar.DAY_OF_YEAR) != lastCal.get(Calendar.DAY_OF_YEAR)
                || today.get(Calendar.YEAR) != lastCal.get(Calendar.YEAR)) {
            // Both day-of-year and year are compared, so the same calendar day one year later
            // still counts as a new day. Days follow the device's default time zone.
            dialogCount = 0;
        }

        // Trace: the first open today sees 0, shows the dialog and stores 1. The second sees 1 and
        // stores 2. The third sees 2 and shows nothing or writes anything. The next day resets to
        // 0 and shows the dialog again.
        if (dialogCount < 2) {
            showLearningDialog();
            prefs.edit()
                    .putLong("last_dialog_time", now)
                    .putInt("dialog_count_today", dialogCount + 1)
                    .apply();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_detail);
        // --- AdMob / InterstitialAd ---
        MobileAds.initialize(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.setAdListener(new AdLoadListener());
        // The load request goes out before the lesson data is checked, so it has already been
        // issued even when onCreate ends early below.
        loadInterstitial();

        listView = findViewById(R.id.listView);

        // Récupère l'index de la notion et le type depuis l'Intent
        int lessonIndex = getIntent().getIntExtra("lesson_index", 0);
        String lessonType = getIntent().getStringExtra("lesson_type");
        // getLessons maps the type to an array held by another activity class. A null or unknown
        // type gives MainActivity.lessons.
        String[][] lessonGroups = getLessons(lessonType);

        // return stops onCreate before the adapter, TTS and dialogs are set up, which is why
        // onDestroy checks tts for null.
        if (lessonGroups == null || lessonGroups.length == 0) {
            Toast.makeText(this, "Donn\u00e9es indisponibles", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Vérifie que l'index est valide
        if (lessonIndex < 0) lessonIndex = 0;
        // Out-of-range indexes are clamped. For example, with 3 groups, 5 becomes 2 and -1 becomes
        // 0. The non-empty check above guarantees at least one group, so the result is never
        // negative.
        if (lessonIndex >= lessonGroups.length) lessonIndex = lessonGroups.length - 1;

        // Charge les données de la notion
        lessonList = new ArrayList<>();
        String[] groupLessons = lessonGroups[lessonIndex];
        for (String line : groupLessons) {
            lessonList.add(line);
        }

        // Adapter stylé
        adapter = new LessonAdapter(this, android.R.layout.simple_list_item_1, lessonList);
        listView.setAdapter(adapter);

        // Initialiser TTS
        tts = new TextToSpeech(this, new TtsInitListener());

        // Click sur une ligne => parler
        listView.setOnItemClickListener(new ItemClickSpeaker());

        // Dialogue quotidien (max 2 par jour)
        checkDailyDialog();

        // Vérification Internet
        if (!isNetworkAvailable()) {
            // This runs after checkDailyDialog, so the learning dialog and this one can both be
            // open at the same time.
            showNoInternetDialog();
        }
    }

    // Récupération des données selon type
    private String[][] getLessons(String type) {
        if ("intermediate".equals(type)) return IntermediateActivity.lessons;
        if ("advanced".equals(type)) return AdvancedActivity.lessons;
        return MainActivity.lessons;
    }

    // Vérifier la connexion Internet
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network. Both that case and a
        // network that exists but is not connected give false.
        return netInfo != null && netInfo.isConnected();
    }

    // Dialogue erreur si pas d'Internet
    private void showNoInternetDialog() {
        // Neither button can be bypassed by back or an outside tap, so the user must choose retry
        // or quit.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pas d'internet")
                .setMessage("\ud83d\udd0c V\u00e9rifiez votre connexion internet pour continuer.")
                .setCancelable(false)
                .setPositiveButton("R\u00e9essayer", new RetryListener())
                .setNegativeButton("Quitter", new QuitListener());
        builder.show();
    }

    // Lancer la pub personnalisée
    private void showCustomInterstitial() {
        // Activité interstitielle chargée par son nom
        Class<?> interstitialClass;
		try {
            // The class is resolved from its fully qualified name. A ClassNotFoundException is
            // rethrown as NoClassDefFoundError, an unchecked Error, so callers need no catch.
            interstitialClass = Class.forName("com.galretia.anglais.Interstial");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        } 
        // A plain startActivity means the RESULT_OK that Interstial sets is not delivered back to
        // this activity.
        Intent intent = new Intent(this, interstitialClass);
        startActivity(intent);
    }
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tts is still null when onCreate returned at the empty-data branch.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    // =========================
    // Classes internes
    // =========================

    class LessonAdapter extends ArrayAdapter<String> {
        private final LessonDetailActivity activity;

        LessonAdapter(Context context, int resource, List<String> list) {
            super(context, resource, list);
            activity = LessonDetailActivity.this;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = view.findViewById(android.R.id.text1);
            textView.setPadding(20, 20, 20, 20);
            textView.setTextSize(18);
            textView.setTextColor(Color.BLACK);
            textView.setTypeface(null, Typeface.NORMAL);

            String item = activity.lessonList.get(position);

            // Row 0 is the title; size, colour and style are reset above, so a recycled title
            // row does not leave them on another row.
            if (position == 0) {
                textView.setText(item);
                textView.setTextColor(Color.RED);
                textView.setTextSize(20);
                textView.setTypeface(null, Typeface.BOLD);
            } else if (item.contains("=")) {
                int sep = item.indexOf("=");
                SpannableString spannable = new SpannableString(item);

                // Example: for "Chat = Cat", sep is 5. Blue covers 0 to 5, black covers 6 to the
                // end, and the "=" at 5 keeps the black set earlier.
                spannable.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, sep, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), sep + 1, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannable);
            } else {
                textView.setText(item);
                textView.setTextColor(Color.BLACK);
            }

            return view;
        }
    }

    class TtsInitListener implements TextToSpeech.OnInitListener {
        private final LessonDetailActivity activity;

        TtsInitListener() {
            super();
            activity = LessonDetailActivity.this;
        }

        @Override
        public void onInit(int status) {
            // If the status is anything other than SUCCESS, the engine's language is left as it
            // was.
            if (status == TextToSpeech.SUCCESS) {
                activity.tts.setLanguage(Locale.US);
            }
        }
    }

    class ItemClickSpeaker implements AdapterView.OnItemClickListener {
        private final LessonDetailActivity activity;

        ItemClickSpeaker() {
            super();
            activity = LessonDetailActivity.this;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row 0 is the title and is never spoken.
            if (position == 0) return; // header
            String text = activity.lessonList.get(position);
            if (text.contains("=")) {
                // The spoken text is the trimmed part between the first and second "=". For
                // example, "Bonjour = Hello" speaks "Hello".
                String anglais = text.split("=")[1].trim();
                // QUEUE_FLUSH cuts off any speech already playing or queued, so a second tap
                // replaces the first.
                activity.tts.speak(anglais, TextToSpeech.QUEUE_FLUSH, null, "tts1");
            }
        }
    }

    // Listeners pour les dialogues
    class DismissListener implements DialogInterface.OnClickListener {
        private final LessonDetailActivity activity;
        DismissListener() { super(); activity = LessonDetailActivity.this; }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    class RetryListener implements DialogInterface.OnClickListener {
        private final LessonDetailActivity activity;
        RetryListener() { super(); activity = LessonDetailActivity.this; }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // recreate runs onCreate again, which issues a new ad request and runs
            // checkDailyDialog again, so a retry can use up another of the day's two dialogs.
            if (activity.isNetworkAvailable()) {
                activity.recreate(); // Relance l'activité si Internet revenu
            } else {
                // A fresh dialog is shown because pressing a button on the previous one closed it.
                activity.showNoInternetDialog(); // Redemander si toujours pas d'Internet
            }
        }
    }

    class QuitListener implements DialogInterface.OnClickListener {
        private final LessonDetailActivity activity;
        QuitListener() { super(); activity = LessonDetailActivity.this; }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only this activity is finished, and the screen below it in the back stack comes
            // back.
            activity.finish();
        }
    }
    /** Listener AdMob / InterstitialAd */
    class AdLoadListener extends AdListener {
        private final LessonDetailActivity activity; // Classe intérieure attachée à l'instance externe
        AdLoadListener() { super(); activity = LessonDetailActivity.this; }
        @Override
        public void onAdLoaded() {
            // The ad is shown as soon as it loads, with no user action, so it appears over the
            // lesson list.
            activity.interstitialAd.show();
        }
        /**
         * On failure nothing is retried, and the lesson screen stays usable with no ad.
         */
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Échec de chargement ignoré
        }
    }
}
