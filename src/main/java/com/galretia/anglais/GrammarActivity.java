/*
 * Shows ten French-to-English grammar lessons, one at a time, in a list. Tapping a line reads its
 * English half aloud, and reached lessons are saved in shared preferences to drive a global
 * completion bar. onCreate opens a blocking premium dialog, binds the views, starts
 * text-to-speech, renders lesson currentLesson, reads stored progress, wires the buttons, creates
 * the interstitial and checks the network. The Next and Previous buttons change the shared
 * currentLesson index and then call loadLesson and saveProgress in that order. When an ad is
 * loaded, those buttons wait for it to close before moving.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lesson content is the static lessons table: each row holds a title at index 0 and then example
 * lines of the form "French = English" or an "Explication" line. Rows can differ in length; lesson
 * 7 has three entries and lesson 8 has five.
 */
public class GrammarActivity extends Activity {

    ListView listView;
    Button btnNext, btnPrev;

    TextToSpeech tts;
    /**
     * Rebuilt from lessons[currentLesson] by loadLesson; the click listener and the adapter both
     * read it by list position.
     */
    ArrayList<String> lessonList;
    ArrayAdapter<String> adapter;
    /**
     * Index into lessons, kept in 0..lessons.length-1 by nextLesson and prevLesson; it starts at 0
     * on every creation, including after recreate().
     */
    int currentLesson = 0;
    ProgressBar progressGlobal;
    TextView tvGlobalPercent;

    // --- Interstitial ---
    InterstitialAd interstitialAd;

    // Layout fin
    FrameLayout endLayout;
    /**
     * Buttons on the overlay that showEndFrame reveals; each opens an activity and hides the
     * overlay again.
     */
    Button btnQuizEnd, btnPracticeEnd;
    TextView endMessage;

    // Leçons disponibles
    public static String[][] lessons = {
            {"Leçon 1 : Articles définis et indéfinis", "Le / La / Les = The", "Un / Une / Des = A / An / Some", "Explication : Les articles définis précisent un objet connu, les indéfinis introduisent un objet non identifié"},
            {"Leçon 2 : Présent simple", "Je mange = I eat", "Tu travailles /  Vous travaillez = You work", "Explication : Le présent simple sert pour des habitudes, faits généraux ou vérités permanentes"},
            {"Leçon 3 : Présent continu", "Je suis en train de manger = I am eating", "Elle travaille (en ce moment) = She is working", "Explication : Utilisé pour une action en cours au moment où l'on parle"},
            {"Leçon 4 : Passé simple / prétérit", "Je suis allé = I went", "Ils ont vu = They saw", "Explication : Sert à raconter une action terminée dans le passé"},
            {"Leçon 5 : Futur simple", "J'irai = I will go", "Elle mangera = She will eat", "Explication : Exprime une action qui se passera dans le futur"},
            {"Leçon 6 : Adjectifs et accords", "Grande maison = Big house", "Pomme rouge = Red apple", "Explication : En anglais, les adjectifs ne changent pas selon le genre ou le nombre"},
            {"Leçon 7 : Pronoms personnels", "Je, tu, il, elle, on, nous, ils/elles = I, you, he, she, it, we, they", "Explication : Utilisés pour remplacer un nom et éviter la répétition"},
            {"Leçon 8 : Prépositions de lieu", "Sur = On", "Dans / en = In", "À = At", "Explication : Indiquent la position ou le lieu d'une action"},
            {"Leçon 9 : Questions et réponses", "Quel est ton nom ? = What is your name?", "Où habites-tu ?", "Explication : Les questions commencent souvent par un mot interrogatif ou auxiliaire"},
            {"Leçon 10 : Conjonctions", "Et = And", "Mais = But", "Parce que = Because", "Explication : Relient deux idées ou phrases"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mains);

        // 🔹 Appel du popup premium au démarrage
        showPremiumDialog();

        listView = findViewById(R.id.listView);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);

        // Initialisation is asynchronous: TtsInitListener sets the English locale only once the
        // engine reports success.
        tts = new TextToSpeech(this, new TtsInitListener());

