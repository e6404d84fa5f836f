/*
 * Shows an about screen with fixed French text and a share button, and runs a loop of full-screen
 * interstitial ads. onCreate opens the "user_data" preferences, initializes the ads SDK, builds
 * the interstitial with AdLoadListener and requests a first ad. The listener shows each ad as soon
 * as it loads, counts closed ads in preferences, and posts a reload on the main-thread handler:
 * 1.5 s after a close, 3 s after a failure. With no connection at start, a non-cancelable dialog
 * offers to retry by recreating the activity or to quit. onDestroy clears pending reloads and
 * removes the listener.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AboutActivity extends Activity {

    /**
     * Opened in onCreate on the same "user_data" file that Accueil uses for its first-launch flag;
     * the ad total and the points are kept here.
     */
    private SharedPreferences prefs;
    private static final String PREF_NAME = "user_data";
    private static final String KEY_TOTAL_ADS = "total_ads_seen";

    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds before a reload after an ad is closed; a failed load waits twice as
     * long, 1500 * 2 = 3000 ms.
     */
    private static int AD_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);

        // The order matters: setupInterstitial must create the field before loadInterstitial and
        // onDestroy use it.
        MobileAds.initialize(this);
        setupInterstitial();
        loadInterstitial();

        TextView tvAbout = findViewById(R.id.tvAbout);
        tvAbout.setText(
            "📚 Nom de l'application : Cours en ligne\n\n"
            + "🔹 Version : 1.0\n"
            + "🔹 Auteur : Jean Exemple\n\n"
            + "Cette application vous aide à apprendre l'anglais rapidement "
            + "avec des leçons, des quiz, et la pratique orale.\n\n"
            + "📧 Contact : contact@cours.example\n"
            + "🌐 Site web : https://cours.example/accueil/"
        );

        Button btnShare = findViewById(R.id.btnShareApp);
        btnShare.setOnClickListener(new ShareClickListener());

        // The check runs after the ad request has already been made, so ad loading starts whether
        // or not a connection is found.
        if (!isNetworkAvailable()) {
            showNoInternetDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending reload runnable, so loadInterstitial cannot run after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.setAdListener(null);
        super.onDestroy();
    }

    private void setupInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.setAdListener(new AdLoadListener());
    }

    private void loadInterstitial() {
        // Skips the request while an ad is already loaded and waiting.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * A missing key counts as 0, so the first close stores 1; a stored 4 becomes 5. apply writes
     * in the background, and the caller ignores the returned total.
     */
    private int incrementAndGetTotalAds() {
        int total = prefs.getInt(KEY_TOTAL_ADS, 0);
        total += 1;
        prefs.edit().putInt(KEY_TOTAL_ADS, total).apply();
        return total;
    }

    /**
     * A missing "points" key counts as 0; with 10 stored, addPoints(5) stores 15. Negative values
     * lower the total.
     */
    void addPoints(int points) {
        int current = prefs.getInt("points", 0);
        prefs.edit().putInt("points", current + points).apply();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network; only a connected network counts, not one that is
        // still connecting.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void showNoInternetDialog() {
        // Not cancelable, so the back key cannot dismiss it and the user must pick retry or quit.
        new AlertDialog.Builder(this)
                .setTitle("Pas d'internet")
                .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
                .setCancelable(false)
                .setPositiveButton("Réessayer", new RetryListener())
                .setNegativeButton("Quitter", new QuitListener())
                .show();
    }

    class ShareClickListener implements View.OnClickListener {
        private final AboutActivity activity = AboutActivity.this;

        @Override
        public void onClick(View v) {
            // The store link uses the package name read at runtime, so it matches the installed
            // application id.
            String shareText = "Découvrez l'application Cours en ligne pour apprendre l'anglais, "
                + "l'informatique et le développement personnel ! 📘💻🧠\n"
                + "Téléchargez-la ici : https://play.google.com/store/apps/details?id="
                + activity.getPackageName();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // Wrapping in a chooser shows the app picker on every share instead of reusing a
            // default app.
            activity.startActivity(Intent.createChooser(shareIntent, "Partager via"));
        }
    }

    class AdLoadListener extends AdListener {
        private final AboutActivity activity = AboutActivity.this;

        @Override
        public void onAdLoaded() {
            // Shows the ad the moment it loads, so each reload also appears right away: load,
            // show, close, wait 1.5 s, load again.
            activity.interstitialAd.show();
        }

        @Override
        public void onAdClosed() {
            // The count grows when an ad is closed, not when it is shown.
            activity.incrementAndGetTotalAds();
            activity.handler.postDelayed(new ReloadAfterCloseRunnable(), AD_DELAY);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The error code is not used; while offline this retries every 3 s until onDestroy
            // clears the handler.
            activity.handler.postDelayed(new ReloadAfterFailRunnable(), AD_DELAY * 2);
        }

        class ReloadAfterCloseRunnable implements Runnable {
            private final AdLoadListener adLoadListener = AdLoadListener.this;

            @Override
            public void run() {
                adLoadListener.activity.loadInterstitial();
            }
        }

        class ReloadAfterFailRunnable implements Runnable {
            private final AdLoadListener adLoadListener = AdLoadListener.this;

            @Override
            public void run() {
                adLoadListener.activity.loadInterstitial();
            }
        }
    }

    class ContinueDialogListener implements DialogInterface.OnClickListener {
        private final AboutActivity activity = AboutActivity.this;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (activity.isNetworkAvailable()) {
                activity.recreate();
            } else {
                activity.showNoInternetDialog();
            }
        }
    }

    class QuitAfterFailListener implements DialogInterface.OnClickListener {
        private final AboutActivity activity = AboutActivity.this;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.finish();
        }
    }

    class RetryListener implements DialogInterface.OnClickListener {
        private final AboutActivity activity = AboutActivity.this;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // recreate reruns onCreate, which requests an ad and checks the network again;
            // otherwise the dialog, closed by the button click, is shown again.
            if (activity.isNetworkAvailable()) {
                activity.recreate();
            } else {
                activity.showNoInternetDialog();
            }
        }
    }

    class QuitListener implements DialogInterface.OnClickListener {
        private final AboutActivity activity = AboutActivity.this;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Closes only this activity.
            activity.finish();
        }
    }
}
