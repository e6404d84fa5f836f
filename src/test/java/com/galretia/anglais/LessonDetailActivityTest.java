/*
 * Robolectric tests of one beginner lesson opened with a lesson index. Tapping a phrase row speaks
 * its English half, while the title row speaks nothing. A phrase row drawn into the title's view
 * loses the title style. The help dialog's daily limit is read from the "last_dialog_time" value
 * in "dialog_pref".
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LessonDetailActivityTest {

    /**
     * Builds the same extras that MainActivity puts on the intent when a beginner lesson is
     * tapped.
     */
    private static LessonDetailActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class)
                .putExtra("lesson_index", index).putExtra("lesson_type", "beginner");
        return Robolectric.buildActivity(LessonDetailActivity.class, intent).setup().get();
    }

    @Test
    public void lessonSpeaksTheEnglishHalfOfATappedRowAndNothingForItsTitle() {
        LessonDetailActivity lesson = open(1);
        shadowOf(lesson.listView).performItemClick(0);
        // Position 0 is the title, and a null last text means nothing was spoken.
        assertNull(shadowOf(lesson.tts).getLastSpokenText());
        shadowOf(lesson.listView).performItemClick(2);
        // Position 2 holds a phrase whose English half is "Good evening".
        assertEquals("Good evening", shadowOf(lesson.tts).getLastSpokenText());
    }

    @Test
    public void aRecycledTitleRowLeavesNoRedBoldStyleOnAPhraseRow() {
        LessonDetailActivity lesson = open(1);
        TextView row = (TextView) lesson.adapter.getView(0, null, lesson.listView);
        // Row 1 reuses the title's view as convertView.
        row = (TextView) lesson.adapter.getView(1, row, lesson.listView);
        assertEquals("Bonjour 👋 = Hello", row.getText().toString());
        assertEquals(Color.BLACK, row.getCurrentTextColor());
        // A null typeface is counted as style 0, which is Typeface.NORMAL.
        assertEquals(Typeface.NORMAL, row.getTypeface() == null ? 0 : row.getTypeface().getStyle());
    }

    @Test
    public void helpDialogShowsAtMostTwiceADayAndAgainOnANewDay() {
        for (int i = 0; i < 3; i++) open(0);
        // Three openings on the same day show only two dialogs.
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        Calendar yesterday = Calendar.getInstance();
        // Moving the saved time back one day resets the daily count.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // commit writes at once, so the next opening reads the older time.
        RuntimeEnvironment.getApplication().getSharedPreferences("dialog_pref", Context.MODE_PRIVATE)
                .edit().putLong("last_dialog_time", yesterday.getTimeInMillis()).commit();
        open(0);
        // The fourth opening, on the "new day", shows a third dialog.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }
}
