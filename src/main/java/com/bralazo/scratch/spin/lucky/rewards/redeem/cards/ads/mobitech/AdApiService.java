package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech;

import g.a.k_2;

import m.y.e_2;
import m.y.q;

import okhttp3.ResponseBody;

public interface AdApiService {
    @e_2("/v1.1/YOUR_APP_ID/document/get")
    k_2<ResponseBody> getPromotedAds(
            @q("type") String type,
            @q("c") String category,
            @q("limit") String limit

    );
}
