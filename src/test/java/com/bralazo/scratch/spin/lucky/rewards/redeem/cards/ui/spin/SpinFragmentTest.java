/*
 * Opens the wheel as CommonRewardActivity hosting SpinFragment, with the coin and free-spin counts
 * set first. It then taps a spin or video button and moves the main Looper's clock on so the spin
 * and its result dialog complete. The tests check balances before and after closeResult dismisses
 * that dialog. One test changes coins straight through the host, and one drives TurntableConfig's
 * spin counter alone.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CommonRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The wheel, opened the way the daily tasks open it (CommonRewardActivity hosting SpinFragment). */
@RunWith(RobolectricTestRunner.class)
public class SpinFragmentTest {

    /**
     * Taps left_layout, the paid or free spin button.
     */
    private FragmentActivity spinWith(int coins, int freeSpins) {
        return spinWith(coins, freeSpins, R.id.left_layout);
    }

    /** Opens the wheel and taps the spin button (left_layout) or the free-spin video button. */
    private FragmentActivity spinWith(int coins, int freeSpins, int button) {
        // Balances are set before the wheel opens so the fragment reads them when it is created.
        SettingsStore.setCoinValue(coins);
        TurntableConfig.getInstance().setFreeCountAny(freeSpins);
        FragmentActivity activity = openWheel();
        // Set before AdSdk.initialize, whose posted setup then runs during the five idle seconds
        // that follow.
        SettingsStore.saveServerShield(1); // ads on, as the server config turns them on
        AdSdk.initialize(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.findViewById(button).performClick();
        // Seven seconds of Looper time cover the spin's delayed steps up to the result dialog; the
        // dialog is left open here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        return activity;
    }

    /** Opens the wheel in CommonRewardActivity, as the daily tasks do. */
    private CommonRewardActivity openWheel() {
        // The fragment to host travels as a Class object in the FRAGMENT_OPEN extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonRewardActivity.class)
                .putExtra("FRAGMENT_OPEN", SpinFragment.class);
        return Robolectric.buildActivity(CommonRewardActivity.class, intent).setup().get();
    }

    /** Dismisses the result dialog, which credits the prize through the host's header. */
    private void closeResult(FragmentActivity activity) {
        // Dismisses every DialogFragment found, not only the result dialog, then allows three
        // seconds for the crediting to run.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void twoCoinChangesInQuickSuccessionBothLand() {
        SettingsStore.setCoinValue(1000);
        CommonRewardActivity activity = openWheel();
        activity.addCoins(100);
        activity.spendCoins(300, "spin");
        // 1000 + 100 − 300 = 800 holds only if the later change does not overwrite the earlier
        // one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(800, SettingsStore.getCoinValue());
    }

    @Test
    public void thirtySpinsWithinAnHourSwitchToTheFixedCoinRates() {
        TurntableConfig config = TurntableConfig.getInstance();
        // The first 29 calls' results are ignored; the 30th, made moments later, must return true.
        for (int i = 1; i < 30; i++) {
            config.checkFreeSpin();
        }
        assertTrue(config.checkFreeSpin());
    }

    @Test
    public void aPaidSpinCostsFiveThousandAndCreditsThePrize() {
        // 6000 − 5000 = 1000 right after the spin.
        FragmentActivity activity = spinWith(6000, 0);
        assertEquals(1000, SettingsStore.getCoinValue()); // the prize lands when its dialog closes
        closeResult(activity);
        assertTrue(SettingsStore.getCoinValue() > 1000 || SettingsStore.getMoneyValue() > 0);
    }

    @Test
    public void aFreeSpinCostsNothing() {
        // The one free spin is used up, going from 1 to 0, and the 100 coins are not charged, so
        // any prize raises coins or money.
        closeResult(spinWith(100, 1));
        assertEquals(0, TurntableConfig.getInstance().getFreeCountAny());
        assertTrue(SettingsStore.getCoinValue() > 100 || SettingsStore.getMoneyValue() > 0);
    }

    @Test
    public void aWatchedVideoSpendsAFreeChanceAndSpins() {
        // setFreeCount is a different counter from the free spins set by setFreeCountAny. Starting
        // from 0 coins shows the video spin needs no balance.
        TurntableConfig.getInstance().setFreeCount(1);
        closeResult(spinWith(0, 0, R.id.content_layout));
        assertEquals(0, TurntableConfig.getInstance().getFreeCount());
        assertTrue(SettingsStore.getCoinValue() > 0 || SettingsStore.getMoneyValue() > 0);
    }

    @Test
    public void aPaidSpinIsRefusedWhenCoinsAreShort() {
        // 4999 is one coin short of the 5000 a paid spin costs, so the toast appears and the
        // balance stays untouched.
        FragmentActivity activity = spinWith(4999, 0);
        assertEquals(activity.getString(R.string.coin_insufficient), ShadowToast.getTextOfLatestToast());
        assertEquals(4999, SettingsStore.getCoinValue());
    }
}
