package com.galretia.anglais;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterTest {

    @Test
    public void eachAdScreenOpensWithItsLayout() {
        for (Class<? extends Activity> c : List.of(Inter.class, Inter1.class, Inter2.class,
                Inter3.class, Inter4.class, Inter5.class, Inter6.class, Inter7.class, Inter8.class,
                Inter9.class, Inter10.class, Inter11.class, Inter12.class, Inter13.class,
                Inter14.class, Inter15.class, Inter16.class)) {
            Activity a = PlanTest.start(c);
            assertEquals(c.getName(), 1,
                    ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
