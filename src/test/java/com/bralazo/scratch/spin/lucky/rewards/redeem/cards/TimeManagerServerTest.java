/*
 * Starts a fresh GameServer before each test, publishes its base URL through the AppLinks system
 * property, and stops it afterwards. The test checks that the time sync and the promoted-ads
 * service both reach that server.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech.AdServiceProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.server.GameServer;

/** The time and news addresses follow the server setting to the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeManagerServerTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void timeAndNewsComeFromTheStandIn() throws Exception {
        TimeManager.getInstance().updateTimeIfNeeded(true);
        // Polls up to 100 times with 50 ms sleeps, about 5 s in all, and idles the main looper
        // each round so callbacks posted there can run.
        for (int i = 0; i < 100 && !TimeManager.getInstance().isTimeSynced(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(TimeManager.getInstance().isTimeSynced());
        assertTrue(Math.abs(TimeManager.getInstance().getCurrentTime() - System.currentTimeMillis()) < 5000);
        String news = AdServiceProvider.createService().getPromotedAds("promoted", "device", "5")
                .blockingFirst().string();
        // Splitting on the "clickUrl" key gives one more piece than there are occurrences, so 5
        // means five ads, matching the requested count "5".
        assertEquals(5, news.split("\"clickUrl\"").length - 1);
    }
}
