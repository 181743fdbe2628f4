package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.AdsConfigResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ApiConfigResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ServerShieldResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UpdateBean;

import g.a.k_2;

import java.util.Map;

import m.y.a_2;
import m.y.l_2;

public interface ApiService {

    /**
     * Three calls share this path. They differ only in the map sent and the type the reply is
     * parsed into.
     */
    @l_2("/apii/data/list")
    k_2<AdsConfigResponse> getAdsConfig(@a_2 Map<String, Object> map);

    @l_2("/is/forbidden")
    k_2<ServerShieldResponse> getServerShield();

    @l_2("/apii/data/list")
    k_2<ApiConfigResponse> getAppConfig(@a_2 Map<String, Object> map);

    @l_2("/apii/data/list")
    k_2<UpdateBean> getUpdateConfig(@a_2 Map<String, Object> map);
}
