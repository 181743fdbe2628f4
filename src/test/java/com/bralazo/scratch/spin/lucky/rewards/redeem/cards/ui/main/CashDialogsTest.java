/*
 * Plays CashFlyAnimator on a host activity showing the doll game's layout and checks which dialog
 * follows the cash landing. With the store app installed and rating enabled, RateDialogFragment
 * appears. A five-star touch and submit then open the store listing for this package and mark
 * rating complete, after which a later landing asks nothing. With the first-money flag set,
 * BalanceDialog shows the raised balance once. pass interleaves short real sleeps with looper
 * time, since the rating view waits on a real timer.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The dialogs that landing cash opens: the rating dialog, else the first-money balance. */
@RunWith(RobolectricTestRunner.class)
public class CashDialogsTest {
    public static class Host extends AppCompatActivity {
        CashFlyAnimator cash;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_lucky_doll); // a screen with the cash counter
            // The animator gets the layout's root view, the first child of the content frame,
            // which holds the cash counter.
            cash = new CashFlyAnimator((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        }
    }

    /**
     * Works in 100 ms steps: pass(4000) runs 40 steps, 4 s of looper time and about 400 ms of real
     * time, while pass(500) runs 5.
     */
    private static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(10); // the rating view's start delay runs on a real timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void cashPastTheThresholdAsksOnceAndFiveStarsOpenTheStore() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending"; // the device has the store app
        // Installing the package lets the store listing intent below find the store app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        SettingsStore.saveRateEnable(true); // the remote config's "rate" switch
        SettingsStore.setMoneyValue(1f);
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        host.cash.playCashFlyAnimation(1f, null, null);
        pass(4000);
        // Both dialogs in this class are found under the shared tag "BaseDialogFragment".
        RateDialogFragment dialog = (RateDialogFragment) host.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        assertTrue(dialog.getDialog().isShowing());
        // The views are looked up from the dialog window's root view.
        View root = dialog.getDialog().findViewById(R.id.submitButton).getRootView();
        pass(4000); // two shine sweeps, then the stars take touches
        View stars = root.findViewById(R.id.ratingBar);
        long now = SystemClock.uptimeMillis();
        // Touching one pixel in from the right edge picks the last star; down and up share one
        // timestamp, making a tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        // The star touch must leave submit enabled before it is clicked.
        assertTrue(root.findViewById(R.id.submitButton).isEnabled());
        root.findViewById(R.id.submitButton).performClick();
        pass(500);

        assertTrue(SettingsStore.isRateComplete());
        Intent listing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.vending", listing.getComponent().getPackageName());
        // The data string doubles as the failure message, so a wrong URI shows in the report.
        assertTrue(listing.getDataString(), listing.getDataString().contains(RuntimeEnvironment.getApplication().getPackageName()));
        assertFalse(dialog.isAdded());

        host.cash.playCashFlyAnimation(1f, null, null); // the daily flag is spent: no second ask
        pass(4000);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment"));
    }

    /** With rating switched off, the first cash after the home gift shows the balance once. */
    @Test
    public void firstCashShowsTheBalanceOnce() throws Exception {
        SettingsStore.saveFirstMoneyGetGuide(true); // as the home tab's first gift leaves it
        SettingsStore.setMoneyValue(1f);
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        host.cash.playCashFlyAnimation(1f, null, null);
        pass(4000);
        BalanceDialog balance = (BalanceDialog) host.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        assertTrue(balance.getDialog().isShowing());
        // The landing adds its amount to the stored cash: 1 + 1 = 2.
        assertEquals(2f, SettingsStore.getMoneyValue(), 0.001f);
        // The click on the dialog's view stands for the user's dismissal; the second landing must
        // then add no dialog.
        balance.getView().performClick();
        pass(500);

        host.cash.playCashFlyAnimation(1f, null, null);
        pass(4000);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment"));
    }
}
