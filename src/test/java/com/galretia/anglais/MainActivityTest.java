/*
 * Robolectric tests of the beginner lesson list. The first test enters from the hub with saved
 * progress and checks the list, the progress bar, the end panel and a lesson tap. The second test
 * checks that lesson eleven stays locked until the unlock button has opened the share chooser ten
 * times. tap clicks a row through the list shadow and returns the intent it started, if any.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent tap(MainActivity main, int position) {
        shadowOf(main.listView).performItemClick(position);
        // Returns null when the tap started nothing, as with a locked lesson.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void hubOpensTheBeginnerListWhoseLessonOpensAndIsThenMarkedSeen() {
        // Saved progress of 29 makes the list show 25% on both the bar and the text, with the end
        // panel visible.
        RuntimeEnvironment.getApplication().getSharedPreferences("progress_pref", Context.MODE_PRIVATE)
                .edit().putInt("progress_english", 29).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBeginner).performClick();
        Intent beginner = shadowOf(home).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, beginner).setup().get();

        assertEquals(50, main.listView.getAdapter().getCount());
        assertEquals(25, main.progressGlobal.getProgress());
        assertEquals("25% complété", main.tvGlobalPercent.getText().toString());
        assertEquals(View.VISIBLE, main.endLayout.getVisibility());
        // Setup asks for the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        Intent lesson = tap(main, 1);
        assertEquals(LessonDetailActivity.class.getName(), lesson.getComponent().getClassName());
        // Position 1 opens lesson index 1 as a beginner lesson.
        assertEquals(1, lesson.getIntExtra("lesson_index", -1));
        assertEquals("beginner", lesson.getStringExtra("lesson_type"));
        // After the tap, row 1 is drawn with a check mark.
        assertEquals("✔ Leçon 2 : Salutations", ((TextView) main.listView.getAdapter().getView(1, null, null)).getText().toString());

        main.findViewById(R.id.btnPractice).performClick();
        assertEquals(SpeakingPracticeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening practice hides the end panel.
        assertEquals(View.GONE, main.endLayout.getVisibility());
    }

    @Test
    public void lessonElevenStaysLockedUntilTenSharesThenOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started during setup, so the first tap reads only its own.
        shadowOf(main).clearNextStartedActivities();
        TextView btnUnlock = main.findViewById(R.id.btnUnlock);
        assertEquals("🔓 Inviter 10 contacts WhatsApp (0/10)", btnUnlock.getText().toString());
        assertEquals(LessonDetailActivity.class.getName(), tap(main, 9).getComponent().getClassName());
        // Position 9 opens but position 10 starts nothing and shows the lock toast.
        assertNull(tap(main, 10));
        assertEquals("🔒 Invitez 10 amis WhatsApp pour débloquer cette leçon", ShadowToast.getTextOfLatestToast());

        // Nine clicks, each opening a chooser, still leave lesson eleven locked.
        for (int i = 0; i < 9; i++) {
            btnUnlock.performClick();
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        }
        assertNull(tap(main, 10));
        // The tenth click unlocks every lesson and hides the unlock panel.
        btnUnlock.performClick();
        assertEquals("🎉 Toutes les leçons sont débloquées", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.unlockLayout).getVisibility());
        // Drops the tenth chooser intent, so the next tap reads the lesson intent.
        shadowOf(main).getNextStartedActivity();
        assertEquals(10, tap(main, 10).getIntExtra("lesson_index", -1));
    }
}
