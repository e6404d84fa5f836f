/*
 * Shows one personal-development lesson at a time from a fixed table, as a three-row list with a
 * note beneath it and a global progress bar, and reads a tapped row aloud with text-to-speech. The
 * next and previous buttons move the shared index currentLesson, which loadLesson renders and
 * saveProgress records in shared preferences before loadGlobalProgress recomputes the percentage.
 * When an interstitial ad is loaded, a button press shows the ad first, and the lesson change
 * waits until the ad is closed. onCreate also opens the premium dialog, counts openings to decide
 * on a rating dialog, and checks connectivity. The options menu starts the app's other screens.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PersoDev extends Activity {

    /**
     * Preference file holding the opening counter and the positive counter used by
     * checkAndShowRateDialog.
     */
    private static final String PREF_RATE = "rate_pref";
    private static final String KEY_OPEN_COUNT = "open_count";
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    /**
     * The rating dialog is offered only while the stored positive count is below this value; it is
     * read with a default of 0.
     */
    private static final int MAX_POSITIVE = 5;

    TextToSpeech tts;
    ListView listView;
    InterstitialAd interstitialAd;
    Button btnNext, btnPrev;

    ArrayList<String> lessonList;
    ArrayAdapter<String> adapter;
    /**
     * Index into both static tables, valid from 0 to personalDevelopmentLessons.length - 1. It is
     * a plain field, so every fresh onCreate starts again at lesson 0.
     */
    int currentLesson = 0;
    TextView txtNote; // <-- TextView pour afficher la note de la leçon

    /**
     * Each row holds exactly three strings (title, explanation, tip), and LessonAdapter styles
     * them by position 0, 1 and 2.
     */
    public static String[][] personalDevelopmentLessons; 
    /**
     * Parallel to personalDevelopmentLessons by index, so note i describes lesson i.
     */
    public static String[] personalDevelopmentNotes;

    static {
        // Six lessons, so nextLesson stops at index 5.
        personalDevelopmentLessons = new String[][]{
            // Leçon 1
            {
                "🎯 Leçon 1 : Gestion du temps",
                "💡 Explication : Planifiez votre journée, priorisez les tâches importantes, établissez un emploi du temps réaliste et évitez la procrastination. Concentrez-vous sur une tâche à la fois et évaluez vos progrès chaque jour.",
                "📝 Conseil : Utilisez une to-do list ou une application de gestion du temps. Prenez des pauses régulières pour rester concentré."
            },
            // Leçon 2
            {
                "🎯 Leçon 2 : Communication efficace",
                "💡 Explication : Écoutez activement, posez des questions ouvertes, exprimez vos idées clairement et faites preuve d'empathie. Utilisez un langage corporel positif et donnez ou recevez des feedbacks de manière constructive.",
                "📝 Conseil : Pratiquez la reformulation pour vérifier la compréhension et utilisez un ton amical et confiant."
            },
            // Leçon 3
            {
                "🎯 Leçon 3 : Développement personnel",
                "💡 Explication : Fixez des objectifs réalistes, motivez-vous quotidiennement, apprenez à gérer le stress et prenez des pauses pour vous ressourcer. Lisez régulièrement, tenez un journal personnel et célébrez vos réussites.",
                "📝 Conseil : Notez vos objectifs chaque matin et célébrez les petites victoires."
            },
            // Leçon 4
            {
                "🎯 Leçon 4 : Confiance en soi",
                "💡 Explication : Reconnaissez vos forces, acceptez vos faiblesses et fixez des défis progressifs. Affirmez-vous avec respect, pratiquez la pensée positive, évitez les comparaisons et visualisez vos succès.",
                "📝 Conseil : Pratiquez la visualisation et répétez des affirmations positives chaque jour."
            },
            // Leçon 5
            {
                "🎯 Leçon 5 : Gestion des émotions",
                "💡 Explication : Identifiez vos émotions et acceptez-les sans jugement. Exprimez-les de façon constructive, pratiquez la respiration profonde, détachez-vous des situations stressantes et tenez un journal émotionnel. Cherchez du soutien si nécessaire.",
                "📝 Conseil : Respirez profondément lorsque vous êtes stressé et notez vos émotions pour mieux les comprendre."
            },
            // Leçon 6
            {
                "🎯 Leçon 6 : Motivation et productivité",
                "💡 Explication : Levez-vous tôt et établissez une routine productive. Concentrez-vous sur les tâches prioritaires, éliminez les distractions, récompensez vos efforts et apprenez de vos erreurs. Fixez-vous des objectifs à court et long terme pour rester motivé.",
                "📝 Conseil : Fixez un objectif principal chaque jour et célébrez vos progrès, même minimes."
            }
        };

        // Notes associées à chaque leçon
        personalDevelopmentNotes = new String[]{
            "Apprenez à mieux gérer votre temps pour être plus productif et organisé.",
            "Améliorez vos compétences de communication pour réussir dans vos relations personnelles et professionnelles.",
            "Techniques pour progresser dans votre développement personnel chaque jour et rester motivé.",
            "Conseils pour renforcer votre confiance en soi et affronter les défis avec assurance.",
            "Apprenez à gérer vos émotions pour rester calme et concentré en toute situation.",
            "Méthodes pour rester motivé et productif, et atteindre vos objectifs plus rapidement."
        };
    }

    // ---------------- PREMIUM ----------------
    private void showPremiumDialog() {
        // Not cancelable, so the user must pick a button. Buying reopens this same dialog, and
        // "Plus tard" finishes the whole activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🎓 Apprenez sans limites");
        builder.setMessage("Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable.");
        builder.setCancelable(false);
        builder.setPositiveButton("Acheter maintenant", new BuyPremiumListener());
        builder.setNegativeButton("Plus tard", new FinishDialogListener());
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perso);

        // PREMIUM DIALOG
        showPremiumDialog();

        // These views must be found before loadLesson runs, because it writes to listView and
        // txtNote.
        listView = findViewById(R.id.listView);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);
        txtNote = findViewById(R.id.txtNote); // Correspond à ton <TextView> dans XML

        // Initialisation is asynchronous, and the language is only set once TtsInitListener
        // receives SUCCESS.
        tts = new TextToSpeech(this, new TtsInitListener());
	loadLesson();

	        // The progress views are found before loadGlobalProgress, which writes to both of
	        // them. saveProgress also calls it, but only from button presses that come after
	        // onCreate.
	        progressGlobal = findViewById(R.id.progressGlobal);
        tvGlobalPercent = findViewById(R.id.tvGlobalPercent);

        loadGlobalProgress();

        btnNext.setOnClickListener(new NextButtonListener());
        btnPrev.setOnClickListener(new PrevButtonListener());

        // The first ad is requested here. NextButtonListener and PrevButtonListener check isLoaded
        // and fall back to changing the lesson directly until it arrives.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        listView.setOnItemClickListener(new LessonSpeakTapListener());

        // This runs on every onCreate, and recreate() is one of the triggers. On the second
        // opening the dialog is stacked over the premium dialog opened earlier.
        checkAndShowRateDialog();

        // Checked last, so the no-internet dialog opens over the dialogs shown earlier in
        // onCreate.
        if (!isNetworkAvailable()) showNoInternetDialog();
    }

    // ---------------- DIALOG NO INTERNET ----------------
    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no active network, which the null check
        // turns into false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pas d'internet")
                .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
                .setCancelable(false)
                .setPositiveButton("Réessayer", new RetryConnectionListener())
                .setNegativeButton("Quitter", new QuitDialogListener());
        // Like the premium dialog, it cannot be dismissed by touching outside it. The user must
        // either retry or quit.
        builder.show();
    }

    // ---------------- DIALOG NOTER 5 ÉTOILES ----------------
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("⭐⭐⭐⭐⭐");
        builder.setMessage("Si vous aimez plus notre application , merci de nous donner 5 étoiles sur Google Play.");
        builder.setCancelable(false);
        builder.setPositiveButton("D'accord", new RateDialogListener());
        builder.setNeutralButton("Plus tard", new DismissDialogListener());
        builder.show();
    }

    /**
     * setPackage limits the intent to the Play Store app. If the launch throws for any reason, the
     * exception is caught and nothing else happens.
     */
    private void openPlayStoreOnly() {
        try {
            Intent playIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.anglais"));
            playIntent.setPackage("com.android.vending");
            startActivity(playIntent);
        } catch (Exception e) { }
    }

    /**
     * The counter is incremented and stored on every call, before the test. With no stored value,
     * the first call writes 1 and the second writes 2, so only that second call can show the
     * dialog, and later calls with 3, 4 and so on never do.
     */
    private void checkAndShowRateDialog() {
        SharedPreferences prefs = getSharedPreferences(PREF_RATE, MODE_PRIVATE);
        int openCount = prefs.getInt(KEY_OPEN_COUNT, 0) + 1;
        int positiveCount = prefs.getInt(KEY_POSITIVE_COUNT, 0);
        prefs.edit().putInt(KEY_OPEN_COUNT, openCount).apply();

        if (positiveCount < MAX_POSITIVE && openCount == 2) showRateDialog();
    }
	
