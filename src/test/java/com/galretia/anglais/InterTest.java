/*
 * Robolectric tests for a batch of ad screens. The first test starts each screen and requires
 * exactly one view under the content root. The second test snapshots the live threads, runs each
 * screen through setup and teardown, and uses timers to find new threads whose names start with
 * "pool-" and that outlive a one-second join. Conv2 is also paused and resumed before teardown, to
 * check that its timer stops while the screen is in the background and starts again when it
 * returns.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterTest {

    @Test
    public void eachAdScreenOpensWithItsLayout() {
        for (Class<? extends Activity> c : List.of(Inter.class, Inter1.class, Inter2.class,
                Inter3.class, Inter4.class, Inter5.class, Inter6.class, Inter7.class, Inter8.class,
                Inter9.class, Inter10.class, Inter11.class, Inter12.class, Inter13.class,
                Inter14.class, Inter15.class, Inter16.class)) {
            Activity a = PlanTest.start(c);
            // One child under android.R.id.content means setContentView ran once, with a single
            // root layout.
            assertEquals(c.getName(), 1,
                    ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        }
    }

    /** The ad timer threads started since before that are still alive after a short wait. */
    private static List<Thread> timers(Set<Thread> before) throws InterruptedException {
        List<Thread> alive = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Threads that already existed, and threads without the "pool-" prefix that the
            // default executor thread factory gives, are not counted.
            if (before.contains(t) || !t.getName().startsWith("pool-")) continue;
            // join waits up to one second, which gives a cancelled timer thread time to end before
            // isAlive is checked; each survivor costs a full second.
            t.join(1000);
            if (t.isAlive()) alive.add(t);
        }
        return alive;
    }

    @Test
    public void eachAdTimerStopsWithItsScreenAndConv2sOnlyRunsInFront() throws InterruptedException {
        for (Class<? extends Activity> c : List.of(Added.class, Inter15.class, Inter16.class,
                Grame.class, Conv1.class, Conv2.class)) {
            // getAllStackTraces builds a new map on each call, so this key set is a fixed snapshot
            // taken before the screen starts.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(c).setup();
            if (c == Conv2.class) {
                // After pause, no timer thread started by this screen may still be alive.
                screen.pause();
                assertEquals(List.of(), timers(before));
                screen.resume();
                // Resuming must start at least one new pool thread; this check does not join, so
                // the thread only needs to exist right now.
                assertTrue(Thread.getAllStackTraces().keySet().stream()
                        .anyMatch(t -> !before.contains(t) && t.getName().startsWith("pool-")));
            }
            screen.pause().stop().destroy();
            // Once the screen is destroyed, every timer thread it started must be gone.
            assertEquals(c.getName(), List.of(), timers(before));
        }
    }
}
