package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ConvTest {

    @Test
    public void eachSpeakButtonSaysItsConversationLine() {
        // Each screen is started inside the loop, so the latest text-to-speech instance is that
        // screen's, whatever order Map.of iterates in.
        for (Map.Entry<Class<? extends Activity>, Integer> conv
                : Map.of(Conv1.class, 24, Conv2.class, 11, Conv3.class, 22).entrySet()) {
            Activity a = PlanTest.start(conv.getKey());
            for (int i = 1; i <= conv.getValue(); i++) {
                String line = ((TextView) a.findViewById(id(a, "p" + i))).getText().toString();
                assertTrue(conv.getKey() + " p" + i, line.matches("[A-Z].*[.?!]"));
                a.findViewById(id(a, "p0" + i)).performClick();
                assertEquals(line, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
                        .getLastSpokenText());
            }
        }
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
