/*
 * Checks Lesson2 and Lesson3, whose list lives under the id txtMessage. Tapping row 2 must speak
 * "B", and a phrase row drawn into a recycled title view must be black and not bold.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class Lesson2Test {

    @Test
    public void tappedRowSpeaksItsEnglishAndARecycledTitleRowLosesItsStyle() {
        for (Class<? extends Activity> c : List.of(Lesson2.class, Lesson3.class)) {
            ListView list = PlanTest.start(c).findViewById(R.id.txtMessage);
            ListAdapter adapter = list.getAdapter();
            list.performItemClick(adapter.getView(2, null, list), 2, 2);
            // The spoken text is read from the most recent TextToSpeech instance, whichever screen
            // created it.
            assertEquals("B", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
                    .getLastSpokenText());

            // The view of row 0, the title, is passed as convertView for row 1, so any style left
            // on it would carry over.
            TextView row = (TextView) adapter.getView(1, adapter.getView(0, null, list), list);
            assertEquals(c.getName(), Color.BLACK, row.getCurrentTextColor());
            Typeface face = row.getTypeface();
            // A null typeface counts as not bold.
            assertFalse(face != null && face.isBold());
        }
    }
}
