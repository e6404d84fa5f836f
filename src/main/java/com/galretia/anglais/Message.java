package com.galretia.anglais;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Shows each incoming FCM notification body as a local system notification. Tapping it opens
 * MainActivity.
 */
public class Message extends FirebaseMessagingService {
    private static final String TAG = "Firebase_MSG";
    /*Le message se reçoit tout seul, il suffit de le déclarer*/
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        /*Le body du message; un message de données seules n'en a pas*/
        if (remoteMessage.getNotification() == null) return;
        String body = remoteMessage.getNotification().getBody();
        sendNotification(body);
    }

    /*Cette fonction permet d'envoyer la notification en middle-barre*/
    private void sendNotification(String body){
        Intent intent;

        /*Lorsqu'on clique sur le message ça ouvre cette activité*/
        try {
            // The activity class is looked up by name at run time. If it is missing, the checked
            // exception is rethrown as NoClassDefFoundError, which the caller does not have to
            // handle.
            intent = new Intent(this, Class.forName("com.galretia.anglais.MainActivity"));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // If MainActivity is already in the task, the activities above it are closed and it comes
        // to the front instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        /*Le PendingIntent agit comme un point de sortie */
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        /*Donne la configuration graphique de la notification*/
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.ic_dialog_dialer)
                .setContentTitle("FCM Message")
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is always 0, so each new message replaces the previous notification instead of
        // adding a second one.
        notificationManager.notify(0, notificationBuilder.build());
    }


}
