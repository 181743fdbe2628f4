package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.network;

import m.b_2;
import m.y.e_2;
import m.y.q;

/**
 * Every argument is a string sent under the key quoted beside it. Renaming a Java parameter leaves
 * the request unchanged; changing a quoted key changes it.
 */
public interface AdApiService {
    @e_2("Api/getConfigList/?")
    b_2<Object> getAdSort(
            @q("app_id") String appId,
            @q("device_id") String deviceId,
            @q("ad_app_ver") String appVer,
            @q("ad_app_code") String appCode,
            @q("ad_app_pkg") String appPkg,
            @q("ad_app_cc") String appCc,
            @q("ad_app_lang") String appLang,
            @q("ad_app_brand") String appBrand,
            @q("ad_app_net_status") String appNetStatus,
            @q("ad_app_model") String appModel,
            @q("ad_app_uid") String appUid,
            @q("first_open_time") String firstOpenTime,
            @q("ad_app_os") String appOs,
            @q("ad_app_os_i") String appOsI,
            @q("phone_width") String phoneWidth,
            @q("phone_height") String phoneHeight,
            @q("sdk_version_name") String sdkVersionName,
            @q("sdk_version_code") String sdkVersionCode,
            @q("sim_country_iso") String simCountryIso,
            @q("sim_operator_name") String simOperatorName
    );
}
