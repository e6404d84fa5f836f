/*
 * Robolectric tests of screens such as Plan, Debutant, Grame and Conv1 to Conv3, driven by tables
 * of screen, view id and expected result. start, opened and shownMenu are package-level helpers
 * that other test classes here also call. Further tests cover the rate dialog on Grame's third
 * opening, with a web fallback, and the four-image flipper on Debutant.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older version's screens: they open, their buttons and menu items lead where they say. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    static Activity start(Class<? extends Activity> screen) {
        // Runs create, start and resume, so menus, dialogs and timers set up during those steps
        // are already in place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The started screen's short class name, or the data of an intent that names no screen. */
    static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // An explicit intent is reduced to its short class name, for example "Grame"; an implicit
        // one, such as a store or chat link, is compared by its data string.
        return next.getComponent() != null
                ? next.getComponent().getClassName().replace("com.galretia.anglais.", "")
                : next.getDataString();
    }

    /** The options menu as the screen makes it to show it. */
    static Menu shownMenu(Activity a) {
        // A PopupMenu supplies an empty Menu that onCreateOptionsMenu fills; the decor view only
        // serves as the required anchor.
        Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        assertTrue(a.onCreateOptionsMenu(menu));
        return menu;
    }

    @Test
    public void eachScreenOpensWithItsLayout() {
        // Each row pairs a screen with a view id that its layout must contain.
        Object[][] screens = {{Plan.class, R.id.c}, {MainActivityS.class, R.id.a},
            {Debutant.class, R.id.simpleAdapterViewFlipper}, {Intermediaire.class, R.id.a},
            {Avance.class, R.id.a}, {Grame.class, R.id.th}, {Voca.class, R.id.v10},
            {Conju.class, R.id.v9}, {Conv1.class, R.id.p24}, {Conv2.class, R.id.p11},
            {Conv3.class, R.id.p22}, {Recon.class, R.id.adView}, {Apropos.class, R.id.clik},
            {Added.class, R.id.adView9}, {Lesson2.class, R.id.txtMessage},
            {Lesson3.class, R.id.txtMessage}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<? extends Activity>) s[0]);
            // A null view means the wrong layout was set, and the screen's class labels the
            // failure.
            assertNotNull(s[0].toString(), a.findViewById((Integer) s[1]));
        }
    }

    @Test
    public void buttonsOpenTheScreensTheyName() {
        String whatsApp = "https://api.whatsapp.com/send?phone=+15550100000";
        // Each row lists the screen, the button to click and the expected result in the form that
        // opened returns.
        Object[][] routes = {{Plan.class, R.id.a, "Debutant"}, {Plan.class, R.id.b, "Intermediaire"},
            {Plan.class, R.id.c, "Avance"}, {Debutant.class, R.id.a, "Grame"},
            {Debutant.class, R.id.b, "Voca"}, {Debutant.class, R.id.c, "Conju"},
            {Debutant.class, R.id.d, "Conv1"}, {Intermediaire.class, R.id.a, "Debutant"},
            {Avance.class, R.id.a, "Debutant"}, {MainActivityS.class, R.id.a, "Grame"},
            {Grame.class, R.id.d, "Conv1"}, {Grame.class, R.id.ads, whatsApp},
            {Voca.class, R.id.ads, "Recon"}, {Conju.class, R.id.ads, "Recon"},
            {Conv1.class, R.id.n, "Conv2"}, {Conv1.class, R.id.p, "Grame"},
            {Conv2.class, R.id.n, "Conv3"}, {Conv2.class, R.id.p, "Conv1"},
            {Conv3.class, R.id.n, "Grame"}, {Conv3.class, R.id.p, "Conv2"}};
        for (Object[] r : routes) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<? extends Activity>) r[0]);
            a.findViewById((Integer) r[1]).performClick();
            // The message names both the screen and the expected result.
            assertEquals(r[0] + " " + r[2], r[2], opened(a));
        }
    }

    @Test
    public void menuItemsOpenHomeGrammarAboutStoreAndShare() {
        for (Class<? extends Activity> c : List.of(Plan.class, MainActivityS.class,
                Intermediaire.class, Avance.class, Grame.class, Voca.class, Conju.class,
                Conv1.class, Conv2.class, Conv3.class, Apropos.class)) {
            Activity a = start(c);
            Menu menu = shownMenu(a);
            // Every listed screen shows the same five items.
            assertEquals(c.getName(), 5, menu.size());
            // Only the first item's return value is checked; later calls are checked only by what
            // they start.
            assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.ac)));
            assertEquals(c.getName(), "MainActivity", opened(a));
            a.onOptionsItemSelected(menu.findItem(R.id.gra));
            assertEquals("Grame", opened(a));
            a.onOptionsItemSelected(menu.findItem(R.id.ap));
            assertEquals("Apropos", opened(a));
            a.onOptionsItemSelected(menu.findItem(R.id.note));
            // The rate item uses the market scheme instead of a web link.
            assertEquals("market://details?id=com.galretia.anglais", opened(a));
            a.onOptionsItemSelected(menu.findItem(R.id.partage));
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // Only the end of the share text is checked, so any prefix message may change.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("https://play.google.com/store/apps/details?id=com.galretia.anglais"));
        }
    }

    @Test
    public void rateDialogOfTheThirdOpeningFallsBackToTheWebStoreAndIsNotShownAgain() {
        String web = "http://play.google.com/store/apps/details?id=com.galretia.anglais";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for the web store link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // market link fails and the screen has to fall back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The first two openings show no rate dialog.
        for (int i = 0; i < 2; i++) Robolectric.buildActivity(Grame.class).setup().destroy();
        assertNull(ShadowDialog.getLatestDialog());
        Activity grame = start(Grame.class);
        // The third opening shows it; the second child of the content's first child is the button
        // that is clicked below.
        Dialog rate = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) rate.findViewById(android.R.id.content)).getChildAt(0))
                .getChildAt(1).performClick();
        assertEquals(web, opened(grame));
        // reset clears the recorded dialogs, so the null check below sees only the fourth opening.
        ShadowDialog.reset();
        start(Grame.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void debutantFlipperShowsItsFourCaptionedImages() {
        AdapterViewFlipper flipper = start(Debutant.class).findViewById(R.id.simpleAdapterViewFlipper);
        // The order in which the flipper must show its drawables.
        int[] images = {R.drawable.an, R.drawable.scr1, R.drawable.scr2, R.drawable.a6};
        assertEquals(4, flipper.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(i, flipper.getDisplayedChild());
            assertEquals("Formation en Anglais",
                    ((TextView) flipper.getCurrentView().findViewById(R.id.imageNames)).getText().toString());
            ImageView image = flipper.getCurrentView().findViewById(R.id.images);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            flipper.showNext();
        }
        // Four calls to showNext wrap the flipper back to the first image.
        assertEquals(0, flipper.getDisplayedChild());
    }
}
