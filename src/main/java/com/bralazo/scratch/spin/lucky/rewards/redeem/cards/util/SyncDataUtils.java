/*
 * Pushes the user's coin and money totals to the server. syncData cancels any pending sync and
 * waits two seconds before building the request, so calls within that window collapse into the
 * last one and the earlier listener is never called. The reply is handled on the main thread and
 * mapped to one of three LoginListener callbacks. sendUserData2 is a separate fire-and-forget
 * upload of the cached user model that only logs its outcome.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.EmptyResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SyncDataUtils {
    /**
     * Holds only the latest pending sync so that the next syncData call can dispose it.
     */
    private static Disposable syncDisposable;

    public static void syncData() {
        syncData(null);
    }

    public static void sendUserData2() {
        // This call is not tracked in syncDisposable, so it cannot be cancelled and overlapping
        // calls each send.
        ApiClient.getService().sendUserData(UserStorage.getUserModelCache()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<UserDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserDataResult userDataResult) {
                LogUtil.debug("SynDataUtils", "send user data success:" + userDataResult.toString());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.debug("SynDataUtils", "send user data fail:" + e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static void syncData(LoginListener loginListener) {
        DisposableUtils.dispose(syncDisposable);
        // The map is built inside flatMap after the delay, so it reads coin and money as they are
        // when sent; delay runs on RxJava's computation scheduler by default.
        syncDisposable = io.reactivex.Observable.just("").delay(2000, TimeUnit.MILLISECONDS).flatMap((io.reactivex.functions.Function<String, io.reactivex.ObservableSource<EmptyResponse>>) str -> {
            LogUtil.error("SynDataUtils", "开始同步");
            Map<String, Object> map = new HashMap<>();
            map.put("coin", SettingsStore.getCoinValue());
            // The "_today" values subtract the figure DailyStatistics returns from the current
            // total, e.g. 500 coins now and 420 returned gives coin_today 80.
            map.put("coin_today", SettingsStore.getCoinValue() - DailyStatistics.getInstance().getDailyCoin());
            map.put("money", SettingsStore.getMoneyValue());
            map.put("money_today", SettingsStore.getMoneyValue() - DailyStatistics.getInstance().getDailyMoney());
            return ApiClient.getService().synData(map).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(jsonObjResult -> {
            // Code 200 calls onSuccess and -1 calls onError, while any other code and any thrown
            // error call onCancel; with no listener only the log remains.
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
