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

    private static Intent chosen(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