// ---------------- PROGRESSION GLOBALE ----------------
ProgressBar progressGlobal;
TextView tvGlobalPercent;

private void saveProgress() {
    // Stores the 1-based position of the lesson now shown, unless a higher one was reached
    // before, so stepping back or starting over keeps the stored count.
    SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);
    prefs
            .edit()
            .putInt("progress_dev", Math.max(prefs.getInt("progress_dev", 0), currentLesson + 1))
            .apply(); // ✅ sauvegarde la progression du cours

    loadGlobalProgress(); // ✅ met à jour la barre globale immédiatement
}

/**
 * The three stored counts are summed and scaled to a whole percent by integer division. For
 * example, 10 + 20 + 6 = 36 gives 3600 / 116 = 31, shown as "31% complété".
 */
private void loadGlobalProgress() {
    SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

    int eng = prefs.getInt("progress_english", 0);
    int info = prefs.getInt("progress_info", 0);
    int dev = prefs.getInt("progress_dev", 0);
	
// ---------------- TOTAL GLOBAL ----------------
int totalLessons = 116;
int progressDone = eng + info + dev;
int globalProgressPercent = (progressDone * 100) / totalLessons;

    progressGlobal.setProgress(globalProgressPercent); // ✅ barre globale mise à jour
    tvGlobalPercent.setText(globalProgressPercent + "% complété");
}

