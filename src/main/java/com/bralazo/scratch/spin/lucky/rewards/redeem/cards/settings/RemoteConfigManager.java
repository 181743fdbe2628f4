/*
 * Wraps Firebase Remote Config in a lazily created singleton and copies each remote value into the
 * app's stores. The constructor sets a one-hour minimum fetch interval and the bundled XML
 * defaults, then runs loadConfig once, so the stores hold default or already active values before
 * any fetch. fetch activates newly fetched values, records the update time and reloads every
 * store. It then runs the caller's callback whether or not the fetch succeeded.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.PersonalConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;

public class RemoteConfigManager {

    /**
     * getInstance sets this once, and every later call reuses it for the rest of the process.
     */
    private static RemoteConfigManager instance;

    private FirebaseRemoteConfig remoteConfig;

    private RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The settings are applied before any fetchAndActivate call. With a 3600-second interval,
        // a fetch made within an hour of the last one can be served from the cached values.
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setDeveloperModeEnabled(false);
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600);
        remoteConfig.setConfigSettings(settingsBuilder.build());
        // The XML resource supplies a value for each key it defines until a fetch has been
        // activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        //优先使用本地配置
        loadConfig(false);
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check keeps two
     * threads that both saw null from building two managers.
     */
    public static RemoteConfigManager getInstance(){
        if (instance==null){
            synchronized (RemoteConfigManager.class){
                if (instance==null){
                    instance=new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads every key first, then passes each value to its owner: ConfigStore, SettingsStore, or
     * the TurntableConfig, PersonalConfig, GoldenEggsConfig and DailyCashTaskConfig singletons.
     */
    public void loadConfig(boolean fetched){
        String coin = remoteConfig.getString("scratch_card_coin_config_new");
        String dollar = remoteConfig.getString("scratch_card_dollar_config_v3");
        String turntable = remoteConfig.getString("turntable_config_v2");
        long survey = remoteConfig.getLong("hidden_survey");
        String scState = remoteConfig.getString("scratch_card_config");
        String luckyCoinDollar = remoteConfig.getString("lucky_coin_dollar_new");
        String luckyCoin = remoteConfig.getString("lucky_coin_new");
        String luckyDollar = remoteConfig.getString("lucky_dollar_new");
        String notification = remoteConfig.getString("notification");
        long reduce = remoteConfig.getLong("reduce");
        long dbFreeze = remoteConfig.getLong("doublebutton_freeze");
        long dbMultiple = remoteConfig.getLong("doublebutton_multiple");
        String personal = remoteConfig.getString("personal_center_card_v3");
        long dollarFreeze = remoteConfig.getLong("dollar_freeze_count");
        long halloween = remoteConfig.getLong("halloween_style");
        // Some longs are narrowed to int with a cast before they are stored, so a value outside
        // int range wraps instead of being rejected.
        int dollarCollect = (int) remoteConfig.getLong("dollar_collect");
        String golden = remoteConfig.getString("golden_config_v2");
        int offerChannel = (int) remoteConfig.getLong("offer_channel");
        int bigBonus = (int) remoteConfig.getLong("big_bonus");
        long raffleMultiple = remoteConfig.getLong("raffle_multiple");
        long rate = remoteConfig.getLong("star_guide");
        String dailyCashConfig = remoteConfig.getString("daily_cash_task_config");
        String moneyLimit = remoteConfig.getString("money_limit");
        ConfigStore.setNotification(notification);
        ConfigStore.setLuckyDollarConfig(luckyDollar);
        ConfigStore.setLuckyCoinConfig(luckyCoin);
        ConfigStore.setLuckyCoinDollarConfig(luckyCoinDollar);
        ConfigStore.setScratchCardConfig(scState);
        ConfigStore.setCardCoinConfig(coin);
        ConfigStore.setCardDollarConfig(dollar);
        TurntableConfig.getInstance().setConfig(turntable);
        PersonalConfig.getInstance().saveConfig(personal);
        SettingsStore.saveHiddenSurveyTime(survey);
        SettingsStore.saveReduce(reduce);
        SettingsStore.saveDoubleCoinFreezeTime((int) dbFreeze);
        SettingsStore.saveMultipleCoinConfig((int) dbMultiple);
        ConfigStore.setDollarFreezeCount((int) dollarFreeze);
        SettingsStore.saveHalloweenTime(halloween);
        SettingsStore.saveDollarCollect((long) dollarCollect);
        GoldenEggsConfig.getInstance().updateConfig(golden);
        SettingsStore.saveOfferChannel(offerChannel);
        SettingsStore.saveBigBonus(bigBonus);
        ConfigStore.setRaffleMultiple(raffleMultiple);
        DailyCashTaskConfig.getInstance().saveFreeConfig(dailyCashConfig);
        ConfigStore.setMoneyLimit(moneyLimit);
        // star_guide becomes a boolean that is true only when the value is exactly 1. Any other
        // number, including 2, disables it.
        SettingsStore.saveRateEnable(rate == 1);
    }

    public void fetch(Runnable runnable) {
        // The listener runs once the fetch-and-activate task finishes. Only a successful task
        // reloads the stores.
        remoteConfig.fetchAndActivate().addOnCompleteListener((OnCompleteListener<Boolean>) task -> {
            if (task.isSuccessful()) {
                // The time is stored before loadConfig, so it is recorded even if one of the store
                // writes throws.
                ConfigStore.setUpdateTime(System.currentTimeMillis());
                loadConfig(true);
            }
            // This also runs when the fetch fails, so callers can go on with the defaults or
            // earlier values; a null runnable is skipped.
            if (runnable!=null) {
                runnable.run();
            }
        });
    }

}
