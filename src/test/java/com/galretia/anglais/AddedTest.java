/*
 * Checks that each of the ten banners of Added requests an ad on its own. The test expects every
 * request to come back as one failed load, counted by that banner's listener.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddedTest {

    @Test
    public void eachOfTheTenBannersLoadsItself() {
        // created only: setup() would answer the loads before the listeners are set
        Activity added = Robolectric.buildActivity(Added.class).create().get();
        int[] answers = new int[10];
        for (int i = 0; i < 10; i++) {
            final int banner = i;
            // The first banner's id is plain "adView"; the others run from "adView1" to "adView9".
            String id = i == 0 ? "adView" : "adView" + i;
            AdView view = added.findViewById(
                    added.getResources().getIdentifier(id, "id", added.getPackageName()));
            view.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    answers[banner]++;
                }
            });
        }
        // Running the main looper's queued work delivers the load answers to the listeners set
        // above.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[1, 1, 1, 1, 1, 1, 1, 1, 1, 1]", java.util.Arrays.toString(answers));
    }
}
