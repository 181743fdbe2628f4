package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.view.DollResultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckyActivityTest {

    @Test
    public void aRoundShowsThePrizeAndCreditsIt() {
        // Tables that always draw the 200-500 coin tier and never a dollar round.
        ConfigStore.setLuckyCoinConfig("{\"step_one\":{\"five_h\":1}}");
        ConfigStore.setLuckyCoinDollarConfig("{\"step_one\":{\"dollar\":0}}");
        SettingsStore.setCoinValue(0);
        int grabs = LuckyGameStorage.getFreeLuckyCount();
        LuckyActivity activity = Robolectric.setupActivity(LuckyActivity.class);

        activity.findViewById(R.id.lucky_play_button).performClick();
        shadowOf(getMainLooper()).idle();
        DollResultDialog dialog = (DollResultDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.isDialogShowing());
        assertEquals(grabs - 1, LuckyGameStorage.getFreeLuckyCount());

        dialog.dismissAllowingStateLoss();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        int won = SettingsStore.getCoinValue();
        assertTrue(won >= 200 && won <= 500);
    }
}
