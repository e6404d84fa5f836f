/*
 * Splash screen shown for five seconds. On the first launch it shows a greeting and stores
 * "first_time" as false in the "user_data" preferences; later launches show a different caption.
 * After the delay SplashRunnable opens the activity named by Prefs.getLastActivity, or
 * HomeActivity when no name is stored, the name is HomeActivity's, or the named class cannot be
 * loaded; then the splash closes. onDestroy cancels the pending runnable.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class Accueil extends Activity {

    /**
     * Splash length in milliseconds, 5 s.
     */
    private static final int SPLASH_DURATION = 5000;

    SharedPreferences prefs;
    TextView welcomeText;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acc);

        welcomeText = findViewById(R.id.welcomeText);
        prefs = getSharedPreferences("user_data", MODE_PRIVATE);

        // A missing key defaults to true, so a fresh install counts as the first launch; the flag
        // is saved as false right away, so only that one run shows the greeting.
        boolean isFirstLaunch = prefs.getBoolean("first_time", true);
        if (isFirstLaunch) {
            welcomeText.setText("Bienvenu 🔥");
            prefs.edit().putBoolean("first_time", false).apply();
        } else {
            welcomeText.setText("Anglais facile 🎄");
        }

        // The Handler is created on the main thread, so the runnable runs there after 5 seconds,
        // unless the splash is left before.
        handler.postDelayed(new SplashRunnable(), SPLASH_DURATION);
    }

    @Override
    protected void onDestroy() {
        // Cancels the splash runnable if the activity is destroyed within the 5 s, so nothing is
        // started from a finished splash.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class SplashRunnable implements Runnable {
        private final Accueil activity = Accueil.this;

        @Override
        public void run() {
            // Reopen the last visited activity, or fall back to the home screen
            String lastActivity = Prefs.getLastActivity(activity);
            Intent intent;

            // Null means no activity name is stored, which leads to the home screen.
            if (lastActivity != null) {
                try {
                    String homeClassName;
                    try {
                        Class<?> homeClass = Class.forName("com.galretia.anglais.HomeActivity");
                        homeClassName = homeClass.getName();
                    } catch (ClassNotFoundException e) {
                        // NoClassDefFoundError is an Error, not an Exception, so the outer catch
                        // below does not handle it and it escapes the runnable.
                        throw new NoClassDefFoundError(e.getMessage());
                    }

                    if (!lastActivity.equals(homeClassName)) {
                        // A stored name that no longer matches a class throws
                        // ClassNotFoundException, which the outer catch turns into a move to the
                        // home screen.
                        Class<?> activityClass = Class.forName(lastActivity);
                        intent = new Intent(activity, activityClass);
                    } else {
                        Class<?> homeClass;
                        try {
                            homeClass = Class.forName("com.galretia.anglais.HomeActivity");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        intent = new Intent(activity, homeClass);
                    }
                } catch (Exception e) {
                    Class<?> homeClass;
                    try {
                        homeClass = Class.forName("com.galretia.anglais.HomeActivity");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    intent = new Intent(activity, homeClass);
                }
            } else {
                Class<?> homeClass;
                try {
                    homeClass = Class.forName("com.galretia.anglais.HomeActivity");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent = new Intent(activity, homeClass);
            }

            activity.startActivity(intent);
            // Finishing the splash means Back from the opened screen does not return to it.
            activity.finish();
        }
    }
}
