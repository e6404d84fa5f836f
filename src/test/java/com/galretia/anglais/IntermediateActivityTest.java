/*
 * Robolectric tests of the intermediate lesson screen. The screen opens behind a premium dialog.
 * Next and Prev move through IntermediateActivity.lessons, where row 0 of each lesson is its
 * title, and the furthest point reached is saved as "progress_english" in "progress_pref". After
 * the last lesson the end panel leads to the quiz and to speaking practice. Tapping a row speaks
 * it through the screen's tts field.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class IntermediateActivityTest {

    /**
     * Runs the full setup, so the premium dialog is already showing when this returns.
     */
    private IntermediateActivity open() {
        return Robolectric.buildActivity(IntermediateActivity.class).setup().get();
    }

    private void click(int id, IntermediateActivity screen) {
        screen.findViewById(id).performClick();
    }

    /**
     * Removes and returns the oldest started intent's class name; it throws if nothing was
     * started.
     */
    private String started(IntermediateActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensBehindPremiumDialogWhoseBuyOpensStoreAndReturnsAndLaterCloses() {
        IntermediateActivity screen = open();
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(premium).isCancelable());

        premium.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.galretia.premium",
                shadowOf(screen).getNextStartedActivity().getDataString());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // After the store opens, a new premium dialog is shown instead of the first one staying
        // up.
        assertNotSame(premium, again);

        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle lets the negative button's posted work run, and that work finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nextAndPrevStepThroughLessonsSaveProgressAndTappedRowIsSpoken() {
        IntermediateActivity screen = open();
        ListView list = screen.findViewById(R.id.listView);
        // Position 1 is the first phrase row under the title, and its English half is what tts
        // speaks.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("I get up early", shadowOf(screen.tts).getLastSpokenText());

        click(R.id.btnNext, screen);
        // After one Next, the list shows lesson 1, its note shows too, and the saved progress
        // reads 2.
        assertEquals(IntermediateActivity.lessons[1][0], list.getAdapter().getItem(0));
        assertEquals(IntermediateActivity.lessonNotes[1], ((TextView) screen.findViewById(R.id.txtNote)).getText().toString());
        assertEquals(2, screen.getSharedPreferences("progress_pref", 0).getInt("progress_english", 0));
        click(R.id.btnPrev, screen);
        // The second Prev, pressed on the first lesson, leaves the screen there.
        click(R.id.btnPrev, screen);
        // Stepping back keeps the furthest lesson reached.
        assertEquals(IntermediateActivity.lessons[0][0], list.getAdapter().getItem(0));
        assertEquals(2, screen.getSharedPreferences("progress_pref", 0).getInt("progress_english", 0));

        // A row view recycled from the red title is drawn black again.
        View title = list.getAdapter().getView(0, null, list);
        // Position 0 is the red title row, and its view is handed back as convertView for a phrase
        // row.
        TextView row = (TextView) list.getAdapter().getView(1, title, list);
        assertEquals(Color.BLACK, row.getCurrentTextColor());
    }

    @Test
    public void lastLessonNextShowsEndPanelWhoseButtonsOpenQuizAndPractice() {
        IntermediateActivity screen = open();
        View end = screen.findViewById(R.id.endLayout);
        // lessons.length minus 1 presses reach the last lesson without showing the end panel.
        for (int i = 1; i < IntermediateActivity.lessons.length; i++) click(R.id.btnNext, screen);
        assertEquals(View.GONE, end.getVisibility());

        // One more press past the last lesson shows the end panel and saves 80 as progress.
        click(R.id.btnNext, screen);
        assertEquals(View.VISIBLE, end.getVisibility());
        assertEquals(80, screen.getSharedPreferences("progress_pref", 0).getInt("progress_english", 0));
        click(R.id.btnQuiz, screen);
        assertEquals(IntermediateQuizActivity.class.getName(), started(screen));

        click(R.id.btnNext, screen);
        click(R.id.btnPractice, screen);
        assertEquals(IntermediateSpeakingActivity.class.getName(), started(screen));
        // The practice screen is built on its own, without the started intent; its first word is
        // the same phrase that the lesson list speaks.
        IntermediateSpeakingActivity practice = Robolectric.buildActivity(IntermediateSpeakingActivity.class).setup().get();
        assertEquals("I get up early", ((TextView) practice.findViewById(R.id.tvWord)).getText().toString());
    }
}
