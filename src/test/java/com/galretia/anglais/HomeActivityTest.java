/*
 * Robolectric tests of the hub screen that click each hub button and each options menu row, then
 * pop the next started intent and check it with assertOpens. assertOpens requires both the
 * expected class name and a manifest entry that resolves the intent. One test takes three screens
 * through their full lifecycle and then checks that the main looper holds no delayed task. The
 * last test marks the application debuggable before the hub is created and expects a blocking
 * dialog in place of the hub layout.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.Menu;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Each row pairs a view id with the activity its click must start; the loop casts column 0 to
     * Integer and column 1 to Class, so every row must keep those types in that order.
     */
    private static final Object[][] BUTTONS = {
        {R.id.btnBeginner, MainActivity.class},
        {R.id.btnIntermediate, IntermediateActivity.class},
        {R.id.btnAdvanced, AdvancedActivity.class},
        {R.id.btnInformatique, CoursInformatiqueActivity.class},
        {R.id.btnInfo2, PracticeInfo.class},
        {R.id.btnDev, PersoDev.class},
        {R.id.btnGrammar, GrammarActivity.class},
        {R.id.btnConjugation, ConjugationActivity.class},
    };

    /**
     * Rows have the same shape as BUTTONS, for options menu items; eachMenuItemOpensItsScreen also
     * requires the shown menu to hold exactly as many items as this table has rows, so a new menu
     * item needs a new row here.
     */
    private static final Object[][] MENU = {
        {R.id.menu_debutant, MainActivity.class},
        {R.id.menu_intermediaire, IntermediateActivity.class},
        {R.id.menu_avance, AdvancedActivity.class},
        {R.id.menu_speaking, SpeakingPracticeActivity.class},
        {R.id.menu_quiz, QuizActivity.class},
        {R.id.menu_grammaire, GrammarActivity.class},
        {R.id.menu_conjugaison, ConjugationActivity.class},
        {R.id.menu_about, AboutActivity.class},
    };

    /** The intent names the expected screen, and the manifest declares it. */
    private static void assertOpens(Class<?> expected, Intent intent) {
        // getComponent is non-null only for an explicit intent, so an implicit intent fails here
        // with a NullPointerException instead of an assertion message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // resolveActivity returns null when no manifest entry matches, so a screen that the code
        // names but the manifest does not declare fails here.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
    }

    @Test
    public void eachHubButtonOpensItsScreenAndShareOffersAChooser() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each click queues one started intent and getNextStartedActivity removes the oldest, so
        // clicks and checks must alternate one for one.
        for (Object[] row : BUTTONS) {
            home.findViewById((Integer) row[0]).performClick();
            assertOpens((Class<?>) row[1], shadowOf(home).getNextStartedActivity());
        }
        home.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT; only the end of its text,
        // the package id query, is checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.galretia.anglais"));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Menu menu = PlanTest.shownMenu(home);
        // Comparing sizes catches a menu item with no row in MENU, which the loop alone would
        // never visit.
        assertEquals(MENU.length, menu.size());
        for (Object[] row : MENU) {
            // onOptionsItemSelected must return true, meaning the screen handled the item itself.
            assertTrue(home.onOptionsItemSelected(menu.findItem((Integer) row[0])));
            assertOpens((Class<?>) row[1], shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void hubBeginnerListAndAboutPostNothingOnceDestroyed() {
        for (Class<? extends Activity> screen : List.of(HomeActivity.class, MainActivity.class, AboutActivity.class)) {
            // The controller calls pause, stop and destroy in the same order the platform uses, so
            // any cleanup that a screen does in its teardown callbacks has run by now.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
            // idle runs every task that is already due, leaving only delayed tasks in the queue.
            shadowOf(Looper.getMainLooper()).idle();
            // A zero duration means the queue is empty; a delayed runnable that a destroyed screen
            // left posted would show as a later time, and the screen's name labels the failure.
            assertEquals(screen.getName(), Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void debuggableBuildIsBlocked() {
        // The flag is set on the application info before the hub is built, because the hub reads
        // it while it is being created.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A null button means the hub layout was never inflated.
        assertNull(home.findViewById(R.id.btnBeginner));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Accès bloqué", shadowOf(dialog).getTitle().toString());
        // Because the dialog cannot be cancelled, back cannot dismiss it to reach the hub.
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
