/*
 * Shows the points kept in the "user_data" preferences and what they are worth, and runs a
 * rewarded-video cycle. onCreate requests a video, each loaded video is shown at once, each close
 * requests the next, and each reward adds its amount to the stored points before the text views
 * are refreshed. showPoints needs prefs and both views, which onCreate sets before its first call.
 */
package com.galretia.anglais;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Loyalty reward screen: shows the stored points and what they are worth, and plays a rewarded
 * video as soon as one loads; the video's reward is added to the points.
 */
public class Rewarded extends Activity implements RewardedVideoAdListener {

    private static final String PREF_NAME = "user_data";
    private static final String KEY_POINTS = "points";
    /**
     * The stored points are divided by this to get the balance, so 250000 points give 2.5, printed
     * with two decimals.
     */
    private static final double POINTS_PER_DOLLAR = 100000;
    private static final String TEST_AD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    private TextView pointsText, balanceText;
    private SharedPreferences prefs;
    private RewardedVideoAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        pointsText = findViewById(R.id.pointsText);
        balanceText = findViewById(R.id.balanceText);
        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        showPoints();

        // The listener is set before loadAd so that the first load reaches
        // onRewardedVideoAdLoaded, which shows the video.
        MobileAds.initialize(this);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();
    }

    private void loadAd() {
        rewardedAd.loadAd(TEST_AD_UNIT, new AdRequest.Builder().build());
    }

    private void showPoints() {
        int points = prefs.getInt(KEY_POINTS, 0);
        pointsText.setText("Points : " + points);
        balanceText.setText(String.format("Solde : %.2f $", points / POINTS_PER_DOLLAR));
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Reads the stored total afresh and writes back the sum. apply() saves in the background
        // but updates the in-memory preferences at once, so showPoints already reads the new
        // total.
        int current = prefs.getInt(KEY_POINTS, 0);
        prefs.edit().putInt(KEY_POINTS, current + reward.getAmount()).apply();
        showPoints();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        rewardedAd.show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Asking for the next video on close means that, since onRewardedVideoAdLoaded shows
        // whatever loads, one video follows another.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {}

    @Override
    public void onRewardedVideoCompleted() {}
}
