/*
 * Shows a fixed list of fifteen computing lessons in French, opens each in a dialog whose text can
 * be read aloud, and shows interstitial ads between actions. onCreate first raises a
 * non-cancellable premium dialog. It then binds the titles to the list, starts text-to-speech,
 * wires the list and quiz button, and loads an interstitial. If no network is active, it also
 * raises a blocking retry dialog. lessonTitles and lessonContents are parallel arrays indexed by
 * list position, and one interstitialAd instance is shared by the list taps, the quiz button and
 * its own reload listener. The options menu starts other activities by class name, and the
 * rate-dialog helpers keep an open count in shared preferences.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class CoursInformatiqueActivity extends Activity {

    ListView listLessons;
    TextToSpeech tts;
    Button btnQuiz;

    /**
     * Counts lesson taps for this activity instance only; it is not persisted, so it restarts at
     * zero after recreate() or a new launch.
     */
    private int lessonClickCount = 0;

    /**
     * Preference file and keys read by checkAndShowRateDialog; the rate prompt is suppressed once
     * the stored positive count reaches MAX_POSITIVE (5).
     */
    private static final String PREF_RATE = "rate_pref";
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    private static final String KEY_OPEN_COUNT = "open_count";
    private static final int MAX_POSITIVE = 5;

    /**
     * Single interstitial reused for every ad: after each close its listener loads a fresh one, so
     * the isLoaded() checks elsewhere see the next ad once it has arrived.
     */
    private InterstitialAd interstitialAd;

    // ===== Liste des titres =====
    String[] lessonTitles = {
            "🖥️ Informatique","💻 Ordinateur","⌨️ Matériel (Hardware)","📀 Logiciel (Software)",
            "⚙️ Système d’exploitation","📱 Application","🌐 Internet","📡 Réseau informatique",
            "🧠 Programmation","💬 Langages de programmation","🔒 Sécurité informatique",
            "☁️ Cloud computing","💾 Base de données","🖧 Protocoles réseau","🤖 Intelligence artificielle"
    };

    // ===== Contenu =====
    String[] lessonContents = {
            "📘 Informatique\n\nDéfinition :\nL’informatique est la science du traitement automatique de l’information.\n\nExplication :\nElle permet de stocker, traiter et transmettre des données à l’aide d’ordinateurs et de logiciels.",

            "💻 Ordinateur\n\nDéfinition :\nUn ordinateur est une machine électronique programmable.\n\nExplication :\nIl permet de calculer, stocker des données et afficher des informations.\nExemples : PC, Laptop, Tablette.",

            "⌨️ Matériel (Hardware)\n\nDéfinition :\nLe matériel informatique regroupe tous les composants physiques.\n\nExemples :\nClavier, souris, écran, disque dur, carte mère, processeur.",

            "📀 Logiciel (Software)\n\nDéfinition :\nUn logiciel est un programme informatique qui exécute des tâches spécifiques.\n\nExemples :\nMicrosoft Word, Photoshop, Navigateur Web.",

            "⚙️ Système d’exploitation\n\nDéfinition :\nLe système d’exploitation est le logiciel principal qui gère le matériel.\n\nExemples :\nWindows, Linux, Android, macOS.\nFonction :\nGérer la mémoire, les fichiers, et les périphériques.",

            "📱 Application\n\nDéfinition :\nUne application est un logiciel conçu pour accomplir une tâche spécifique.\n\nExemples :\nWhatsApp, Facebook, Spotify, Excel.\nUtilité :\nFaciliter des tâches quotidiennes ou professionnelles.",

            "🌐 Internet\n\nDéfinition :\nInternet est un réseau mondial de millions d’ordinateurs connectés.\n\nFonction :\nPermet la communication, l’échange de données, l’accès à l’information et aux services en ligne.",

            "📡 Réseau informatique\n\nDéfinition :\nUn réseau informatique relie plusieurs ordinateurs pour partager des données.\n\nExemples :\nWi-Fi, LAN, VPN.\nUtilité :\nPartager fichiers, imprimantes, internet.",

            "🧠 Programmation\n\nDéfinition :\nLa programmation consiste à écrire des instructions pour contrôler un ordinateur.\n\nExplication :\nCes instructions forment un programme qui exécute une tâche ou résout un problème.",

            "💬 Langages de programmation\n\nDéfinition :\nUn langage de programmation permet de communiquer avec un ordinateur.\n\nExemples :\nJava, Python, C++, HTML.\nUtilité :\nCréer logiciels, applications et sites web.",

            "🔒 Sécurité informatique\n\nDéfinition :\nLa sécurité informatique protège les données et les systèmes contre les attaques.\n\nExemples :\nAntivirus, pare-feu, chiffrement.\nBonnes pratiques :\nMots de passe forts, mises à jour régulières.",

            "☁️ Cloud computing\n\nDéfinition :\nLe cloud permet de stocker et traiter des données sur des serveurs distants.\n\nExemples :\nGoogle Drive, Dropbox, AWS.\nAvantage :\nAccès à distance, sauvegarde automatique.",

            "💾 Base de données\n\nDéfinition :\nUne base de données organise et stocke des informations.\n\nExemples :\nMySQL, Oracle, SQLite.\nUtilité :\nGérer grandes quantités de données, recherches rapides.",

            "🖧 Protocoles réseau\n\nDéfinition :\nLes protocoles réseau sont des règles qui permettent aux ordinateurs de communiquer.\n\nExemples :\nHTTP, FTP, TCP/IP.\nFonction :\nAssurer la transmission correcte des données.",

            "🤖 Intelligence artificielle\n\nDéfinition :\nL’IA consiste à créer des systèmes capables de simuler l’intelligence humaine.\n\nExemples :\nAssistants vocaux, voitures autonomes, chatbots.\nFonction :\nAnalyser des données, prendre des décisions, apprendre automatiquement."
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cours_informatique);

        // ===== POPUP PREMIUM =====
        showPremiumDialog();

        // ===== Initialisation UI =====
        listLessons = findViewById(R.id.listLessons);
        btnQuiz = findViewById(R.id.btnQuiz);

        // The list shows lessonTitles in order, so a tapped position indexes the matching entry in
        // lessonContents; the two arrays must keep the same length and order.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lessonTitles);
        listLessons.setAdapter(adapter);

        // Initialisation completes asynchronously, and the French locale is applied only when the
        // reported status is SUCCESS.
        tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.FRENCH);
            }
        });

        // Every third tap (the 3rd, 6th, 9th and so on) also asks for an interstitial after the
        // lesson dialog is shown. If no ad is loaded yet, nothing extra appears and the count
        // still advances.
        listLessons.setOnItemClickListener((parent, view, position, id) -> {
            lessonClickCount++;
            showLessonDialog(position);
            if (lessonClickCount % 3 == 0) showInterstitial();
        });

        // ===== ADMOB =====
        MobileAds.initialize(this);
        // The listener is attached before the first loadAd, so the reload-on-close behaviour is
        // already in place for the very first ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad as soon as one is dismissed, because an interstitial
                // instance is shown once per load.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // ===== BOUTON QUIZ =====
        btnQuiz.setOnClickListener(v -> {
            // The ad is shown if ready, and the quiz activity is then started right away without
            // waiting for the ad to close. With no ad loaded, the quiz opens directly.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

            try {
                // The quiz class is looked up by name at run time. A missing class is rethrown as
                // NoClassDefFoundError, which is not caught here and so ends the app from inside
                // the click handler.
                startActivity(new Intent(CoursInformatiqueActivity.this,
                        Class.forName("com.galretia.anglais.ComputerQuizActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        });

        // ===== INTERNET =====
        if (!isNetworkAvailable()) {
            // Checked after all setup, so the list, buttons and ad load already exist behind the
            // blocking dialog.
            showNoInternetDialog();
        }
    }

    // ===== INTERNET DIALOG =====
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is treated as
        // offline, the same as a network that exists but is not connected.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    private void showNoInternetDialog() {
        // Not cancellable, so the user must pick retry or quit. Retry either recreates the whole
        // activity when online, re-running onCreate with its premium dialog and ad load, or shows
        // this dialog again when still offline.
        new AlertDialog.Builder(this)
                .setTitle("Pas d'internet")
                .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
                .setCancelable(false)
                .setPositiveButton("Réessayer", (dialog, which) -> {
                    if (isNetworkAvailable()) recreate();
                    else showNoInternetDialog();
                })
                .setNegativeButton("Quitter", (dialog, which) -> finish())
                .show();
    }

    // ===== AdMob =====
    private void showInterstitial() {
        // Skips quietly when no ad has finished loading, so callers need no check of their own.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    // ===== Lecture vocale dialog =====
    private void showLessonDialog(int position) {
        // position comes straight from the list click and indexes both arrays, so it must stay
        // below the lesson count of fifteen.
        new AlertDialog.Builder(this)
                .setTitle(lessonTitles[position])
                .setMessage(lessonContents[position])
                .setPositiveButton("🔊 Écouter", (dialog, which) -> {
                    // QUEUE_FLUSH stops any lesson still being read before starting this one; the
                    // null check skips speech when no engine was created.
                    if (tts != null) tts.speak(lessonContents[position], TextToSpeech.QUEUE_FLUSH, null);
                })
                .setNegativeButton("Fermer", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onDestroy() {
        // Speech is stopped before shutdown so the engine is released together with the activity
        // instead of outliving it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    private void showPremiumDialog() {
        // Shown first in onCreate and not cancellable. Buying opens the store page and at once
        // shows this same dialog again, so it is waiting when the user comes back. 'Plus tard'
        // finishes the activity. With the back button also ignored, neither button leaves the user
        // on the lesson list.
        new AlertDialog.Builder(this)
                .setTitle("🎓 Apprenez sans limites")
                .setMessage("Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable.")
                .setCancelable(false)
                .setPositiveButton("Acheter maintenant", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.premium"));
                    startActivity(intent);

                    // Réaffiche le popup au retour
                    showPremiumDialog();
                })
                .setNegativeButton("Plus tard", (dialog, which) -> {
                    // Ferme l'activité
                    finish();
                })
                .show();
    }

    // Bloque le bouton retour
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds a non-cancellable offer dialog: the positive button starts the Rewarded activity, and
     * the negative button only dismisses the dialog.
     */
    private void showStartDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("💵 Gagnez du Cash");
        builder.setMessage("Gagnez de l'argent grâce à votre fidélité.");

        // BOUTON MAINTENANT
        builder.setPositiveButton("Gagnez maintenant", (dialog, which) -> {
            Intent intent = new Intent(CoursInformatiqueActivity.this, Rewarded.class);
            startActivity(intent);
        });

        // BOUTON PLUS TARD
        builder.setNegativeButton("Plus tard", (dialog, which) -> dialog.dismiss());

        builder.setCancelable(false);
        builder.show();
    }

    // ===================== MENU =====================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is inflated whole, and the older_version group is then removed, so
        // those items are hidden on this screen only.
        getMenuInflater().inflate(R.menu.menu, menu);
        menu.removeGroup(R.id.older_version);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each branch starts its target activity by class name and returns true to mark the item
        // as handled. A missing class is rethrown as NoClassDefFoundError, just as with the quiz
        // button.
        if (item.getItemId() == R.id.menu_debutant) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.MainActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_intermediaire) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.IntermediateActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_avance) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.AdvancedActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_speaking) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.SpeakingPracticeActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_quiz) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.ComputerQuizActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_grammaire) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.GrammarActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_conjugaison) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.ConjugationActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;

        } else if (item.getItemId() == R.id.menu_about) {
            try {
                startActivity(new Intent(this,
                        Class.forName("com.galretia.anglais.AboutActivity")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return true;
        }

        // Ids that match no branch fall through to the superclass, which decides whether the item
        // is consumed.
        return super.onOptionsItemSelected(item);
    }

    // ===============================
// Pas de popup, redirige vers Play Store
// ===============================
    private void openPlayStoreOnly() {
        // The intent is limited to the store app's package. If nothing can handle it,
        // startActivity throws, and the empty catch drops the error, so the tap simply does
        // nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.anglais"));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {}
    }

    /**
     * Each call raises the persisted open count by one and saves it with apply(), which writes
     * asynchronously while the new value is used at once in memory.
     */
    private void checkAndShowRateDialog() {

        SharedPreferences prefs =
                getSharedPreferences(PREF_RATE, MODE_PRIVATE);

        int openCount = prefs.getInt(KEY_OPEN_COUNT, 0) + 1;
        int positiveCount = prefs.getInt(KEY_POSITIVE_COUNT, 0);

        prefs.edit().putInt(KEY_OPEN_COUNT, openCount).apply();

        // ✅ CONDITION : Popup à la deuxième ouverture
        if (positiveCount < MAX_POSITIVE && openCount == 2) {
            // The dialog appears only on the call where the count becomes exactly 2. The first
            // call stores 1; the second stores 2 and shows the dialog; later calls store 3, 4 and
            // so on and never match again. It is also skipped once positive_count reaches 5.
            showRateDialog();
        }
    }

    private void showRateDialog() {

        // Not cancellable, so one of the two buttons must be pressed. 'D'accord' only opens the
        // store page and stores nothing, and 'Plus tard' just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("⭐⭐⭐⭐⭐");
        builder.setMessage("Si vous aimez plus notre application , merci de nous donner 5 étoiles sur Google Play.");

        builder.setCancelable(false);

        // ✅ POSITIVE → PLAY STORE
        builder.setPositiveButton("D'accord", (dialog, which) -> {

            // Opening the store is the whole effect of agreeing; no preference changes here.
            openPlayStoreOnly(); // Play Store
        });

        // ⏳ LATER
        builder.setNeutralButton("Plus tard", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }
}
