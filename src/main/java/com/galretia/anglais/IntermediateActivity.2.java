package com.galretia.anglais;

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
import android.os.Handler;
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IntermediateActivity extends Activity {

    private Handler premiumHandler = new Handler();
    private Runnable premiumRunnable = new PremiumDialogTask();

    /**
     * Not cancelable, so the user must pick a button. "Plus tard" finishes this activity, and
     * buying re-shows the dialog. This runs on every onCreate, including after recreate().
     */
    private void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🎓 Apprenez sans limites");
        builder.setMessage("Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable.");
        builder.setCancelable(false);

        // Bouton ACHETER → lien Play Store
        builder.setPositiveButton("Acheter maintenant", new BuyPremiumListener());

        // Bouton "Plus tard" → ferme l'activité
        builder.setNegativeButton("Plus tard", new ExitClickListener());

        builder.show();
    }

    private void showInterstitial() {
        Class<?> nextActivityClass2;
        try {
            String name2 = "com.galretia.anglais.Interstial2";
            // The name must match an existing class exactly. A miss becomes NoClassDefFoundError,
            // an Error that no catch (Exception) around the click would stop.
            nextActivityClass2 = Class.forName(name2);
        } catch (ClassNotFoundException e2) {
            throw new NoClassDefFoundError(e2.getMessage());
        }
        Intent intent = new Intent(this, nextActivityClass2);
        startActivity(intent);
    }
 
	/**
	 * Lesson rows for each level, shared by all instances. Must be filled before onCreate, because
	 * loadLesson reads lessons[0] at once. In each row, item 0 is the title and later items are
	 * "text = English" pairs.
	 */
	public static String[][] lessons;
    /**
     * Notes by lesson index. May be shorter than lessons; missing entries show an empty note.
     */
    public static String[] lessonNotes;

    ArrayAdapter<String> adapter;
    ListView listView;
    Button btnNext, btnPrev;
    TextToSpeech tts;
    /**
     * Restarts at 0 on every creation. The stored progress count feeds only the global bar and is
     * never read back into this index.
     */
    int currentLesson = 0;
    TextView txtNote;

    ProgressBar progressGlobal;
    TextView tvGlobalPercent;
	FrameLayout endLayout;
	Button btnQuizEnd, btnPracticeEnd;
	TextView endMessage;


    boolean pendingNext = false;
    boolean pendingPrev = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mains);

        showPremiumDialog();

        listView = (ListView) findViewById(R.id.listView);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnPrev = (Button) findViewById(R.id.btnPrev);
        txtNote = (TextView) findViewById(R.id.txtNote);

        // Text-to-Speech
        TtsInitListener ttsInitListener = new TtsInitListener();
        // The engine binds asynchronously; the English locale is only set once TtsInitListener
        // gets SUCCESS.
        tts = new TextToSpeech(this, ttsInitListener);

        // listView must already be found here, since loadLesson sets its adapter.
        loadLesson();

        // Progression globale
        progressGlobal = (ProgressBar) findViewById(R.id.progressGlobal);
        tvGlobalPercent = (TextView) findViewById(R.id.tvGlobalPercent);
        // Runs after progressGlobal and tvGlobalPercent are looked up; both are used inside.
        loadGlobalProgress();

        btnNext.setOnClickListener(new NextClickListener());
        btnPrev.setOnClickListener(new PrevClickListener());

		endLayout = (FrameLayout) findViewById(R.id.endLayout);
        btnQuizEnd = (Button) findViewById(R.id.btnQuiz);
        btnPracticeEnd = (Button) findViewById(R.id.btnPractice);
        endMessage = (TextView) findViewById(R.id.endMessage);

        btnQuizEnd.setOnClickListener(new QuizButtonListener());

        btnPracticeEnd.setOnClickListener(new PracticeButtonListener());

        // Clic sur la liste
        listView.setOnItemClickListener(new LessonItemClickListener());

        // Vérifier connexion Internet
        if (!isNetworkAvailable()) {
            showNoInternetDialog();
        }
    }
	
	@Override
    protected void onDestroy() {
        // Supprimer toutes les tâches planifiées dans le Handler
        premiumHandler.removeCallbacks(premiumRunnable);

        // Arrêter le TTS si actif
        if (tts != null) {
            // stop() cuts current speech before shutdown() releases the engine. A new instance is
            // built on every onCreate.
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }
	
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null with no active network, which counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
	
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pas d'internet")
               .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
               .setCancelable(false)
               .setPositiveButton("Réessayer", new RetryClickListener())
               .setNegativeButton("Quitter", new QuitClickListener());
        builder.show();
    }
	
	private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("⭐⭐⭐⭐⭐");
        builder.setMessage("Si vous aimez plus notre application , merci de nous donner 5 étoiles sur Google Play.");
        builder.setCancelable(false);

        // Bouton "D'accord" → Ouvre Google Play directement (sans navigateur)
        builder.setPositiveButton("D'accord", new RatePlayStoreListener());

        // Bouton "Plus tard" → Ferme juste la boîte
        builder.setNeutralButton("Plus tard", new RateLaterListener());

        builder.show();
    }

    // Méthode pour ouvrir directement le Play Store
    private void openPlayStoreOnly() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=com.galretia.anglais"));
            intent.setPackage("com.android.vending"); // Force Play Store
            startActivity(intent);
        } catch (Exception e) {
            // Si le Play Store ne peut pas être ouvert, ne fait rien (pas de navigateur)
        }
    }
	
	private void checkAndShowRateDialog() {
        SharedPreferences prefs = getSharedPreferences("rate_pref", MODE_PRIVATE);
        int openCount = prefs.getInt("open_count", 0) + 1;   // +1 à chaque ouverture
        int positiveCount = prefs.getInt("positive_count", 0);

        prefs.edit().putInt("open_count", openCount).apply();

        // Afficher SEULEMENT AU 2ÈME LANCEMENT
        if (positiveCount < 5 && openCount == 2) {
            showRateDialog();
        }
    }
	
	private void saveProgress() {
        // Stores the count of lessons reached, not the index. Index 0 saves 1; the last of 50
        // lessons saves 50.
        getSharedPreferences("progress_pref", MODE_PRIVATE)
                .edit()
                .putInt("progress_english", currentLesson + 1)
                .apply();

        loadGlobalProgress(); // recharge la ProgressBar principale
    }

    private void loadGlobalProgress() {
        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

        int progressEnglish = prefs.getInt("progress_english", 0);
        int progressInfo = prefs.getInt("progress_info", 0);
        int progressDev = prefs.getInt("progress_dev", 0);

        // Progression globale = leçons terminées / total des leçons
        int totalModules = 50 + 20 + 46; // total leçons
        int completedModules = progressEnglish + progressInfo + progressDev;

        // Multiplying before dividing keeps small values from truncating to 0. For example, 25
        // English lessons give 2500 / 116 = 21%, whereas 25 / 116 * 100 would give 0. All 116 done
        // gives 100.
        int percentGlobal = (completedModules * 100) / totalModules;

        progressGlobal.setProgress(percentGlobal);
        tvGlobalPercent.setText(percentGlobal + "% complété");
    }

    @Override	
	protected void onResume() {
		// Reads all three stored counters again so the bar matches what is stored when the screen
		// comes back.
		super.onResume();

		// Rafraîchir la progression globale
		loadGlobalProgress();

		// Exécuter une navigation restée en attente
		if (pendingNext) {
			// The flag is cleared before navigating, so a later resume does not repeat the move.
			pendingNext = false;
			nextLesson();
		}
		if (pendingPrev) {
			pendingPrev = false;
			prevLesson();
		}
	}
	
	private void showStartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("💵 Gagnez du Cash");
        builder.setMessage("Gagnez de l'argent grâce à votre fidélité.");

        builder.setPositiveButton("Gagnez maintenant", new CashRewardClickListener());

        // Clic sur "Plus tard" → juste ferme
        builder.setNegativeButton("Plus tard", new CashLaterListener());

        builder.setCancelable(false);
        builder.show();
    }

    private void nextLesson() {
        // On the last lesson, the index stays put and the end overlay is shown instead. The saved
        // count is rewritten with the same value, lessons.length.
        if (currentLesson < lessons.length - 1) {
            currentLesson++;
            loadLesson();
            saveProgress();
        } else {
            showEndFrame();
            saveProgress();
        }
	
		}

	private void showEndFrame() {
		endMessage.setText("🎓 Félicitations !\nVous avez terminé toutes les leçons intermédiaires !");
		// Overlay over the lesson list. Its buttons hide it again after starting the next screen.
		endLayout.setVisibility(View.VISIBLE);
	}

    private void prevLesson() {
        // At lesson 0 this does nothing, and no progress is saved.
        if (currentLesson > 0) {
            currentLesson--;
            loadLesson();
            saveProgress();
        }
    }

    private void loadLesson() {
        lessonList = new ArrayList<String>();
        // Copies the row so the adapter's list is separate from the static array.
        for (String l : lessons[currentLesson]) lessonList.add(l);

        adapter = new LessonListAdapterCopy(this, android.R.layout.simple_list_item_1, lessonList);
        listView.setAdapter(adapter);

        // Guards lessonNotes being shorter than lessons.
        if (currentLesson < lessonNotes.length)
            txtNote.setText(lessonNotes[currentLesson]);
        else
            txtNote.setText("");
    }

    private void showEndDialog() {
        new AlertDialog.Builder(this)
            .setTitle("🎓 Félicitations")
            .setMessage("Vous avez terminé toutes les leçons intermédiaires !")
            .setPositiveButton("OK", null)
            .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_debutant) {
            Class<?> nextActivityClass1;
            try {
                String name1 = "com.galretia.anglais.MainActivity";
                nextActivityClass1 = Class.forName(name1);
            } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass1);
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_intermediaire) {
            Class<?> nextActivityClass2;
            try {
                // Targets this same class, so a new instance starts at lesson 0.
                String name2 = "com.galretia.anglais.IntermediateActivity";
                nextActivityClass2 = Class.forName(name2);
            } catch (ClassNotFoundException e2) {
                throw new NoClassDefFoundError(e2.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass2);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.menu_avance) {
            Class<?> nextActivityClass3;
            try {
                String name3 = "com.galretia.anglais.AdvancedActivity";
                nextActivityClass3 = Class.forName(name3);
            } catch (ClassNotFoundException e3) {
                throw new NoClassDefFoundError(e3.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass3);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.menu_speaking) {
            Class<?> nextActivityClass4;
            try {
                String name4 = "com.galretia.anglais.IntermediateSpeakingActivity";
                nextActivityClass4 = Class.forName(name4);
            } catch (ClassNotFoundException e4) {
                throw new NoClassDefFoundError(e4.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass4);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_quiz) {
        Class<?> nextActivityClass5;
            try {
                String name5 = "com.galretia.anglais.IntermediateQuizActivity";
                nextActivityClass5 = Class.forName(name5);
            } catch (ClassNotFoundException e5) {
                throw new NoClassDefFoundError(e5.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass5);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_grammaire) {
            Class<?> nextActivityClass6;
            try {
                String name6 = "com.galretia.anglais.GrammarActivity";
                nextActivityClass6 = Class.forName(name6);
            } catch (ClassNotFoundException e6) {
                throw new NoClassDefFoundError(e6.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass6);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_conjugaison) {
            Class<?> nextActivityClass7;
            try {
                String name7 = "com.galretia.anglais.ConjugationActivity";
                nextActivityClass7 = Class.forName(name7);
            } catch (ClassNotFoundException e7) {
                throw new NoClassDefFoundError(e7.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass7);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_about) {
            Class<?> nextActivityClass8;
            try {
                String name8 = "com.galretia.anglais.AboutActivity";
                nextActivityClass8 = Class.forName(name8);
            } catch (ClassNotFoundException e8) {
                throw new NoClassDefFoundError(e8.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass8);
            startActivity(intent);
            return true;
        }
        // Unknown ids fall through to the platform default.
        return super.onOptionsItemSelected(item);
    }

    // Le bouton retour est désactivé
    @Override
    public void onBackPressed() {}
	
	/**
	 * Row 0 is drawn in red as the title. Other rows with "=" get blue before the first "=" and
	 * black after it; the "=" itself keeps the default color. Rows without "=" keep the text set
	 * by super.getView.
	 */
	class LessonListAdapterCopy extends ArrayAdapter<String> {
        LessonListAdapterCopy(Context context, int resource, List<String> list) {
            super(context, resource, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView tv = (TextView) v.findViewById(android.R.id.text1);
            // The size is in sp (the default unit of setTextSize(float)).
            tv.setTextSize(17);

            String text = lessonList.get(position);

            if (position == 0) {
                tv.setTextColor(Color.RED);
                tv.setText(text);
            } else {
                if(text.contains("=")) {
                    int indexEqual = text.indexOf("=");
                    SpannableString ss = new SpannableString(text);
                    // For "Bonjour = Hello", indexEqual is 8, so 0–8 is blue and 9–15 is black.
                    ss.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, indexEqual, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), indexEqual + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(ss);
                }
            }

            return v;
        }
    }

    // --- INNER CLASSES ---
    class TtsInitListener implements TextToSpeech.OnInitListener {
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(java.util.Locale.ENGLISH);
            }
        }
    }

    class NextClickListener implements View.OnClickListener {
    public void onClick(View view) {
        nextLesson();
    }

		class NextDelayedRunnable implements Runnable {
			public void run() {
				showInterstitial();
			}
		}
	}

    class PrevClickListener implements View.OnClickListener {
        public void onClick(View view) { prevLesson(); }
    }

    class LessonItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The title row is never spoken.
            if(position == 0) return;
            String eng = lessonList.get(position);
            if(eng.contains("=")) {
                // Speaks only the text between the first and second "=", trimmed: "Bonjour =
                // Hello" speaks "Hello". QUEUE_FLUSH cuts off any phrase still playing.
                eng = eng.split("=")[1].trim();
                tts.speak(eng, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    class QuizButtonListener implements View.OnClickListener  {
        public void onClick(View v)  { 
		Class<?> nextActivityClass4;
        try {
            String name4 = "com.galretia.anglais.IntermediateQuizActivity";
            nextActivityClass4 = Class.forName(name4);
        } catch (ClassNotFoundException e4) {
            throw new NoClassDefFoundError(e4.getMessage());
        }
        startActivity(new Intent(IntermediateActivity.this, nextActivityClass4));
		// Hidden after the start call, so coming back shows the lesson list rather than the end
		// frame.
		endLayout.setVisibility(View.GONE);
        }
    }

    class PracticeButtonListener implements View.OnClickListener {
        public void onClick(View v) { 
		Class<?> nextActivityClass5;
        try {
            String name5 = "com.galretia.anglais.IntermediateSpeakingActivity";
            nextActivityClass5 = Class.forName(name5);
        } catch (ClassNotFoundException e5) {
            throw new NoClassDefFoundError(e5.getMessage());
        }
        startActivity(new Intent(IntermediateActivity.this, nextActivityClass5));
		endLayout.setVisibility(View.GONE);
    }
    }
	
	class LessonListAdapterAlt extends ArrayAdapter<String> {
       LessonListAdapterAlt(Context context, int resource, List<String> list) {
           super(context, resource, list);
       }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
           View v = super.getView(position, convertView, parent);
           TextView tv = (TextView) v.findViewById(android.R.id.text1);
		   tv.setTextSize(17);

		
           String text = lessonList.get(position);
           if (position == 0) {
			    // Première ligne => Titre
				tv.setTextColor(Color.RED);
				tv.setText(text);
           } else {
			   if(text.contains("=")) {
                    int indexEqual = text.indexOf("="); // index du caractère =
                
                // Créer un SpannableString du texte complet
                SpannableString ss = new SpannableString(text);

                // Colorie en BLEU tout ce qui est avant =
                ss.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, indexEqual, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Colorie en NOIR tout ce qui est après =
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), indexEqual + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv.setText(ss);	
			}
               } 
           return v;
       }
   }
	
	class LessonListAdapter extends ArrayAdapter<String> {
        LessonListAdapter(Context context, int resource, List<String> list) { super(context, resource, list); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView tv = (TextView) v.findViewById(android.R.id.text1);
		    tv.setTextSize(17);

		
            String text = lessonList.get(position);
            if (position == 0) {
			    tv.setTextColor(Color.RED);
			    tv.setText(text);
            } else {
			    if(text.contains("=")) {
                    int indexEqual = text.indexOf("=");
                    SpannableString ss = new SpannableString(text);
                    ss.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, indexEqual, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), indexEqual + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(ss);	
			    }
            } 
            return v;
        }
    }

    class PremiumDialogTask implements Runnable {
        public void run() {
            // Afficher le dialog
            showPremiumDialog();

            // Planifier la prochaine répétition après 30 secondes
            premiumHandler.postDelayed(this, 30000);
        }
    
		}
	
	class RetryClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			if (isNetworkAvailable()) {
				// Rebuilds the activity through onDestroy/onCreate, so TTS, lesson 0 and the
				// premium dialog all start over.
				recreate();  // recrée l'Activity
			} else {
				// Clicking a button closed the old dialog, so it is shown again until the network
				// is back or the user quits.
				showNoInternetDialog();
			}
		}
	}

	class QuitClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			finish();  // ferme l'activité
		}
	}

	class BuyPremiumListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Ouvre l'application Premium sur Play Store
            Intent browserIntent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.premium")
            );
            // No package is set here, so any app that handles the link may open it. The dialog is
            // shown again so it is waiting when the user returns.
            startActivity(browserIntent);
            showPremiumDialog();
        }
		
		class InterstitialRunnable implements Runnable {
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }
    }

    // Quand l'utilisateur clique sur "Plus tard" → ferme l'activité
    class ExitClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Ends this lesson screen, not just the dialog.
            finish();
        }
		
        class DelayedPremiumRunnable implements Runnable {
            public void run() {
                showInterstitial();
            }
        }
    }
	
	class RatePlayStoreListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            openPlayStoreOnly();
        }
    }

    class RateLaterListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    class CashRewardClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Ouvre l'activité Rewarded
            Class<?> nextActivityClass;
            try {
                String name = "com.galretia.anglais.Rewarded";
                nextActivityClass = Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(IntermediateActivity.this, nextActivityClass);
            startActivity(intent);
        }
    }
		
	class CashLaterListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }


}