        // Needs listView, which is bound just above, because loadLesson sets the adapter on it.
        loadLesson();
        progressGlobal = findViewById(R.id.progressGlobal);
        tvGlobalPercent = findViewById(R.id.tvGlobalPercent);
        // progressGlobal and tvGlobalPercent must be bound before this call, since
        // loadGlobalProgress writes to both.
        loadGlobalProgress();

        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // interstitialAd is only assigned further down in onCreate, but the button cannot
                // be clicked before onCreate returns, so the field is set by then.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // The listener is attached after show(), and the move happens only in
                    // onAdClosed, so the lesson changes once the ad is dismissed and another ad is
                    // requested for the next click.
                    interstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            nextLesson();
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    nextLesson();
                }
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same ad gate as Next, but the closed ad moves back one lesson.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            prevLesson();
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    prevLesson();
                }
            }
        });

        // ---- Layout fin
        endLayout = findViewById(R.id.endLayout);
        btnQuizEnd = findViewById(R.id.btnQuiz);
        btnPracticeEnd = findViewById(R.id.btnPractice);
        endMessage = findViewById(R.id.endMessage);

        btnQuizEnd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hiding the overlay after launching the quiz means it is gone when the user
                // returns here.
                startActivity(new Intent(GrammarActivity.this, GrammarQuiz.class));
                endLayout.setVisibility(View.GONE);
            }
        });

        btnPracticeEnd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(GrammarActivity.this, GrammarSpeak.class));
                endLayout.setVisibility(View.GONE);
            }
        });

        // ===== Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Created after the button listeners but before any click can reach them; each closed ad
        // triggers a fresh loadAd so isLoaded can be true again later.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Lecture à l'oral au clic
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignore le titre si besoin (ici position 0)
                if (position != 0) {
                    String line = lessonList.get(position);
                    // Cherche la traduction anglaise après l'égalité
                    if (line.contains("=")) {
                        // Only the text between the first and second "=" is read; for "Un / Une /
                        // Des = A / An / Some" it speaks "A / An / Some". Lines without "=", such
                        // as "Où habites-tu ?", stay silent.
                        String textToRead = line.split("=")[1].trim();
                        tts.speak(textToRead, TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });

        // 🔹 Vérification internet au démarrage
        if (!isNetworkAvailable()) {
            // Runs last in onCreate, so the lesson is already rendered behind the dialog.
            showNoInternetDialog();
        }
    }

    // ====== Vérification réseau ======
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so a null check
        // comes before isConnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // ====== Boîte si pas d'internet ======
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must pick Retry or Quit.
        builder.setTitle("Pas d'internet")
                .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
                .setCancelable(false)
                .setPositiveButton("Réessayer", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (isNetworkAvailable()) {
                            // recreate() reruns onCreate, which shows the premium dialog again and
                            // resets currentLesson to 0; if the network is still down, the dialog
                            // simply reappears.
                            recreate(); // relance l’activité si internet revenu
                        } else {
                            showNoInternetDialog(); // réaffiche si toujours rien
                        }
                    }
                })
                .setNegativeButton("Quitter", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish(); // ferme l'activité
                    }
                });
        builder.show();
    }
    
    // ====== Boîte de notation ======
    private void showRateDialog() {
        // Its only action button hands off to openPlayStoreOnly; Later just dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("⭐⭐⭐⭐⭐")
            .setMessage("Si vous aimez plus l'application , merci de nous donner 5 étoiles sur Google Play.")
            .setCancelable(false)
            .setPositiveButton("D'accord", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    openPlayStoreOnly();
                }
            })
            .setNeutralButton("Plus tard", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        builder.show();
    }

    // ====== Boîte premium ======
    private void showPremiumDialog() {
        // Not cancelable: the buy button opens the store page and then shows this dialog again,
        // and Later finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle("🎓 Apprenez sans limites")
                .setMessage("Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable.")
                .setCancelable(false)
                .setPositiveButton("Acheter maintenant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                   Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.premium"));
                        startActivity(intent);
                        showPremiumDialog(); // réaffiche la boîte
                    }
                })
                .setNegativeButton("Plus tard", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish(); // ferme l'activité
                    }
                })
                .show();
    }
    
    private void openPlayStoreOnly() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.anglais"));
            // Limits the intent to the Play Store app; if that app is not installed, startActivity
            // throws and the catch below swallows it, so nothing happens.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            // Aucun message d'erreur
        }
    }

    private void saveProgress() {
        // Uses the same preferences file and key that loadGlobalProgress reads.
        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);
        // Stores how many lessons have been reached, not the index: on index 9 it saves 10, unless
        // more were reached before.
        prefs.edit().putInt("progress_english", Math.max(prefs.getInt("progress_english", 0), currentLesson + 1)).apply();

        loadGlobalProgress();
    }

    /**
     * Adds three counters from the same preferences file and turns the sum into a whole percentage
     * of 116.
     */
    private void loadGlobalProgress() {
        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

        int eng = prefs.getInt("progress_english", 0);
        int inf = prefs.getInt("progress_info", 0);
        int dev = prefs.getInt("progress_dev", 0);

        int totalLessons = 116;
        // Integer division truncates: with progress_english at 10 and the other two at 0,
        // (10*100)/116 gives 8, shown as "8% complété".
        int percent = ((eng + inf + dev) * 100) / totalLessons;

        progressGlobal.setProgress(percent);
        tvGlobalPercent.setText(percent + "% complété");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the bar when returning from another activity that may have written one of the
        // three counters.
        loadGlobalProgress(); // met à jour la barre globale au retour
    }

    /**
     * Non-cancelable dialog whose OK button opens Rewarded and whose Later button dismisses it.
     */
    private void showStartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("💵 Récompense Fidelité")
                .setMessage("Gagnez  de l'argent grâce à votre fidélité.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(GrammarActivity.this, Rewarded.class);
                        startActivity(intent); // ouvre Rewarded
                    }
                })
                .setNegativeButton("Plus tard", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }
    
    /**
     * The lesson is advanced before saveProgress, so the stored count reflects the new index; from
     * index 3 it moves to 4 and stores at least 5.
     */
    private void nextLesson() {
        if (currentLesson < lessons.length - 1) {
            currentLesson++;
            loadLesson();
            saveProgress();
        } else {
            // On the last lesson (index 9) the index stays put, the end overlay appears, and
            // saveProgress still records 10.
            showEndFrame();
            saveProgress();
        }
    }

    private void showEndFrame() {
        endMessage.setText("🎓 Félicitations !\nVous avez terminé toutes les leçons de grammaire !");
        endLayout.setVisibility(View.VISIBLE);
    }

    /**
     * At index 0 nothing changes and nothing is saved; otherwise saveProgress keeps the larger
     * stored count, so going back never lowers progress.
     */
    private void prevLesson() {
        if (currentLesson > 0) {
            currentLesson--;
            loadLesson();
            saveProgress();
        }
    }

    /**
     * Builds a new list and a new adapter on each call instead of changing the existing ones, so
     * the ListView always shows exactly the current row of lessons.
     */
    private void loadLesson() {
        lessonList = new ArrayList<>();
        for (String line : lessons[currentLesson]) {
            lessonList.add(line);
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lessonList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter has already put the plain line into text1; the branches below
                // only restyle it or set it again.
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(android.R.id.text1);
                // The size and colour are reset on every call because views are recycled: the
                // title is red and the Explication branch shrinks the text to 16 in grey.
                tv.setTextSize(20);
                tv.setTextColor(Color.BLACK);

                String line = lessonList.get(position);

                // The cases are tried in order, so a line with "=" never reaches the Explication
                // check; a line matching neither keeps black text at size 20.
                if (position == 0) {
                    tv.setTextColor(Color.RED);
                    tv.setText(line);
                } else if (line.contains("=")) {
                    // With "Sur = On", idx is 4: characters 0-3 become blue, the "=" has no span
                    // and stays black from the reset above, and " On" is spanned black.
                    int idx = line.indexOf("=");
                    Spannable sp = new SpannableString(line);
                    sp.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, idx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(Color.BLACK), idx + 1, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(sp);
                } else if (line.toLowerCase().startsWith("explication")) {
                    // Reached only for lines without "=" that start with "explication" in any
                    // letter case.
                    tv.setTextColor(0xFF555555);
                    tv.setText(line);
                    tv.setTextSize(16);
                }
                return v;
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * Simple non-blocking congratulation dialog; its OK button has no action and just closes it.
     */
    private void showEndDialog() {
        new AlertDialog.Builder(this)
                .setTitle("🎓 Bravo !")
                .setMessage("Vous avez terminé toutes les leçons de grammaire.")
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // stop() halts any speech in progress, and shutdown() releases the engine; tts can be null
        // only if onCreate never got that far.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

	/**
	 * The body is empty, so the system Back key does not close this screen; leaving goes through
	 * the dialogs' finish() calls.
	 */
	@Override
	public void onBackPressed() {
		// Bouton retour désactivé
	}

	/**
	 * Opens the detail screen for the tapped row and passes its list position as "lesson_index".
	 */
	class LessonItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;
    try {
        // Resolves the class by name at run time; a missing class is rethrown as
        // NoClassDefFoundError.
        intent = new Intent(GrammarActivity.this, Class.forName("com.galretia.anglais.LessonDetailActivity"));
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    intent.putExtra("lesson_index", position);
    startActivity(intent);
		}
	}
	/**
	 * Sets the English locale only when the engine reports SUCCESS; with any other status the
	 * language is left unset.
	 */
	class TtsInitListener implements TextToSpeech.OnInitListener {
		TtsInitListener() {
		}

		public void onInit(int status) {
			if (status == TextToSpeech.SUCCESS) {
				tts.setLanguage(Locale.ENGLISH);
			}
		}

		/**
		 * Does the same as the inline Next-button ad listener: it moves forward one lesson after
		 * the ad closes and requests a new ad.
		 */
		class InterstitialCloseListener extends AdListener {
			InterstitialCloseListener() {
			}

			public void onAdClosed() {
				nextLesson();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		}
	}
	/**
	 * Does the same as the end overlay's quiz button: it starts GrammarQuiz and hides endLayout.
	 */
	class QuizLauncherListener implements View.OnClickListener {
		QuizLauncherListener() {
		}

		public void onClick(View v) {
			startActivity(new Intent(GrammarActivity.this, GrammarQuiz.class));
                endLayout.setVisibility(View.GONE);
		}
	}
}
