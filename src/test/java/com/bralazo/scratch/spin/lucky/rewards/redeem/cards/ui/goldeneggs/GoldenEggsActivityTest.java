/*
 * Drives GoldenEggsActivity under Robolectric with one free try and an empty coin balance. The
 * test finds the first egg of type 1, smashes it and checks that the egg's value becomes the whole
 * balance. It then clicks another egg with no tries left and expects it to stay shut. A second
 * activity is built and must show one child in frame_layout_0382, with job 4100 pending at a
 * minimum latency within a second of the config's freeze time limit.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoldenEggsActivityTest {

    @Test
    public void aSmashedEggPaysItsPrizeThenTheBoardWaits() {
        // Exactly one try, so the second click meets the out-of-tries path.
        GoldenEggsConfig.getInstance().setFreeCount(1);
        // Starting from zero, the balance after the smash equals the prize alone, e.g. an egg
        // value of "500" gives 500.
        SettingsStore.setCoinValue(0);
        GoldenEggsActivity activity = Robolectric.setupActivity(GoldenEggsActivity.class);
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        List<GoldenEgg> eggs = ((BaseQuickAdapter<GoldenEgg, ?>) grid.getAdapter()).getData();
        // The scan throws IndexOutOfBoundsException if the board holds no egg of type 1.
        int coinEgg = 0;
        while (eggs.get(coinEgg).type != 1) coinEgg++;
        int prize = Integer.parseInt(eggs.get(coinEgg).value);

        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // test expects the whole grid to be shown.
        grid.findViewHolderForAdapterPosition(coinEgg).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(prize, SettingsStore.getCoinValue());

        // No tries left: the next egg stays shut, and coming back starts the wait with its
        // reminder due when the wait ends.
        int next = (coinEgg + 1) % 9;
        // The modulo wraps to the first egg when the coin egg is last: position 8 gives 0.
        grid.findViewHolderForAdapterPosition(next).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(eggs.get(next).opened);
        GoldenEggsActivity again = Robolectric.setupActivity(GoldenEggsActivity.class);
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.frame_layout_0382)).getChildCount());
        JobInfo reminder = ((JobScheduler) again.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(4100);
        // The one-second tolerance covers the time between scheduling and this read; if no job was
        // scheduled, getPendingJob returns null and this line throws.
        assertEquals(GoldenEggsConfig.getInstance().getFreezeTimeLimit(), reminder.getMinLatencyMillis(), 1000);
    }
}
