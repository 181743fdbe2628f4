/*
 * Declares a Retrofit endpoint that sends app, device, locale, network, screen, SDK and SIM
 * details as query parameters of a single GET request to the config list path, and hands back the
 * reply as a Call.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApiService {
    /**
     * Retrofit leaves out any query parameter whose argument is null, and the returned Call sends
     * nothing until it is executed or enqueued.
     */
    @GET("Api/getConfigList/?")
    Call<Object> getAdSort(
            @Query("app_id") String appId,
            @Query("device_id") String deviceId,
            @Query("ad_app_ver") String appVer,
            @Query("ad_app_code") String appCode,
            @Query("ad_app_pkg") String appPkg,
            @Query("ad_app_cc") String appCc,
            @Query("ad_app_lang") String appLang,
            @Query("ad_app_brand") String appBrand,
            @Query("ad_app_net_status") String appNetStatus,
            @Query("ad_app_model") String appModel,
            @Query("ad_app_uid") String appUid,
            @Query("first_open_time") String firstOpenTime,
            @Query("ad_app_os") String appOs,
            @Query("ad_app_os_i") String appOsI,
            @Query("phone_width") String phoneWidth,
            @Query("phone_height") String phoneHeight,
            @Query("sdk_version_name") String sdkVersionName,
            @Query("sdk_version_code") String sdkVersionCode,
            @Query("sim_country_iso") String simCountryIso,
            @Query("sim_operator_name") String simOperatorName
    );
}
