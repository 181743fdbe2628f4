/*
 * Stores non-default values, then lets RemoteConfigManager.getInstance apply its defaults. Coin
 * multiple 7 becomes 2 and dollar collect 9 becomes 50, while the stored money limit survives.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import static org.junit.Assert.assertEquals;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    /** The defaults reach their stores; an empty default keeps the config already stored. */
    @Test
    public void defaultsReachTheirStoresAndEmptyValuesKeepStoredOnes() {
        SettingsStore.saveMultipleCoinConfig(7);
        SettingsStore.saveDollarCollect(9L);
        ConfigStore.setMoneyLimit("{\"limits\":[3]}");
        // Calling getInstance is all it takes for the defaults to be written.
        RemoteConfigManager.getInstance();
        assertEquals(2, SettingsStore.getMultipleCoinConfig());
        assertEquals(50L, SettingsStore.getDollarCollect());
        assertEquals("MoneyLimit{limits=[3.0]}", ConfigStore.getMoneyLimit().toString());
    }
}
