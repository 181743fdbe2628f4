/*
 * Drives the app as a guest into the home tab and taps its three game tiles. Two of them start
 * their own activities, checked through the next started Intent. The third shows SpinFragment
 * inside LoadingActivity itself. The server is started once for the class and stopped after all of
 * its tests.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs.GoldenEggsActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.LuckyActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: the home tab opens the wheel, the golden eggs and the doll game. */
@RunWith(RobolectricTestRunner.class)
public class HomeGamesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Static, so one server serves every test of the class.
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void theHomeTabOpensTheThreeGames() throws Exception {
        LoadingActivity activity = StartApp.guestHome();

        activity.findViewById(R.id.fl_carton).performClick();
        assertEquals(GoldenEggsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fl_find).performClick();
        assertEquals(LuckyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fl_spin).performClick();
        // Fragment transactions commit on the main Looper, so it is drained before the fragment's
        // visibility is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.findFragment(SpinFragment.class).isVisible());
    }
}
