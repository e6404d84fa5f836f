/*
 * Follows the path from AdvancedQuizActivity's cash offer to the Rewarded screen. Points are
 * stored under "points" in the "user_data" preferences before the offer's positive button is
 * clicked. Rewarded is then built from the very intent the quiz started, and it shows the points
 * and a balance derived from them.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    @Test
    public void winNowOpensRewardedWhichShowsStoredPointsAndTheirValue() {
        AdvancedQuizActivity quiz = Robolectric.buildActivity(AdvancedQuizActivity.class).setup().get();
        // commit() writes at once, so the points are there when Rewarded reads them.
        quiz.getSharedPreferences("user_data", 0).edit().putInt("points", 250000).commit();
        AlertDialog cash = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("💵 Gagnez du Cash", shadowOf(cash).getTitle().toString());
        cash.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Rewarded.class.getName(), next.getComponent().getClassName());

        Rewarded wallet = Robolectric.buildActivity(Rewarded.class, next).setup().get();
        // Lets anything Rewarded posted to the main thread run before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Points : 250000", ((TextView) wallet.findViewById(R.id.pointsText)).getText().toString());
        // 250000 points are shown as 2.50, a rate of 100000 points to 1; the expected text uses
        // String.format so the decimal mark follows the default locale.
        assertEquals(String.format("Solde : %.2f $", 2.5), ((TextView) wallet.findViewById(R.id.balanceText)).getText().toString());
    }
}
