/*
 * Tests the splash screen. Its greeting depends on whether it has run before. After its delay it
 * starts the last screen saved through Prefs, or HomeActivity when none is saved or the saved name
 * is no class.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccueilTest {

    private String welcome(Accueil splash) {
        return ((TextView) splash.findViewById(R.id.welcomeText)).getText().toString();
    }

    @Test
    public void firstLaunchWelcomesThenLaterLaunchesGreetAndSplashHandsOverToHome() {
        Accueil first = Robolectric.buildActivity(Accueil.class).setup().get();
        assertEquals("Bienvenu 🔥", welcome(first));
        // The preferences persist between activities within one test, so this second splash finds
        // the first launch already recorded.
        assertEquals("Anglais facile 🎄", welcome(Robolectric.buildActivity(Accueil.class).setup().get()));

        // Advancing the main looper clock by five seconds runs the delayed hand-over. The test
        // needs that delay to be five seconds or less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashReopensTheLastVisitedScreenAndFallsBackToHomeForAnUnknownOne() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.saveLastActivity(context, QuizActivity.class.getName());
        Accueil splash = Robolectric.buildActivity(Accueil.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(QuizActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The same preferences now hold a name that no class answers to.
        Prefs.saveLastActivity(context, "com.galretia.anglais.Missing");
        splash = Robolectric.buildActivity(Accueil.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
