/*
 * Retrofit endpoint that fetches promoted ad documents as a raw response body in an RxJava2
 * Observable, with all three query values passed as strings.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface AdApiService {
    /**
     * The leading slash resolves the path from the host root of the base URL, dropping any path
     * the base URL has.
     */
    @GET("/v1.1/YOUR_APP_ID/document/get")
    Observable<ResponseBody> getPromotedAds(
            @Query("type") String type,
            @Query("c") String category,
            @Query("limit") String limit

    );
}
