package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.api.model.JsonObjResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginListener;

import g.a.s.b.a_2;
import g.a.t.b_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SyncDataUtils {
    private static b_2 syncDisposable;

    public static void syncData() {
        syncData(null);
    }

    public static void sendUserData2() {
        ApiClient.getService().sendUserData(UserStorage.getUserModelCache()).b(g.a.a0.b_2.b()).a(a_2.a()).a(new g.a.n<UserDataResult>() {
            @Override
            public void a(b_2 d) {
            }

            @Override
            public void a(UserDataResult userDataResult) {
                LogUtil.debug("SynDataUtils", "send user data success:" + userDataResult.toString());
            }

            @Override
            public void a(Throwable e) {
                LogUtil.debug("SynDataUtils", "send user data fail:" + e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static void syncData(LoginListener loginListener) {
        DisposableUtils.dispose(syncDisposable);
        syncDisposable = g.a.k_2.b("").a(2000, TimeUnit.MILLISECONDS).a((g.a.v.e_2<String, g.a.l_2<JsonObjResult>>) str -> {
            LogUtil.error("SynDataUtils", "开始同步");
            Map<String, Object> map = new HashMap<>();
            map.put("coin", SettingsStore.getCoinValue());
            map.put("coin_today", SettingsStore.getCoinValue() - DailyStatistics.getInstance().getDailyCoin());
            map.put("money", SettingsStore.getMoneyValue());
            map.put("money_today", SettingsStore.getMoneyValue() - DailyStatistics.getInstance().getDailyMoney());
            return ApiClient.getService().synData(map).b(g.a.a0.b_2.b());
        }).a(a_2.a()).a(jsonObjResult -> {
            if (jsonObjResult.getCode() == 200) {
                LogUtil.error("SynDataUtils", "同步成功");
                if (loginListener != null) {
                    loginListener.onSuccess();
                }
            } else if (null != loginListener) {
                if (jsonObjResult.getCode() == -1) {
                    loginListener.onError();
                } else {
                    loginListener.onCancel();
                }
            }
        }, throwable -> {
            LogUtil.error("SynDataUtils", "同步失败");
            if (loginListener != null) {
                loginListener.onCancel();
            }
        });
    }
}
