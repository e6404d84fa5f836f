/*
 * Both promotion pages are checked in one loop: Open must start an ACTION_VIEW intent with the
 * fixed link, back must not finish the page, and Close must finish it with RESULT_OK.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstialTest {

    @Test
    public void promotionPagesOpenTheLinkIgnoreBackAndCloseWithOk() {
        for (Class<? extends Activity> page : java.util.List.of(Interstial.class, Interstial2.class)) {
            Activity a = Robolectric.buildActivity(page).setup().get();
            a.findViewById(R.id.btnOpen).performClick();
            Intent link = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://www.binance.com/register?ref=REFERRAL_ID", link.getDataString());
            // Called directly; isFinishing staying false shows the page overrides back instead of
            // passing it to the default, which finishes.
            a.onBackPressed();
            assertFalse(a.isFinishing());
            a.findViewById(R.id.btnClose).performClick();
            assertTrue(a.isFinishing());
            // The result code is set before finishing, so the caller receives RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        }
    }
}
