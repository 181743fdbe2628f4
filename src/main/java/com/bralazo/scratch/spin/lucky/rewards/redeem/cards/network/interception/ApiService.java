/*
 * Declares Retrofit endpoints, returned as RxJava Observables, for fetching ad, app and update
 * configuration and a server shield status.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.AdsConfigResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ApiConfigResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ServerShieldResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UpdateBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Three methods post to this same path and differ only in the response type the body is mapped
     * to, so any difference in what comes back can only come from the request map.
     */
    @POST("/apii/data/list")
    Observable<AdsConfigResponse> getAdsConfig(@Body Map<String, Object> map);

    @POST("/is/forbidden")
    Observable<ServerShieldResponse> getServerShield();

    @POST("/apii/data/list")
    Observable<ApiConfigResponse> getAppConfig(@Body Map<String, Object> map);

    @POST("/apii/data/list")
    Observable<UpdateBean> getUpdateConfig(@Body Map<String, Object> map);
}
