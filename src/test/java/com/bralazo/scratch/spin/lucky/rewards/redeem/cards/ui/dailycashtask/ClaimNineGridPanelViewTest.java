/*
 * Builds a bare ClaimNineGridPanelView in a plain Activity with its data-bound cells hidden,
 * starts a spin, gives it a target index, and pumps the main looper until the listener's onConfirm
 * runs. The test then checks that onConfirm ran exactly once and that the panel no longer reports
 * spinning.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The nine-grid wheel as WheelGameDialog drives it: spin, stop on the drawn prize, report the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClaimNineGridPanelViewTest {

    @Test
    public void wheelStopsOnThePrizeAndTellsTheDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClaimNineGridPanelView panel = new ClaimNineGridPanelView(activity);
        // Only the ring is under test: the cells (data-bound) stay hidden.
        panel.findViewById(R.id.recyclerView).setVisibility(View.GONE);
        activity.setContentView(panel);
        // A one-element array lets the anonymous listener change the count.
        int[] ends = new int[1];
        panel.setGameListener(new DialogActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                ends[0]++;
            }
        });
        panel.startSpin();
        // The target index is given after the spin has already started.
        panel.setTargetIndex(5);
        // At most 300 rounds of 20 ms real sleep plus 20 ms of looper time, about six seconds of
        // each; the loop stops as soon as onConfirm has run.
        for (int i = 0; i < 300 && ends[0] == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertEquals(1, ends[0]);
        assertFalse(panel.isSpinning());
    }
}
