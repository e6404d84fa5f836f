package com.galretia.anglais;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the daily speaking alarms that MainActivity schedules and posts a reminder that opens
 * the speaking practice.
 */
public class AlarmReceiveVoice extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmReceive.postReminder(context, 2, SpeakingPracticeActivity.class,
                "🎤 Pratiquez votre anglais à voix haute aujourd'hui !");
    }
}