@Override
protected void onResume() {
    super.onResume();
    // Refreshes the bar whenever the screen returns to the foreground, so any change to the stored
    // counts is shown.
    loadGlobalProgress(); // ✅ recharge au retour sur l'écran
}




    /**
     * A new list and a new adapter are built on every call instead of updating the old ones. The
     * three strings of the current lesson become the list rows.
     */
    private void loadLesson() {
        lessonList = new ArrayList<String>();
        String[] lessons = personalDevelopmentLessons[currentLesson];

        for (String s : lessons) lessonList.add(s); // Titre = premier élément, content = description/conseil

        adapter = new LessonAdapter(this, android.R.layout.simple_list_item_1, lessonList);
        listView.setAdapter(adapter);

        // Affiche la note de la leçon
        if(currentLesson < personalDevelopmentNotes.length) {
            // The bounds check clears the note instead of throwing if the notes table were shorter
            // than the lessons table.
            txtNote.setText(personalDevelopmentNotes[currentLesson]);
        } else {
            txtNote.setText("");
        }
    }

    private void nextLesson() {
        // At the last index (5 of 6), nothing is changed or saved and only the toast is shown.
        if (currentLesson < personalDevelopmentLessons.length - 1) {
            currentLesson++;
            loadLesson();
            // The lesson is saved after loadLesson, so the stored value reflects the index that is
            // now displayed.
            saveProgress();
        } else Toast.makeText(this, "Vous avez terminé tous les cours.", Toast.LENGTH_SHORT).show();
    }

    private void prevLesson() {
        // At index 0, pressing previous does nothing and writes no progress.
        if (currentLesson > 0) {
            currentLesson--;
            loadLesson();
            saveProgress();
        }
    }

    @Override
    protected void onDestroy() {
        // stop ends any speech in progress, and shutdown then releases the text-to-speech engine
        // before the activity is destroyed.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    private void showStartDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("💵 Gagnez du Cash");
        b.setMessage("Gagnez de l'argent grâce à votre fidélité.");
        b.setPositiveButton("Gagnez maintenant", new RewardedDialogListener());
        b.setNegativeButton("Plus tard", new CancelDialogListener());
        b.setCancelable(false);
        b.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Removes the older_version group from the inflated menu, so those entries never appear on
        // this screen.
        menu.removeGroup(R.id.older_version);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry starts a separate activity on top of this one, and this activity is not
        // finished.
        if (item.getItemId() == R.id.menu_debutant) {
            startActivity(new Intent(this, MainActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_intermediaire) {
            startActivity(new Intent(this, IntermediateActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_avance) {
            startActivity(new Intent(this, AdvancedActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_speaking) {
            startActivity(new Intent(this, SpeakingPracticeActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_quiz) {
            startActivity(new Intent(this, QuizActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_grammaire) {
            startActivity(new Intent(this, GrammarActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_conjugaison) {
            startActivity(new Intent(this, ConjugationActivity.class)); return true;
        } else if (item.getItemId() == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class)); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overridden with an empty body, so the back key does nothing. The screen is left only through
     * finish in a dialog or by navigating from the menu.
     */
    @Override
    public void onBackPressed() { }

    class BuyPremiumListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=com.galretia.premium"
            ));
            // The premium dialog is shown again right after launching the store link, so it is
            // still open when the user comes back.
            startActivity(intent);
            showPremiumDialog();
        }
    }


class LessonSpeakClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes lessonList, which is the same list the current adapter displays, so row
        // and text match.
        String selectedLesson = lessonList.get(position); // ✅ on prend le texte de la ligne cliquée
        tts.speak(selectedLesson, TextToSpeech.QUEUE_FLUSH, null); // ✅ lit la ligne à voix haute
    }
}


class LessonSpeakItemListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedLesson = lessonList.get(position); // ✅ on prend le texte de la ligne cliquée
        tts.speak(selectedLesson, TextToSpeech.QUEUE_FLUSH, null); // ✅ lit la ligne à voix haute
    }
}


    class FinishDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }

    class TtsInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            // Any status other than SUCCESS leaves the engine at its default language.
            if(status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.FRENCH);
            }
        }
        class ReloadAdListener extends AdListener {

            @Override
            public void onAdClosed() {
                // When the ad is closed, this offers the reward dialog and then requests a fresh
                // ad.
                showStartDialog();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    class NextButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The lesson is changed only in NextLessonAdListener.onAdClosed, so the move happens
            // after the ad is dismissed, not before it is shown.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new NextLessonAdListener());
            } else {
                nextLesson();
            }
        }
        class NextLessonAdListener extends AdListener {

    @Override
    public void onAdClosed() {
        // Moves forward and then requests a new ad, so the next press can show an ad again once
        // loading finishes.
        nextLesson();
        // Recharger une nouvelle pub pour la prochaine fois
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

    }
    class PrevButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Same flow as NextButtonListener, but the deferred step is prevLesson.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new PrevLessonAdListener());
            } else {
                prevLesson();
            }
        }
        class PrevLessonAdListener extends AdListener {

    @Override
    public void onAdClosed() {
        prevLesson();
        // Recharger une nouvelle pub pour la prochaine fois
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

    }
    class LessonSpeakTapListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // QUEUE_FLUSH drops any speech still playing, so tapping a new row interrupts the
            // previous one.
            String selectedLesson = lessonList.get(position);
            tts.speak(selectedLesson, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    class RetryConnectionListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // recreate reruns onCreate, which shows the premium dialog again, increments the
            // opening counter and checks the network again. Without a connection, the same dialog
            // is simply shown again.
            if(isNetworkAvailable()) recreate();
            else showNoInternetDialog();
        }
    }

    class QuitDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }

    class RateDialogListener implements DialogInterface.OnClickListener {
 
     @Override
    public void onClick(DialogInterface dialog, int which) {
        openPlayStoreOnly();
    }
}

