/*
 * Posts a scratch result carrying a clip of 3 to a launched LoadingActivity through EventBus and
 * follows how it is credited. RewardAnimDialog must show first, with the doll game's count
 * unchanged. After five seconds of looper time the dialog must have removed itself and the count
 * must have grown by exactly 3.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Award;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Clip;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.RewardHolder;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LoadingActivity's credit of a scratch prize that is not coins or cash. */
@RunWith(RobolectricTestRunner.class)
public class ScratchPrizeCreditTest {
    /** A clip prize lands in the doll game's count only once its animation dialog has closed itself. */
    @Test
    public void clipPrizeLandsAfterItsAnimation() throws Exception {
        LoadingActivity activity = (LoadingActivity) StartApp.launch().get();
        int clips = LuckyGameStorage.getLuckyCount();
        // The award is built from zeros, so the clip is the only prize under test.
        CardResult prize = new CardResult(new Award(0, 0f), 2);
        prize.setClip(new Clip(3));
        EventBus.getDefault().post(new RewardHolder(prize));
        // Idling runs the main-thread delivery and the dialog's fragment commit.
        shadowOf(Looper.getMainLooper()).idle();
        RewardAnimDialog animation = (RewardAnimDialog) activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        assertTrue(animation.isAdded());
        assertEquals(clips, LuckyGameStorage.getLuckyCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(animation.isAdded());
        // A start count of 5, for example, must now read 8.
        assertEquals(clips + 3, LuckyGameStorage.getLuckyCount());
    }
}
