// Part of the AdMob stand-in (the ad service is not here): no ad ever fills, and every load is
// answered later on the main thread, never inside loadAd, with the no-fill failure.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class NoFill {
    static void answerLater(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
