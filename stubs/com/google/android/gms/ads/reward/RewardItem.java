// Stand-in for AdMob's reward of a watched video (the ad service is not here).
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
