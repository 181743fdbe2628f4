/*
 * Runs a local GameServer, logs a temporary guest in through ApiClient, and sets the coin balance
 * locally. It then polls the server through repeated logins until the server reports the same
 * balance. The server is stopped in finally, whatever the outcome.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import static org.junit.Assert.assertEquals;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model.UserAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SyncDataUtilsTest {

    /** A guest's coin change reaches the stand-in server, which hands it back at the next login. */
    @Test
    public void coinChangeIsSyncedToTheServer() throws Exception {
        GameServer server = new GameServer();
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
        try {
            // The temporary user and the login strategy are set up before the first login request.
            UserStorage.saveTempUser(new UserAccount(0));
            LoginManager2.getInstance().initStrategy(RuntimeEnvironment.getApplication());
            Map<String, Object> login = new HashMap<>();
            login.put("platform", 0);
            login.put("device_id", "sync-test");
            ApiClient.getService().login(login).blockingFirst();
            // Waits up to 100 × 20 ms, two seconds, for the login's cookies to be stored before
            // the coin change.
            for (int i = 0; i < 100 && UserStorage.getUserCookies().isEmpty(); i++) {
                Thread.sleep(20);
            }
            // Only this local change is made; nothing in the test uploads it directly.
            SettingsStore.setCoinValue(500);
            int coin = 0;
            // Up to 50 logins, 200 ms apart (about ten seconds), each reading the coin value the
            // server returns.
            for (int i = 0; i < 50 && coin != 500; i++) {
                Thread.sleep(200);
                coin = ApiClient.getService().login(login).blockingFirst().getData().getCoin();
            }
            assertEquals(500, coin);
        } finally {
            server.stop();
        }
    }
}
