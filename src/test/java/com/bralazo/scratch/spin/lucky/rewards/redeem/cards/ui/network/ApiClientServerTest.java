package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.LeaderboardModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ApiService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ServerService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.GameServer;

/** The app's own client, with its sign and cookie interceptors, against the stand-in server. */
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

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private UserResponse login(String id) {
        return service.login(map("platform", 0, "openid", id, "device_id", id, "pl_name", id,
                "country", "US", "is_new", 1)).blockingFirst().getData();
    }

    private void sync(int coin, float money) {
        assertEquals(200, service.synData(map("coin", coin, "coin_today", coin, "money", money,
                "money_today", money)).blockingFirst().getCode());
    }

    @Test
    public void accountWalksFromLoginToCashOutRecord() {
        login("rival");
        sync(9000, 1f);
        UserResponse first = login("guest-1");
        assertTrue(UserStorage.getUserCookies().startsWith("sid="));
        UserDataModel data = new UserDataModel();
        data.setScratchCount(3);
        assertEquals(200, service.sendUserData(data).blockingFirst().getCode());
        assertEquals(3, service.getUserData().blockingFirst().getData().getScratchCount());
        sync(5000, 12.5f);
        List<LeaderboardModel> rank = service.getLeaderboardData(map("app_name", "x", "version", 19))
                .blockingFirst().getResult();
        assertEquals(9000, rank.get(0).getValue());
        assertEquals(first.getUserId(), rank.get(1).getUserId());

        assertEquals(200, service.putCashData(map("wd_type", 1, "account", "a@b.c", "amount", 10.0))
                .blockingFirst().getCode());
        assertEquals(402, service.putCashData(map("wd_type", 1, "account", "a@b.c", "amount", 10.0))
                .blockingFirst().getCode());
        CashModel record = service.getCashData(map("wd_type", 1)).blockingFirst().getResult().get(0);
        assertEquals(10.0, record.getAmount(), 0.001);
        assertEquals(0, record.getStatus());
        assertEquals(200, service.getCashTsStatus().blockingFirst().getCode());
        UserResponse again = login("guest-1");
        assertEquals(first.getUserId(), again.getUserId());
        assertEquals(5000, again.getCoin());
        assertEquals(2.5f, again.getMoney(), 0.001f);
        assertEquals(200, service.logout().blockingFirst().getCode());
        assertEquals(-1, service.getUserData().blockingFirst().getCode());
    }

    @Test
    public void invitesShareCashAndCashTaskKeepTheirRecords() {
        String code = login("inviter").getInviteCode();
        int ctId = service.getCashOpen().blockingFirst().getCtId();
        login("friend");
        assertEquals(2.5f, service.postCashInvitee(map("invite_code", code)).blockingFirst().getMoney(), 0.001f);
        assertNotNull(service.useInviteCode(map("invite_code", code)).blockingFirst());
        assertEquals(200, service.sendLuckyCode(map("code", "LUCKY")).blockingFirst().getCode());

        login("inviter");
        assertEquals(82.5f, service.getCashTs().blockingFirst().getTotalMoney(), 0.001f);
        assertEquals(1, service.putCashInvitee(map("ct_id", ctId)).blockingFirst().getData().size());
        assertEquals(ctId, service.getCashInfo().blockingFirst().getData().getCtId());
        assertNotNull(service.postCashWd(map("ct_id", ctId)).blockingFirst().getData());
        assertTrue(service.putCashWd(map("ct_id", ctId, "account", "a@b.c")).blockingFirst().getApplyTs() > 0);
        int inviteId = service.getUnRewardShareCode().blockingFirst().getData().get(0).getId();
        assertEquals(200, service.putRewardComplete(new Integer[]{inviteId}).blockingFirst().getCode());
        assertTrue(service.getUnRewardShareCode().blockingFirst().getData().isEmpty());
        assertEquals(200, service.putCommonStatus(map("guide", 1)).blockingFirst().getCode());
        assertNotNull(service.getCommonStatus().blockingFirst().getCommonStatus());

        CashTaskInfoV2<TaskInfo> checkIn = service.sendCashTaskV2().blockingFirst().getData();
        assertEquals(1, checkIn.getDays());
        service.sendCashTaskComplete(map("ac_id", checkIn.getAcId(), "task_id", 1)).blockingFirst();
        service.sendCashTaskReward(map("ac_id", checkIn.getAcId(), "task_id", 1, "money", 1.5f)).blockingFirst();
        CashTaskInfoV2<ArrayList<TaskInfo>> info = service.getCashTaskInfoV2().blockingFirst().getData();
        assertEquals(1.5f, info.getMoney(), 0.001f);
        assertTrue(info.getExtra().get(0).isComplete());
    }

    @Test
    public void apiServiceAnswersConfigKeysFromTheConfigFile() {
        ApiService api = ApiClient.getInstance().getApiService();
        assertEquals(10, api.getAdsConfig(map("app_name", "x", "config_key", "adconfig", "version", 19))
                .blockingFirst().getOrganicConfig().getRvChangeInterCount());
        assertEquals(1, api.getAppConfig(map("app_name", "x", "config_key", "config", "version", 19))
                .blockingFirst().getApiConfigModel().getRewardShield());
        assertEquals(19, api.getUpdateConfig(map("app_name", "x", "config_key", "upgrade"))
                .blockingFirst().getModel().getLatestVersion());
        assertEquals("US", api.getServerShield().blockingFirst().getCountryCode());
    }
}
