/*
 * Static helpers that store, read and remove one string, the last activity name, in a private
 * SharedPreferences file named by PREF_NAME. Each call opens that file from the given Context, so
 * no instance or call order is needed.
 */
package com.galretia.anglais;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final String PREF_NAME = "MyAppPrefs";
    private static final String KEY_LAST_ACTIVITY = "last_activity";

    // =====================
    // Sauvegarder la dernière activité
    // =====================
    public static void saveLastActivity(Context context, String activityName) {
        SharedPreferences prefs =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getLastActivity in the same process already sees the new value.
        prefs.edit()
                .putString(KEY_LAST_ACTIVITY, activityName)
                .apply();
    }

    // =====================
    // Récupérer la dernière activité
    // =====================
    public static String getLastActivity(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // Returns null when nothing was saved yet or after clearLastActivity removed the key.
        return prefs.getString(KEY_LAST_ACTIVITY, null);
    }

    // =====================
    // Effacer la dernière activité
    // =====================
    public static void clearLastActivity(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        prefs.edit()
                .remove(KEY_LAST_ACTIVITY)
                .apply();
    }
}
