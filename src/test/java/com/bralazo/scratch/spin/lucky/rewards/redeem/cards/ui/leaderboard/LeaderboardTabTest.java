/*
 * Hosts LeaderboardFragment in a bare SupportActivity and checks it against a local GameServer.
 * Before each test the server starts, the app is pointed at its URL, RxJava's computation
 * scheduler is replaced by a TestScheduler, and three players log in and sync their coins, the
 * last of them ("Me") remaining the saved user. The first test waits for 100 rows and checks their
 * order, rankings, the own rank and a banner flip driven by the test clock. The second starts with
 * the server down, expects the error view, then a retry that loads the list.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.SupportActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.RemoteConfigManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.LeaderboardItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.view.RankingAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget.LeaderboardBanner;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;

/** The leaderboard tab hosted in a test activity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTabTest {

    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle state) {
            // setTheme has to run before super.onCreate inflates any view, or the views miss the
            // theme's attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            loadRootFragment(android.R.id.content, new LeaderboardFragment());
        }
    }

    private final GameServer server = new GameServer();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before the first ApiClient call below, so every request of the test goes to this
        // server.
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
        // Every computation scheduler request gets the same TestScheduler, so timed Rx work fires
        // only on clock.advanceTimeBy; tearDown undoes this.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginManager2.getInstance().setLoginProvider(new GuestLogin(RuntimeEnvironment.getApplication()));
        // two other players, then the user of this app, each with its coins on the server
        String[] names = {"Ann", "Bob", "Me"};
        int[] coins = {15_000_000, 13_000_000, 20_000_000};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> login = new HashMap<>();
            login.put("device_id", "device-" + i);
            login.put("pl_name", names[i]);
            // Saving each login's user before synData makes the balance post for that player;
            // after the loop the saved user is Me with 20,000,000 coins.
            UserStorage.saveUser(ApiClient.getService().login(login).blockingFirst().getData());
            Map<String, Object> balance = new HashMap<>();
            balance.put("coin", coins[i]);
            ApiClient.getService().synData(balance).blockingFirst();
        }
        RemoteConfigManager.getInstance().loadConfig(false); // the remote defaults, as the app loads them
    }

    @After
    public void tearDown() {
        server.stop();
        // Resetting the hook gives later tests RxJava's real schedulers again.
        RxJavaPlugins.reset();
    }

    /**
     * Polls for up to 200 rounds of 100 ms looper time plus 20 ms real sleep, about 20 s of looper
     * time, then fails if done is still false.
     */
    private static void await(BooleanSupplier done) {
        // the server answers on its own threads, so real time passes along with the looper's
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsServerRanksByCoinsWithOwnRowAndFlipsTheBanner() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.center_layout_0254);
        // Waits for the full list of 100 rows before any row is read.
        await(() -> list.getAdapter().getItemCount() == 100);
        List<LeaderboardItem> rows = ((RankingAdapter) list.getAdapter()).getData();
        // Row 0 carries user id -1; the players follow it by coins: Me 20M, Ann 15M, Bob 13M.
        assertEquals(-1, rows.get(0).getUserId());
        assertEquals("Me", rows.get(1).getName());
        assertEquals("Ann", rows.get(2).getName());
        assertEquals("Bob", rows.get(3).getName());
        // Rankings must run 1, 2, 3 and on without gaps, and coins must never rise down the list.
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(i + 1, rows.get(i).getRanking());
            assertTrue(i == 0 || rows.get(i - 1).getCoin() >= rows.get(i).getCoin());
        }
        // Me sits at index 1, so the own-rank text reads "2".
        assertEquals("2", ((TextView) host.findViewById(R.id.b_rank)).getText().toString());

        ViewFlipper flipper = (ViewFlipper) ((LeaderboardBanner) host.findViewById(R.id.bottom_layout_003c)).getChildAt(0);
        assertEquals(4, flipper.getChildCount()); // a page a gift card of the defaults
        int shown = flipper.getDisplayedChild();
        // 6.5 s on the test clock lets the flip timer fire; idling the looper then runs the posted
        // flip, and the assertion needs only a different page, not a particular one.
        clock.advanceTimeBy(6500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(shown, flipper.getDisplayedChild());
    }

    @Test
    public void noNetworkShowsTheNoNetViewAndRetryLoads() throws Exception {
        // The server is down before the activity exists, so the first load fails.
        server.stop();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View error = host.findViewById(R.id.error_layout);
        await(() -> error.getVisibility() == View.VISIBLE);
        server.start();
        // Clicking the error view triggers the reload once the server is back.
        error.performClick();
        RecyclerView list = host.findViewById(R.id.center_layout_0254);
        await(() -> list.getAdapter().getItemCount() == 100);
        // The error view ends INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, error.getVisibility());
    }
}
