package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.view.DollResultDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The doll game from the app's start, on the lucky configs of the remote defaults. */
@RunWith(RobolectricTestRunner.class)
public class LuckyActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void aRoundFromTheHomeTabShowsThePrizeAndPaysIt() throws Exception {
        LoadingActivity home = StartApp.guestHome();
        home.findViewById(R.id.fl_find).performClick();
        LuckyActivity activity = Robolectric.buildActivity(LuckyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        DollResultDialog dialog = null;
        // A missed grab shows a toast and no dialog; the next grab plays again.
        while (dialog == null && LuckyGameStorage.getFreeLuckyCount() + LuckyGameStorage.getLuckyCount() > 0) {
            activity.findViewById(R.id.lucky_play_button).performClick();
            shadowOf(getMainLooper()).idle();
            dialog = (DollResultDialog) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(DollResultDialog.class::isInstance).findFirst().orElse(null);
        }
        assertTrue(dialog.isDialogShowing());

        String before = balances();
        // Claim as a user does: a dollar or a doubling first plays its video, a second tap takes it.
        for (int tap = 0; tap < 3 && dialog.isAdded(); tap++) {
            dialog.getView().findViewById(R.id.arrowImage).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertNotEquals(before, balances());
    }

    /** Coins, cash, grabs and raffle tickets: the prize lands in one of them. */
    private static String balances() {
        return SettingsStore.getCoinValue() + " " + SettingsStore.getMoneyValue() + " "
                + LuckyGameStorage.getLuckyCount() + " "
                + RaffleManager.loadRewards(0).stream().mapToInt(Raffle::getCount).sum();
    }
}
