/*
 * Opens the activity that the package's launch intent names and prints what it shows. It then lets
 * five seconds of main-looper time pass and opens and prints the activity that the first one
 * started. print() walks the decor view tree depth first, writing buttons in brackets and other
 * non-empty text views as plain lines.
 */
package com.galretia.anglais;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user does, with Robolectric as its host: the launcher activity that the
 * manifest names, its 5 s splash, then the screen it hands over to. Run by the README's start
 * command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galretia.anglais");
        Activity splash = open(launch);
        describe(splash);
        // Advances the main looper clock by 5 seconds, so delayed posts made by the splash, such
        // as its hand-over, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // If nothing was started in that time, next is null and open() throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = open(next);
        describe(screen);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name the intent carries, so no screen is named here;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void describe(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Button extends TextView, so it is tested first; otherwise buttons would print as plain
        // text.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, which gives a depth-first listing in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
