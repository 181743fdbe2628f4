package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class CoinPrizeConfigTest {

    @Test
    public void drawFallsIntoTheSliceOfTheRunningWeightSum() {
        Gson gson = new Gson();
        assertEquals(4097, gson.fromJson("{\"clip\":1}", CoinPrizeConfig.class).drawPrize());
        // The slices before five_h weigh 0, so the whole range belongs to five_h.
        assertEquals(4099, gson.fromJson("{\"five_h\":1}", CoinPrizeConfig.class).drawPrize());
    }
}
