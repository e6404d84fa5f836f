/*
 * Checks the reminders that MainActivity schedules at setup and the two push services. The first
 * test counts the scheduled alarms by the receiver class their PendingIntent targets, fires each
 * one and then reads the posted notifications through NotificationManager's shadow. The second
 * test starts Message with messaging intents and Message2 with a token intent, then checks the
 * notifications and the log. opens() reads where a notice leads.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemindersAndPushTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notices =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Returns the class name of the activity that a notification's content PendingIntent would
     * start.
     */
    private String opens(Notification notice) {
        return shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void eachDailyAlarmPostsItsReminderThatOpensItsScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int lesson = 0, voice = 0;
        // Each alarm is fired in the same pass that counts it, so every receiver has run before
        // the looper is idled.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
            if (receiver.equals(AlarmReceive.class.getName())) lesson++;
            if (receiver.equals(AlarmReceiveVoice.class.getName())) voice++;
            shadowOf(alarms).fireAlarm(alarm);
        }
        // Lets work that the receivers posted to the main thread run before the notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Expects 13 alarms for lesson reminders and 4 for voice reminders.
        assertEquals(13, lesson);
        assertEquals(4, voice);
        assertEquals(MainActivity.class.getName(), opens(shadowOf(notices).getNotification(1)));
        assertEquals(SpeakingPracticeActivity.class.getName(), opens(shadowOf(notices).getNotification(2)));
    }

    @Test
    public void aPushPostsItsBodyThatOpensTheBeginnerListAndATokenRefreshIsLogged() {
        // A data-only message carries no notice to show.
        Robolectric.buildService(Message.class, new Intent("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1);
        // A delivery intent without a body extra gives a message with no notification part, so
        // nothing is posted.
        assertEquals(0, shadowOf(notices).size());
        // The body travels in the extra "gcm.notification.body", and Message posts it as the
        // notice with id 0 carrying that text.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.body", "Nouvelle leçon !");
        Robolectric.buildService(Message.class, push).create().startCommand(0, 1);
        Notification notice = shadowOf(notices).getNotification(0);
        assertEquals("Nouvelle leçon !", shadowOf(notice).getContentText().toString());
        assertEquals(MainActivity.class.getName(), opens(notice));

        Robolectric.buildService(Message2.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        // The token is made once per process, so a second getToken() call rebuilds the exact line
        // that Message2 logged.
        String logged = "Refreshed token: " + FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> logged.equals(log.msg)));
    }
}
