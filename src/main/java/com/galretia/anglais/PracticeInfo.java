/*
 * Runs a ten-step text lesson screen in which Next and Prev buttons move currentStep through the
 * parallel titles and contents arrays. Each move redraws the text, saves the highest step index
 * reached and updates a percent bar. Every creation also stacks dialogs over the lesson: an
 * uncancelable premium offer, a rating prompt on the second opening only, and a no-connection
 * dialog when offline. An AdMob interstitial is loaded in onCreate, reloaded each time it closes,
 * and shown on every second Next click and when Next is pressed on the last step. Back does
 * nothing, so from inside the screen only the finish() calls in the premium and no-connection
 * dialogs close it.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PracticeInfo extends Activity {
    @Override
    public void onBackPressed() {
        // NE PAS APPELER super.onBackPressed() -> bouton Retour désactivé
    }

    /**
     * Bound in onCreate after setContentView; updateContent and updateProgressBar dereference
     * them, so neither may run before that binding.
     */
    private TextView tvTitle, tvContent;
    private Button btnNext,btnPrev;
    /**
     * Opened on the "progress_pref" file; this screen writes only the "progress_info" key there,
     * holding the highest step index reached.
     */
    private SharedPreferences prefs;

    /**
     * Zero-based index shared by titles and contents, kept within 0..titles.length-1 by the bounds
     * checks in the two step listeners. It is neither restored from prefs nor saved in the
     * instance state, so each creation, including recreate(), starts at step 0.
     */
    private int currentStep = 0;

    // =======================
    // Interstitiel AdMob
    // =======================
    private InterstitialAd interstitialAd;
    /**
     * Counts every Next click, including clicks on the final step; its parity decides whether an
     * extra interstitial is requested.
     */
    private int nextClickCount = 0;

    // =======================
    // ProgressBar globale
    // =======================
    ProgressBar progressGlobal;
    /**
     * Fed by updateProgressBar with the same integer percent shown on the bar.
     */
    TextView tvGlobalPercent;

    // =======================
    // Système de notation
    // =======================
    private static final String PREF_RATE = "rate_pref";
    /**
     * Both keys live in the "rate_pref" file, separate from the lesson progress file.
     */
    private static final String KEY_OPEN_COUNT = "open_count";
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    /**
     * Once the stored positive count reaches this value, checkAndShowRateDialog no longer shows
     * the rating prompt.
     */
    private static final int MAX_POSITIVE = 5;


    /**
     * Neither button leaves the offer closed for good: buying opens the store page and then shows
     * a fresh copy of this dialog, while "later" finishes the activity.
     */
    private void showPremiumDialog() {
        new AlertDialog.Builder(this)
                .setTitle("🎓 Apprenez sans limites")
                .setMessage(
                        "Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable."
                )
                .setCancelable(false) // empêche la fermeture avec back
                .setPositiveButton(
                        "Acheter maintenant",
                        new PremiumPurchaseListener()
                )
                .setNegativeButton(
                        "Plus tard",
                        new PremiumExitListener()
                )
                .show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practice_info);

        // show() does not block, so the rest of onCreate runs at once and the rating and
        // no-connection dialogs appear on top of this one.
        showPremiumDialog();

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        btnPrev = findViewById(R.id.btnPrev);
        btnNext = findViewById(R.id.btnNext);

        prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

        // =======================
        // Initialisation AdMob
        // =======================
        MobileAds.initialize(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // An interstitial can only be shown once per load, so the listener requests a new ad each
        // time the current one closes.
        interstitialAd.setAdListener(new InterstitialReloadListener());

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; until it succeeds isLoaded() is false and showInterstitial does
        // nothing.
        interstitialAd.loadAd(adRequest);

        // =======================
        // ProgressBar globale
        // =======================
        progressGlobal = findViewById(R.id.progressGlobal);
        tvGlobalPercent = findViewById(R.id.tvGlobalPercent);

        // Both read currentStep, which is 0 here, so the first screen shows step 1 at 10% with
        // Prev disabled.
        updateProgressBar();
        updateContent();

        btnNext.setOnClickListener(new NextStepClickListener());

        btnPrev.setOnClickListener(new PrevStepClickListener());

// =======================
// Affichage après création complète
// =======================
        checkAndShowRateDialog();

        // --- Vérifier Internet une seule fois au démarrage ---
        if (!isNetworkAvailable()) {
            // Checked once per creation; the retry button either recreates the activity, running
            // this check again, or reopens the dialog.
            showNoInternetDialog();
        }
    }




    // =======================
    // Vérifier si Internet est disponible
    // =======================
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null result means no default network and counts as offline, as does a network that
        // exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    // =======================
    // Afficher dialogue quand pas d’Internet
    // =======================
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pas d'internet")
                .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
                .setCancelable(false) // empêche la fermeture par back
                .setPositiveButton("Réessayer", new RetryConnectionListener())
                .setNegativeButton("Quitter", new QuitAppListener());

        // Being uncancelable, the dialog can only be closed through its two buttons.
        builder.show();
    }


    // =======================
    // Afficher dialogue de récompense
    // =======================
    private void showStartDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setTitle("💵 Récompense Fidelité");
        builder.setMessage("Gagnez de l'argent grâce à votre fidélité.");
        builder.setPositiveButton("Ok", new RewardDialogListener());
        builder.setNegativeButton("Plus tard", new LaterDismissListener());
        // Uncancelable, so the dialog only closes through "Ok" or "Plus tard".
        builder.setCancelable(false);
        builder.show();
    }

    // =======================
    // Afficher dialogue de notation
    // =======================
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("⭐⭐⭐⭐⭐");

        builder.setMessage(
                "Si vous aimez plus l'application, merci de nous donner 5 étoiles sur Google Play."
        );
        // Uncancelable, so the prompt closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("D'accord", new RatePlayStoreListener());
        builder.setNeutralButton("Plus tard", new RateLaterDismissListener());

        builder.show();
    }

    private void openPlayStoreOnly() {
        try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.anglais")
            );
            // Restricts the intent to the store app; if that app is absent startActivity throws
            // ActivityNotFoundException, which the empty catch absorbs, so the click then has no
            // visible effect.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception ignored) {}
    }

    /**
     * The counter is incremented and written on every onCreate, so openCount is 1 on the first
     * creation and 2 on the second, the only time the prompt appears; later values such as 3 or 4
     * never match again. A recreate() from the retry button also counts as an opening.
     */
    private void checkAndShowRateDialog() {
        SharedPreferences prefs = getSharedPreferences(PREF_RATE, MODE_PRIVATE);

        int openCount = prefs.getInt(KEY_OPEN_COUNT, 0) + 1;
        int positiveCount = prefs.getInt(KEY_POSITIVE_COUNT, 0);

        prefs.edit().putInt(KEY_OPEN_COUNT, openCount).apply();

        // Afficher le dialogue seulement à la deuxième ouverture
        if (positiveCount < MAX_POSITIVE && openCount == 2) {
            showRateDialog();
        }
    }

    // =======================
    //  Afficher interstitiel
    // =======================
    private void showInterstitial() {
        // The null and isLoaded checks make a call while the ad is missing, loading or failed a
        // no-op; the request is not queued for later.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    // =======================
    // Contenu pédagogique
    // =======================
    private String[] titles = {
            "🖥️ Étape 1 : Découvrir l’ordinateur",
            "🖱️ Étape 2 : Souris et clavier",
            "📁 Étape 3 : Fichiers et dossiers",
            "🌐 Étape 4 : Internet",
            "🧾 Étape 5 : Programmes de bureau",
            "🎬 Étape 6 : Multimédia",
            "📱 Étape 7 : Smartphone",
            "📡 Étape 8 : Wi-Fi et Internet",
            "🔌 Étape 9 : USB et câbles",
            "🖨️ Étape 10 : Imprimante"
    };

    /**
     * Must match titles in length and order, since both arrays are indexed by currentStep.
     */
    private String[] contents = {

            // Étape 1
            "• Appuyez sur le bouton d’alimentation\n" +
                    "• Attendez que l’ordinateur démarre\n" +
                    "• Découvrez l’écran, le bureau et les icônes\n" +
                    "• Pour éteindre : Menu → Éteindre\n\n" +
                    "Objectif : savoir allumer et éteindre correctement",

            // Étape 2
            "• Souris : clic gauche, clic droit, double clic\n" +
                    "• Clavier : lettres, chiffres, espace\n" +
                    "• Touche Entrée pour valider\n" +
                    "• Touche Supprimer pour effacer\n\n" +
                    "Objectif : contrôler l’ordinateur",

            // Étape 3
            "• Créer un dossier (clic droit → Nouveau)\n" +
                    "• Renommer un fichier\n" +
                    "• Copier / coller des fichiers\n" +
                    "• Supprimer et restaurer\n\n" +
                    "Objectif : organiser ses documents",

            // Étape 4
            "• Ouvrir Google Chrome\n" +
                    "• Rechercher des informations\n" +
                    "• Télécharger des fichiers\n" +
                    "• Ne jamais cliquer sur liens inconnus\n\n" +
                    "Objectif : utiliser Internet en sécurité",

            // Étape 5
            "• Word : écrire et enregistrer un document\n" +
                    "• Excel : créer un tableau simple\n" +
                    "• PowerPoint : faire une présentation\n" +
                    "• Imprimer un document\n\n" +
                    "Objectif : travailler comme au bureau",

            // Étape 6
            "• Lire musique et vidéos\n" +
                    "• Régler le volume\n" +
                    "• Mettre pause / lecture\n" +
                    "• Organiser photos et vidéos\n\n" +
                    "Objectif : gérer le multimédia",

            // Étape 7
            "• Installer / supprimer applications\n" +
                    "• Utiliser WhatsApp, Facebook\n" +
                    "• Gérer stockage et paramètres\n" +
                    "• Protéger le téléphone\n\n" +
                    "Objectif : bien utiliser son smartphone",

            // Étape 8
            "• Activer le Wi-Fi\n" +
                    "• Se connecter à un réseau\n" +
                    "• Partage de connexion\n" +
                    "• Résoudre problèmes réseau\n\n" +
                    "Objectif : rester connecté",

            // Étape 9
            "• Brancher une clé USB\n" +
                    "• Copier fichiers PC ↔ USB\n" +
                    "• Connecter téléphone à PC\n\n" +
                    "Objectif : transférer des données",

            // Étape 10
            "• Installer une imprimante\n" +
                    "• Lancer une impression\n" +
                    "• Vérifier papier et encre\n\n" +
                    "🎉 Félicitations ! Vous maîtrisez l’informatique de base"
    };


    private void updateContent() {
        tvTitle.setText(titles[currentStep]);
        tvContent.setText(contents[currentStep]);

        // Next stays enabled on the last step so that pressing it shows the completion toast.
        btnPrev.setEnabled(currentStep != 0);
    }

    private void updateProgressBar() {
        int total = titles.length;
        // Integer percent of steps shown, counting the current one: with 10 titles, index 0 gives
        // 10, index 4 gives 50 and index 9 gives 100. With a length that does not divide 100 the
        // value is truncated, so 3 titles give 33, 66 and 100.
        int percent = ((currentStep + 1) * 100) / total;

        progressGlobal.setProgress(percent);
        tvGlobalPercent.setText(percent + "% complété");
    }

    class PremiumPurchaseListener
            implements DialogInterface.OnClickListener {
        /**
         * Starts an implicit VIEW intent for the premium app's store page, then queues a new
         * premium dialog, so returning to this screen shows the offer again.
         */
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.premium")
            );
            startActivity(intent);
            showPremiumDialog(); // réaffiche tant que l'utilisateur ne quitte pas
        }
    }
    class InterstitialReloadListener extends AdListener {
        public void onAdClosed() {
            // Builds a new request each time, because the previous one was consumed by the ad that
            // just closed.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    class PremiumExitListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Ends only this activity; the system then returns to whatever screen lies below it in
            // the task.
            finish(); // ferme l'écran
        }
    }
    class NextStepClickListener implements View.OnClickListener {
        public void onClick(View v) {

            // Incremented before the bounds check, so clicks on the final step count too, and
            // clicks 2, 4, 6 and so on request an interstitial.
            nextClickCount++;

            // Stepping stops at the last index, 9 with ten titles; further clicks fall into the
            // completion branch instead.
            if (currentStep < titles.length - 1) {
                currentStep++;
                updateContent();
                // apply() writes asynchronously. The saved value is the index of the step now
                // displayed, unless a further step was saved before.
                prefs.edit().putInt("progress_info", Math.max(prefs.getInt("progress_info", 0), currentStep)).apply();
                updateProgressBar();
            } else {
                Toast.makeText(
                        PracticeInfo.this,
                        "Formation terminée 🎉",
                        Toast.LENGTH_LONG
                ).show();
                // On an even-numbered click at the end, showInterstitial runs here and again just
                // below.
                showInterstitial();
            }

            // Après la progression : interstitiel un clic sur deux
            if (nextClickCount % 2 == 0) {
                showInterstitial();
            }
        }
    }
    class PrevStepClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Ignored on step 0, which also keeps currentStep from going negative even though Prev
            // is disabled there.
            if (currentStep > 0) {

                currentStep--;
                updateContent();
                // Because of Math.max the stored value never decreases: going back from index 5 to
                // 4 keeps 5 saved.
                prefs.edit().putInt("progress_info", Math.max(prefs.getInt("progress_info", 0), currentStep)).apply();
                updateProgressBar();
            }
        }
    }
    class RetryConnectionListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // recreate() reruns onCreate, so the premium dialog, the opening counter and this
            // network check all run again and currentStep returns to 0; if still offline, only the
            // dialog is shown again.
            if (isNetworkAvailable()) recreate();
            else showNoInternetDialog();
        }
    }

    class QuitAppListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Closes just this activity; it does not retry or change any saved state.
            finish();
        }
    }
    class RewardDialogListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            Intent intent;
            // The class is looked up by name when clicked; if it is absent the checked exception
            // is rethrown as an unchecked NoClassDefFoundError, which crashes the app when
            // uncaught.
            try {
                intent = new Intent(
                        PracticeInfo.this,
                        Class.forName("com.galretia.anglais.Rewarded")
                );
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            startActivity(intent);
        }
    }
    class LaterDismissListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
    class RatePlayStoreListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // The rating prompt was already shown and the counter written in
            // checkAndShowRateDialog, so accepting here has no effect on when the prompt appears.
            openPlayStoreOnly();
        }
    }
    class RateLaterDismissListener
            implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