class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/**
 * Styles rows by position: row 0 is the title, row 1 the explanation and row 2 the tip.
 */
class LessonAdapter extends ArrayAdapter<String> {

    LessonAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter first sets the plain text for the row, and row 0 keeps that text. Rows
        // 1 and 2 replace it with a coloured span built from lessonList.
        View view = super.getView(position, convertView, parent);
        TextView tv = view.findViewById(android.R.id.text1);

        if (position == 0) {
            // Titre principal
            tv.setTextSize(22);
            // Size and colour are set on every call, so a recycled view from another row does not
            // keep that row's styling.
            tv.setTextColor(Color.parseColor("#FF5722")); // orange vif
        } else if (position == 1) {
            // Explication
            SpannableString s = new SpannableString(lessonList.get(position));
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#4CAF50")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
            tv.setTextSize(18);
        } else {
            // Conseil / note
            SpannableString s = new SpannableString(lessonList.get(position));
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#9C27B0")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
            tv.setTextSize(18);
        }

        // Returns tv, the android.R.id.text1 view inside the inflated simple_list_item_1 row,
        // which the list shows as the row.
        return tv;
    }
}

    class RewardedDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent;
            try {
                // The target class is resolved by name at run time. If it cannot be found, the
                // checked exception is rethrown as NoClassDefFoundError, which ends the click with
                // an error instead of starting anything.
                intent = new Intent(PersoDev.this, Class.forName("com.galretia.anglais.Rewarded"));
            }
            catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            startActivity(intent);

        }
    }
    class CancelDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only closes the reward dialog, and the current lesson stays as it is.
            dialog.dismiss();
        }
    }

}
