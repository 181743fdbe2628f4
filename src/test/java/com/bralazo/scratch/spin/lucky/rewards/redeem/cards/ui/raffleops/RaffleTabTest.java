/*
 * Drives the raffle tab inside a Host activity that implements MainHost. In Host, spendCoins
 * lowers the coins in SettingsStore and onCashAdded raises the cash there, while addCoins and
 * collectCoins do nothing. The tests tap tier rows, buy and multiply tickets, and claim a daily
 * free ticket by video. They also draw due raffles until cash lands, recreate the activity, and
 * post tier events on EventBus. Stores are prepared before start(), and after each tap the main
 * looper is advanced in virtual time so posted and delayed work runs.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.SupportActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.google.gson.Gson;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTypeBox;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The raffle tab hosted in a test activity whose MainHost moves coins and cash in SettingsStore. */
@RunWith(RobolectricTestRunner.class)
public class RaffleTabTest {

    /**
     * Balances are read straight from SettingsStore in the tests, since only spendCoins and
     * onCashAdded change them here.
     */
    public static class Host extends SupportActivity implements MainHost {
        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate so it applies when the activity is created.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            SettingsStore.saveServerShield(1); // ads on, as the server config turns them on
            AdSdk.initialize(this); // as LoadingActivity does at the app's start
            if (state == null) { // a recreated host gets its tab back from the saved state
                loadRootFragment(android.R.id.content, new RaffleContainerFragment());
            }
        }
        /**
         * Coin prizes leave the balance unchanged because this method is empty; the cash-prize
         * test relies on that when it expects 60000 coins at its end.
         */
        public void addCoins(int coins) { }
        public void collectCoins(int coins, String source) { }
        public void spendCoins(int coins, String source) {
            SettingsStore.saveCoinValue(SettingsStore.getCoinValue() - coins, false);
        }
        public void onCashAdded(float cash, String source) {
            SettingsStore.saveMoneyValue(SettingsStore.getMoneyValue() + cash, false);
        }
    }

    private Host host;

    /**
     * Moves the main looper forward by whole seconds of virtual time, so delayed posts fire
     * without real waiting.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Advances virtual time, then sleeps 10 ms of real time so background work, such as the draw
     * test's image loading, can post back before the next call.
     */
    private void idleReal(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the host field used by open and shownDialog, so it must run before them; the one idle
     * second lets the tab fill its list.
     */
    private Host start() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle(1);
        return host;
    }

    /** Taps the play button of a tier row and returns the page that opens. */
    private View open(int tier) {
        RecyclerView list = host.findViewById(R.id.raffle_list);
        // The tier number is used directly as the row's adapter position.
        list.findViewHolderForAdapterPosition(tier).itemView.findViewById(R.id.btn_play).performClick();
        idle(1);
        // Returns the whole content view rather than the row, so callers look up the opened page's
        // views by id.
        return host.findViewById(android.R.id.content);
    }

    /** The dialog the raffle tab shows over its pages. */
    private View shownDialog() {
        // Finds the tab by its class-name tag, then the dialog in the tab's child manager by the
        // BaseDialogFragment tag. A missing tab or dialog throws NullPointerException; only a
        // dialog without a view returns null.
        return ((DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(RaffleContainerFragment.class.getName()).getChildFragmentManager()
                .findFragmentByTag("BaseDialogFragment")).getView();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTiersBuysMultipliesAndRefusesShortCoins() {
        // Starts with 60000 coins and tier 0's free draw already marked as taken, so the free
        // offer is out of the way.
        SettingsStore.saveCoinValue(60000, false);
        RaffleManager.markFreeDrawn(0);
        start();
        assertEquals(4, ((RecyclerView) host.findViewById(R.id.raffle_list)).getAdapter().getItemCount());
        View page = open(0);
        View buy = page.findViewById(R.id.buy_tickets);
        // One plus tap raises the purchase to two tickets at 25000 coins each, so the balance
        // drops from 60000 to 60000 - 50000 = 10000.
        buy.findViewById(R.id.plusButton).performClick();
        buy.findViewById(R.id.buyButton).performClick();
        idle(1);
        assertEquals(60000 - 2 * 25000, SettingsStore.getCoinValue());
        assertEquals(2, RaffleManager.loadRewards(0).get(0).getCount());
        View multiple = page.findViewById(R.id.multiple_tickets);
        assertEquals("x2", text(multiple, R.id.ticketsText));

        // Fifteen virtual seconds let the ad flow finish before the stored count is read. The
        // result then shows 2* and "=" followed by that stored total.
        multiple.findViewById(R.id.watchAdButton).performClick();
        idle(15);
        int total = RaffleManager.loadRewards(0).get(0).getCount();
        View result = page.findViewById(R.id.result_tickets);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("2*", text(result, R.id.multiplierLabel));
        assertEquals("=" + total, text(result, R.id.resultLabel));

        result.findViewById(R.id.closeButton).performClick();
        idle(1);
        // Reopening tier 0 after the purchase must show the money hint instead of the ticket
        // controls.
        page = open(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.moneyHint).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ticketControls).getVisibility());
    }

    @Test
    public void freeTicketByVideoOncePerDayPerTier() {
        // The free ticket is taken for tier 1 only: afterwards tier 1 can no longer draw free,
        // while tier 2 still can.
        start();
        View page = open(1);
        View free = page.findViewById(R.id.free_tickets);
        assertEquals(View.VISIBLE, free.getVisibility());
        free.findViewById(R.id.watchAdButton).performClick();
        idle(15);
        int count = RaffleManager.loadRewards(1).get(0).getCount();
        // The free count must be one of 2, 3, 4, 5 or 10, and the result shows a multiplier of 1*.
        assertTrue(count == 2 || count == 3 || count == 4 || count == 5 || count == 10);
        assertEquals("1*", text(page.findViewById(R.id.result_tickets), R.id.multiplierLabel));
        assertFalse(RaffleManager.canDrawFree(1));
        assertTrue(RaffleManager.canDrawFree(2));

        page.findViewById(R.id.result_tickets).findViewById(R.id.closeButton).performClick();
        idle(1);
        // Closing the result brings up a dialog whose prize text repeats the stored count; tapping
        // its extra button must bring the raffle list back into view.
        View bonus = shownDialog();
        assertEquals("Congratulations! You got " + count + " tickets", text(bonus, R.id.prize));
        bonus.findViewById(R.id.extra).performClick();
        idle(1);
        assertTrue(host.findViewById(R.id.raffle_list).isShown());
    }

    @Test
    public void dueRaffleDrawsAWinnerAndTheWonPrizeLandsInTheBalance() {
        // A saved user with id 7 and name Me is stored before the tab starts.
        UserStorage.saveUser(new Gson().fromJson("{\"user_id\":7,\"name\":\"Me\"}", UserResponse.class));
        SettingsStore.saveCoinValue(60000, false);
        start();
        // A bonus comes with a chance of min(10, count) percent, so due raffles are drawn until one wins.
        for (int i = 0; i < 100 && SettingsStore.getMoneyValue() == 0f; i++) {
            // Each pass saves a tier-0 raffle of 10 tickets that fell due a minute ago and opens
            // tier 0 so it is drawn. The loop stops as soon as any cash lands, and the 100-pass
            // limit keeps a long run of losses from hanging the test.
            Raffle due = new Raffle(0);
            due.setRaffleTime(DateUtil.getServerTime() - 60000);
            due.setCount(10);
            RaffleManager.saveReward(due);
            open(0);
            // the winner flips through 50 pictures, loaded by Glide off the main thread
            for (int k = 0; k < 400 && !RaffleManager.loadRewards(0).isEmpty(); k++) {
                // Up to 400 steps of 100 ms virtual time plus 10 ms real sleep wait for the drawn
                // raffle to leave storage; the assertion below fails if it never does.
                idleReal(100);
            }
            assertTrue(RaffleManager.loadRewards(0).isEmpty());
            idle(2);
            View shown = shownDialog();
            View watch = shown.findViewById(R.id.left_icon);
            // A dialog with left_icon is tapped, given five virtual seconds, and tapped again. A
            // dialog without left_icon must show a non-empty name and is closed, and the loop then
            // draws another raffle.
            if (watch != null) {
                watch.performClick();
                idle(5);
                watch.performClick();
            } else {
                assertNotEquals("", text(shown, R.id.nameText));
                shown.findViewById(R.id.closeButton).performClick();
            }
            idle(1);
        }
        // The single win must add exactly getDollarRewardMultiple() to the cash. Coins stay at
        // 60000 because nothing is bought and Host ignores coin prizes.
        assertEquals(SettingsStore.getDollarRewardMultiple(), SettingsStore.getMoneyValue(), 0.001f);
        assertEquals(60000, SettingsStore.getCoinValue());
    }

    @Test
    public void recreatedTabKeepsOneRaffleList() {
        // After recreation the tab's child manager must hold exactly one RaffleFragment; Host
        // loads the container only when there is no saved state.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        idle(1);
        controller.recreate();
        idle(1);
        host = controller.get();
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag(RaffleContainerFragment.class.getName());
        assertEquals(1, tab.getChildFragmentManager().getFragments().stream()
                .filter(RaffleFragment.class::isInstance).count());
    }

    @Test
    public void cardTapOpensTheCardAfterATapOnATierThatHadNoRaffle() {
        // A one-ticket tier-0 raffle is saved as due a minute ago before start. A tier-3 event,
        // for a tier with no raffle, comes first, and the tier-0 event after it must still open a
        // dialog.
        Raffle due = new Raffle(0);
        due.setRaffleTime(DateUtil.getServerTime() - 60000);
        due.setCount(1);
        RaffleManager.saveReward(due);
        start();
        EventBus.getDefault().post(new RaffleTypeBox(new RaffleTier(3))); // no raffle of tier 3
        idle(1);
        EventBus.getDefault().post(new RaffleTypeBox(new RaffleTier(0)));
        idle(1);
        assertNotNull(shownDialog());
    }
}
