/*
 * Sets up process-wide state when the app starts. onCreate stores this instance in a static field
 * so the static getters can return the application context. It initializes MMKV before any store
 * is read, and resets daily tasks and the config update time when the saved version code is not
 * 19. The rest of the setup is split between a background thread (game defaults, time sync,
 * statistics, keep-alive) and the main thread (time broadcasts, login strategy, lifecycle
 * callbacks, ads). Time, date and timezone broadcasts each trigger a forced TimeManager refresh.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge.PushHandler;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.AppJobService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.KeepService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.lifecycle.StartupGate;
import com.tencent.mmkv.MMKV;

public class MoneyApplication extends Application {

    private static MoneyApplication instance;

    /**
     * Throws NullPointerException if called before onCreate has assigned instance.
     */
    public static Context getAppContext() {
        // 返回当前实例的上下文
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static MoneyApplication getInstance() {
        return instance;
    }

    /**
     * 时间变化的广播接收者
     */
    private BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {

        // Forced, so a new fetch starts even while an earlier one is still running.
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到广播后，更新时间
            TimeManager.getInstance().updateTimeIfNeeded(true);
        }
    };

    private void registerTimeReceiver() {
        // 监听时区变化事件
        IntentFilter timezoneIntentFilter = new IntentFilter();
        timezoneIntentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // 日期改变
        timezoneIntentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        // 时间设置发生了改变
        timezoneIntentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        // Registered on the application itself, so the receiver lives as long as the process.
        registerReceiver(timeChangeReceiver, timezoneIntentFilter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so the static getters work for every call below, including
        // those on the background thread.
        instance = this;

        // 初始化MMKV本地数据库
        MMKV.initialize(this);

        // 判断是否跨版本了
        int v = SettingsStore.getVersionCode();
        // Any stored value other than 19 counts as a version change and clears the daily list and
        // the config timestamp.
        if (v != 19) {
            // 恢复每日任务
            DailyCoinsConfig.getInstance().resetDailyList();
            // 恢复配置表
            ConfigStore.setUpdateTime(0L);
        }
        // Saved after the check on every start, so the reset runs only on the first launch after
        // the value changes.
        SettingsStore.saveVersionCode(19);

        // 消息订阅初始化
        PushHandler.getInstance().subscribeToTopic("common_notify");

        // This thread runs at the same time as the main-thread registrations below, so none of
        // those steps can rely on its work being finished.
        new Thread(() -> {
            // 初始化游戏配置
            LuckyGameStorage.initDefaults();

            // 更新时间
            TimeManager.getInstance().updateTimeIfNeeded(true);

            // 初始化统计SDK
            StatisticalManager.getInstance().initializeSdk(this);

            // 初始化事件
            StatisticalManager.getInstance().startAllEvent(this);

            // 放在线程中的初始化
            onBackgroundInit();

            // 启动守护
            AppJobService.scheduleKeepAliveJob();
            // instance is this same object, assigned at the top of onCreate.
            KeepService.startKeepAlive(instance);
        }).start();

        // 注册时间变化广播
        registerTimeReceiver();

        // 初始化登陆策略
        LoginManager2.getInstance().initStrategy(this);

        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(new StartupGate());

        // 广告管理初始化
        AdsManager.getInstance().registerActivityCallbacks(this);
    }

    /**
     * Empty hook that runs on the background thread after statistics setup; subclasses override it
     * to add work off the main thread.
     */
    protected void onBackgroundInit() {

    }
}
