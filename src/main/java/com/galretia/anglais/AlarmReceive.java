/*
 * Posts a reminder notification whose tap opens a chosen activity. This receiver uses it for the
 * lesson reminder, and other receivers reuse postReminder with their own id, target and text.
 */
package com.galretia.anglais;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * Receives the daily lesson alarms that MainActivity schedules and posts a reminder that opens
 * MainActivity.
 */
public class AlarmReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        postReminder(context, 1, MainActivity.class, "📘 C'est l'heure de votre leçon d'anglais !");
    }

    /**
     * The id is both the PendingIntent request code and the notification id. Reminders with
     * different ids therefore stand side by side. A repeat of the same id replaces the earlier
     * notification and, through FLAG_UPDATE_CURRENT, updates its pending intent.
     */
    static void postReminder(Context context, int id, Class<?> target, String text) {
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_dialer)
                .setContentTitle("Anglais facile")
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, notificationBuilder.build());
    }
}
