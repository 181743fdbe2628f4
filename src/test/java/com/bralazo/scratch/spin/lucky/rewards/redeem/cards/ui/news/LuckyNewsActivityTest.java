/*
 * Opens LuckyNewsActivity against a local GameServer and waits for its list to load. It then opens
 * the first item and returns from it after just over five real seconds. Finally it checks the
 * coins the activity sends back as its result. The server is started once before the class and
 * stopped after it, and AppLinks' URL property points at it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web.WebViewActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import standin.server.GameServer;

/** The news list DailyCoinsActivity opens: items from the stand-in, coins for a read of 5 s or more. */
@RunWith(RobolectricTestRunner.class)
public class LuckyNewsActivityTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheNewsAndReturnsTheCoinsOfARead() throws Exception {
        SettingsStore.saveLastEnterTime(DateUtil.getServerTime()); // as LoadingActivity on start
        LuckyNewsActivity activity = Robolectric.buildActivity(LuckyNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_0215);
        // Polls up to 100 times, 50 ms apart (about 5 s). The real sleep lets work on other
        // threads finish, and idling the main looper runs the results they post; the loop stops
        // once the adapter is set.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, list.getAdapter().getItemCount());
        // Measures and lays out the list by hand at 1080x1920 so it creates view holders; without
        // a layout, findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The tap starts WebViewActivity for a result, and its intent is kept so the same intent
        // can be sent back below.
        ShadowActivity.IntentForResult web = shadow.getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), web.intent.getComponent().getClassName());
        // The extra 100 ms keeps the measured read above 5 s.
        Thread.sleep(5100); // the read: the app measures it with System.currentTimeMillis
        shadow.receiveResult(web.intent, 0, null);
        // Leaving by the back button sets the result, whose totalCoins extra must be 500 for this
        // single read; a read that was not counted would give 0.
        activity.findViewById(R.id.back_button).performClick();
        assertEquals(500, shadow.getResultIntent().getIntExtra("totalCoins", 0));
    }
}
