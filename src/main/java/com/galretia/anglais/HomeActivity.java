/*
 * Runs the app's home screen. Before anything else it blocks the app when it is debuggable or when
 * one of four listed packages is installed. Otherwise it binds nine buttons and the options menu
 * to the lesson activities, starts a rewarded video ad cycle and starts an animation of falling
 * stars. The star loop and the delayed ad reload share one Handler, and onDestroy clears it. The
 * rate-dialog helpers keep their counters in a preference file separate from the main user data
 * file.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

public class HomeActivity extends Activity implements RewardedVideoAdListener {

    Button btnBeginner, btnIntermediate, btnAdvanced;
    Button btnInformatique , btnPracticeInfo, btnDev;
    Button btnGrammar , btnConjugation , btnShare ;
    FrameLayout particleContainer;
    /**
     * Shared by createStar to pick each star's size, horizontal position and fall duration.
     */
    Random random = new Random();
    /**
     * Created during field initialisation, so it is bound to the main thread's looper. Both the
     * star loop and the ad reload post to it, so one call in onDestroy cancels both.
     */
    private Handler handler = new Handler();
    private TextView pointsText, balanceText;
    /**
     * A separate preference file that holds only the open and positive counters used by
     * checkAndShowRateDialog.
     */
    private static final String PREF_RATE = "rate_pref";
    /**
     * The rate dialog is offered only while the stored positive count is below this limit.
     */
    private static final int MAX_POSITIVE = 5;
    private static final String AD_UNIT_ID = "ca-app-pub-00000";
    private static final String TEST_AD_UNIT = "ca-app-pub-0000000000000000/0000000000";
    private static final String KEY_POINTS = "points";
    private static final String KEY_OPEN_COUNT = "open_count";
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    /**
     * Delay in milliseconds between closing one rewarded video and requesting the next.
     */
    private static final int AD_DELAY = 1500;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedAd;
    private static final String KEY_TOTAL_ADS = "total_ads_seen";
    private static final String PREF_NAME = "user_data";
    private static final double POINTS_PER_DOLLAR = 100000;
    private SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        
        // This check runs before setContentView. On a match the early return skips the layout,
        // listeners, ads and star loop, so only the blocking dialog appears.
        if (isAppDebuggable() || isPatcherInstalled()) {
            showBlockedDialog();
            return;
        }
        setContentView(R.layout.home);
        // CookieManager is a process-wide singleton, so this turns off cookies for every WebView
        // in the app.
        android.webkit.CookieManager.getInstance().setAcceptCookie(false);
        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        btnBeginner = findViewById(R.id.btnBeginner);
        btnIntermediate = findViewById(R.id.btnIntermediate);
        btnAdvanced = findViewById(R.id.btnAdvanced);
        particleContainer = findViewById(R.id.particleContainer);
        btnInformatique = findViewById(R.id.btnInformatique);
        btnPracticeInfo = findViewById(R.id.btnInfo2);
        btnDev = findViewById(R.id.btnDev);
        btnGrammar = findViewById(R.id.btnGrammar);
        btnConjugation = findViewById(R.id.btnConjugation);
        btnShare = findViewById(R.id.btnShare);
        // The SDK is initialised before the rewarded instance is fetched. The listener is attached
        // before loadAd so the load callbacks reach this activity.
        MobileAds.initialize(this);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();
        startStarsAnimation();
        btnBeginner.setOnClickListener(new BeginnerClickListener());
        btnIntermediate.setOnClickListener(new IntermediateClickListener());
        btnAdvanced.setOnClickListener(new AdvancedClickListener());
        btnInformatique.setOnClickListener(new InformatiqueClickListener());
        btnPracticeInfo.setOnClickListener(new PracticeInfoClickListener());
        btnDev.setOnClickListener(new DevClickListener());
        btnGrammar.setOnClickListener(new GrammarClickListener());
        btnConjugation.setOnClickListener(new ConjugationClickListener());
        btnShare.setOnClickListener(new ShareClickListener());
    }
    private boolean isAppDebuggable() {
        // Masks the debuggable bit out of the application flags; any nonzero result means the flag
        // is set.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
    /**
     * Returns true at the first listed package that PackageManager can resolve. An absent package
     * makes getPackageInfo throw, and the empty catch moves on to the next name. If all four
     * throw, the result is false.
     */
    private boolean isPatcherInstalled() {
        String[] patchers = {
            "com.dn.d9soft.luckypatcher",
            "com.chelpus.luckypatcher",
            "com.android.vending.billing.InAppBillingService.LUCK",
            "com.apkeditor.pro"
        };
        PackageManager pm = getPackageManager();
        for (String pkg : patchers) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (Exception ignored) {}
        }
        return false;
    }

    /**
     * With no buttons and cancelable set to false, the user cannot dismiss this dialog from inside
     * it.
     */
    private void showBlockedDialog() {
        new AlertDialog.Builder(this)
            .setTitle("Accès bloqué")
            .setMessage("Application non autorisée sur cet appareil.")
            .setCancelable(false)
            .show();
    }
    /**
     * The request is asynchronous. Its outcome arrives through onRewardedVideoAdLoaded or
     * onRewardedVideoAdFailedToLoad below.
     */
    private void loadAd() {
        rewardedAd.loadAd(
            TEST_AD_UNIT,
            new AdRequest.Builder().build()
        );
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The video is shown as soon as it loads, without any user action. Together with
        // onRewardedVideoAdClosed this forms the loop load, show, close, wait 1500 ms, load.
        rewardedAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdClosed() {
        // Recharger la prochaine vidéo
        handler.postDelayed(() -> {
            loadAd();
        }, AD_DELAY);
    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    /**
     * Only onRewardedVideoAdClosed schedules a reload, so after a failed load the ad cycle stops
     * until the activity is created again.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {}

    @Override
  
    public void onRewardedVideoCompleted() {}
/**
 * An informational dialog; passing null as the OK listener just dismisses it.
 * ContinueClickListener opens it.
 */
private void showStartDialog() {

    AlertDialog.Builder builder =
new AlertDialog.Builder(this);

    builder.setTitle("💵 Récompense Fidelité");
    builder.setMessage("Fermez chaque publicité pour gagner des points. Restez connecté !");
    builder.setPositiveButton("OK", null);

    builder.show();
}
    /**
     * getActiveNetworkInfo returns null when there is no active network, which is why null is
     * checked before isConnected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
            (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE
            );

        NetworkInfo networkInfo =
            cm.getActiveNetworkInfo();

        return networkInfo != null &&
               networkInfo.isConnected();
    }
    /**
     * Not cancelable, so the user must pick Retry or Quit. Retry either rebuilds the activity or
     * shows a fresh copy of this dialog, repeating until a network appears or the user quits.
     */
    private void showNoInternetDialog() {

        new AlertDialog.Builder(this)
            .setTitle("Pas d'internet")
            .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
            .setCancelable(false)
            .setPositiveButton("Réessayer", (dialog, which) -> {

                if (isNetworkAvailable()) {
                    // recreate destroys and rebuilds the activity, so onCreate runs again with all
                    // its checks.
                    recreate(); // rechargement de l'activité si connexion OK
                } else {
                    showNoInternetDialog(); // réaffiche si toujours pas de réseau
                }

            })
            .setNegativeButton("Quitter", (dialog, which) -> {
                finish(); // ferme l'activité
            })
            .show();
    }
    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message. This stops the self-reposting
        // star runnable and any pending ad reload from running after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void startStarsAnimation() {

        // The runnable re-posts itself, so a star is added every 300 ms until onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                createStar();
                handler.postDelayed(this, 300);
            }
        }, 300);
    }
    private void createStar() {

        ImageView star = new ImageView(this);
        star.setImageResource(R.drawable.star);

        // Star side length ranges from 30 to 79 pixels.
        int size = 30 + random.nextInt(50);

        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(size, size);

        // The margin lands between 0 and width - 1. nextInt needs a positive bound, so the
        // container must already be laid out with a nonzero width when the first star fires 300 ms
        // after onCreate.
        params.leftMargin =
            random.nextInt(particleContainer.getWidth());
        // A negative top margin equal to the size places the star fully above the top edge.
        params.topMargin = -size;

        star.setLayoutParams(params);

        particleContainer.addView(star);

        // The star moves down by height + size so it ends fully below the bottom edge. For
        // example, with height 1000 and size 40 it starts at -40, travels 1040 and ends with its
        // top at 1000.
        TranslateAnimation translate =
            new TranslateAnimation(0,0,0,
                particleContainer.getHeight() + size);

        // Each fall lasts between 2000 and 3999 ms, so stars fall at different speeds.
        translate.setDuration(2000 + random.nextInt(2000));
        // fillAfter keeps the star at its end position until the listener removes it, instead of
        // snapping back to the top.
        translate.setFillAfter(true);

        // Removing each star at the end keeps the container from filling up. With one new star
        // every 300 ms and falls of up to about 4 s, roughly 14 stars exist at once.
        translate.setAnimationListener(new StarAnimationListener(star));

        star.startAnimation(translate);
    }
    private class ReloadClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Rebuilds the activity the same way the Retry path does.
            recreate();
        }
    }
    private class QuitClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }

        /**
         * Each of these runnables only finishes the activity when run.
         */
        private class FinishDelayedRunnable implements Runnable {
            public void run() {
                finish();
            }
        }

        private class FinishRunnable implements Runnable {
            public void run() {
                finish();
            }
        }
    }

    private class RetryClickListener implements DialogInterface.OnClickListener {
        /**
         * The same retry logic as the lambda in showNoInternetDialog, packaged as a reusable
         * listener.
         */
        public void onClick(DialogInterface dialog, int which) {
            if (isNetworkAvailable()) {
                recreate();
            } else {
                showNoInternetDialog();
            }
        }

        private class RetryInterstitialRunnable implements Runnable {
            public void run() {
                if (interstitialAd.isLoaded()) interstitialAd.show();
                else Log.d("TAG", " Interstitial not loaded");
            }
        }
    }
    private class RateLaterClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses without saving anything, so the rate counters are not touched.
            dialog.dismiss();
        }
    }
    private class RateOkClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            openPlayStoreOnly();
        }
    }
    private class DismissClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    private class CloseClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
    private class ContinueClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            showStartDialog();
        }
    }
    private class StarAnimationListener implements Animation.AnimationListener {
        /**
         * Each listener keeps a reference to the one star it animates, so onAnimationEnd removes
         * exactly that view.
         */
        private final ImageView star;

        StarAnimationListener(ImageView s) {
            star = s;
        }

        public void onAnimationStart(Animation animation) {}

        public void onAnimationRepeat(Animation animation) {}

        public void onAnimationEnd(Animation animation) {
            particleContainer.removeView(star);
        }
    }
    private void showRateDialog() {

        AlertDialog.Builder b =
                new AlertDialog.Builder(this);

        b.setTitle("⭐⭐⭐⭐⭐");

        b.setMessage(
                "Si vous aimez plus l'appli , merci de nous donner 5 étoiles sur Google Play.");

        // Not cancelable, so the user must choose between opening the store and Plus tard.
        b.setCancelable(false);

        b.setPositiveButton("D'accord", new RateOkClickListener());

        b.setNeutralButton("Plus tard", new RateLaterClickListener());

        b.show();
    }

    private void openPlayStoreOnly() {

        try {

            Intent intent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.galretia.anglais"));

            // setPackage restricts the intent to the Play Store app. If that app is missing,
            // startActivity throws, the empty catch swallows it, and nothing happens.
            intent.setPackage("com.android.vending");

            startActivity(intent);

        } catch (Exception e) {
        }
    }

    private void checkAndShowRateDialog() {

        SharedPreferences pref =
                getSharedPreferences(PREF_RATE,
                        MODE_PRIVATE);

        // The counter is incremented and saved on every call. The dialog appears only when the new
        // value is exactly 2: the first call stores 1, the second stores 2 and shows it, the third
        // stores 3 and shows nothing.
        int openCount =
                pref.getInt(KEY_OPEN_COUNT, 0) + 1;

        int positiveCount =
                pref.getInt(KEY_POSITIVE_COUNT, 0);

        // apply writes asynchronously, but the in-memory value is updated at once, so the next
        // read sees the new count.
        pref.edit()
                .putInt(KEY_OPEN_COUNT, openCount)
                .apply();

        if (positiveCount < MAX_POSITIVE && openCount == 2) {
            showRateDialog();
        }
    }

    // MENU PRINCIPAL
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Drops the older_version group after inflation, so those items never appear on this
        // screen.
        menu.removeGroup(R.id.older_version);
        return true;
    }
    @Override
    public void onBackPressed() {
        // Bouton retour désactivé sur l'accueil
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item opens one activity and returns true. Any other id falls through to
        // the framework's default handling.
        int id = item.getItemId();
        if (id == R.id.menu_debutant) {
            startActivity(new Intent(HomeActivity.this, MainActivity.class));
            return true;
        } else if (id == R.id.menu_intermediaire) {
            startActivity(new Intent(HomeActivity.this, IntermediateActivity.class));
            return true;
        } else if (id == R.id.menu_avance) {
            startActivity(new Intent(HomeActivity.this, AdvancedActivity.class));
            return true;
        } else if (id == R.id.menu_speaking) {
            startActivity(new Intent(HomeActivity.this, SpeakingPracticeActivity.class));
            return true;
        } else if (id == R.id.menu_quiz) {
            startActivity(new Intent(HomeActivity.this, QuizActivity.class));
            return true;
        } else if (id == R.id.menu_grammaire) {
            startActivity(new Intent(HomeActivity.this, GrammarActivity.class));
            return true;
        } else if (id == R.id.menu_conjugaison) {
            startActivity(new Intent(HomeActivity.this, ConjugationActivity.class));
            return true;
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(HomeActivity.this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // LISTENERS
    private class BeginnerClickListener implements View.OnClickListener {
        /**
         * Each of these button listeners starts one activity and leaves this home activity running
         * underneath it.
         */
        public void onClick(View v) { startActivity(new Intent(HomeActivity.this, MainActivity.class)); }
    }
    private class IntermediateClickListener implements View.OnClickListener {
        public void onClick(View v) { startActivity(new Intent(HomeActivity.this, IntermediateActivity.class)); }

        private class InterstitialShowRunnable implements Runnable {
            public void run() {
                if (interstitialAd.isLoaded()) interstitialAd.show();
            }
        }
    }
    private class AdvancedClickListener implements View.OnClickListener {
        public void onClick(View v) { startActivity(new Intent(HomeActivity.this, AdvancedActivity.class)); }
    }
    private class InformatiqueClickListener implements View.OnClickListener {
        public void onClick(View v) { startActivity(new Intent(HomeActivity.this, CoursInformatiqueActivity.class)); }
    }
    
    private class PracticeInfoClickListener implements View.OnClickListener {
        public void onClick(View v) {
            startActivity(new Intent(HomeActivity.this, PracticeInfo.class));
        }
    }
    
    private class DevClickListener implements View.OnClickListener {
        public void onClick(View v) {
            startActivity(new Intent(HomeActivity.this, PersoDev.class));
        }
    }
    
    private class GrammarClickListener implements View.OnClickListener {
        public void onClick(View v) { startActivity(new Intent(HomeActivity.this, GrammarActivity.class)); }
    }
    private class ConjugationClickListener implements View.OnClickListener {
        public void onClick(View v) { startActivity(new Intent(HomeActivity.this, ConjugationActivity.class)); }
    }
    private class ShareClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // The link is built from getPackageName at runtime, so it always points to the
            // installed app's own store page.
            String message =
                "Découvrez cette super application pour apprendre l'anglais, l'informatique et le développement personnel ! 📘💻🧠\n" +
                "Téléchargez-la ici : https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            // createChooser makes the system show the app picker every time, rather than reusing a
            // default sharing target.
            startActivity(Intent.createChooser(intent, "Partager via"));
        }
    }
}
