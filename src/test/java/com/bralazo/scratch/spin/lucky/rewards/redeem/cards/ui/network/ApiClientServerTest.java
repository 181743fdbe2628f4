/*
 * Runs the app's ApiClient against a local GameServer under Robolectric. It checks that a guest
 * login leaves a session cookie, that later user-data calls succeed with that cookie, and that the
 * ApiService config call succeeds. setUp starts the server and sets AppLinks' server URL property
 * to its address. It then initializes MMKV and installs a guest login provider, all before
 * ApiClient.getService is called. tearDown stops the server after each test, so each test gets a
 * fresh server.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ApiService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ServerService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.GameServer;

/** The app's own client against the stand-in server: its sign and cookie interceptors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientServerTest {

    private GameServer server;
    private ServerService service;

    @Before
    public void setUp() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        LoginManager2.getInstance().setLoginProvider(new GuestLogin(app));
        service = ApiClient.getService();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a request map from alternating key and value arguments: map("a", 1, "b", 2) gives
     * {a=1, b=2}. An odd argument count throws ArrayIndexOutOfBoundsException on the last key, and
     * a non-String key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Uses the one id as openid, device id and name, blocks on the first emission and returns only
     * its data payload.
     */
    private UserResponse login(String id) {
        return service.login(map("platform", 0, "openid", id, "device_id", id, "pl_name", id,
                "country", "US", "is_new", 1)).blockingFirst().getData();
    }

    @Test
    public void signedCallsCarryTheLoginCookie() {
        // The login must come first, because the assertion below expects UserStorage to hold a
        // cookie beginning with sid= once the login returns.
        login("guest-1");
        assertTrue(UserStorage.getUserCookies().startsWith("sid="));
        UserDataModel data = new UserDataModel();
        data.setScratchCount(3);
        // Writes a scratch count of 3 and then reads it back, so the round trip through the server
        // shows both calls were accepted with the session.
        assertEquals(200, service.sendUserData(data).blockingFirst().getCode());
        assertEquals(3, service.getUserData().blockingFirst().getData().getScratchCount());
    }

    @Test
    public void apiServiceSignsItsConfigCalls() {
        // Takes ApiService from the ApiClient singleton rather than ServerService, with no login
        // first; the returned config must carry a reward shield of 1.
        ApiService api = ApiClient.getInstance().getApiService();
        assertEquals(1, api.getAppConfig(map("app_name", "x", "config_key", "config", "version", 19))
                .blockingFirst().getApiConfigModel().getRewardShield());
    }
}
