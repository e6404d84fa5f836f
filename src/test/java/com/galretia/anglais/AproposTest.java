/*
 * Checks the buttons of Apropos. The mail and store buttons each start a chooser whose wrapped
 * intent carries the expected URI, and the two bonus buttons open Inter16 and Added.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AproposTest {

    @Test
    public void mailAndStoreButtonsOfferTheirIntentsInAChooser() {
        Activity about = PlanTest.start(Apropos.class);
        about.findViewById(R.id.click).performClick();
        assertEquals("mailto:?subject=Formation en Anglais&body=Bonjour! Entré votre message ici"
                + "&to=contact@mail.example", chosen(about).getDataString());
        about.findViewById(R.id.clik).performClick();
        assertEquals("market://details?id=com.galretia.anglais", chosen(about).getDataString());
    }

    @Test
    public void bonusButtonsOpenInter16AndAdded() {
        Activity about = PlanTest.start(Apropos.class);
        about.findViewById(R.id.ads).performClick();
        assertEquals("Inter16", PlanTest.opened(about));
        about.findViewById(R.id.ads1).performClick();
        assertEquals("Added", PlanTest.opened(about));
    }

    /**
     * Requires the next started activity to be a chooser and returns the intent it wraps. Each
     * call consumes one started activity, so calls must follow the button clicks in order.
     */
    private static Intent chosen(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
