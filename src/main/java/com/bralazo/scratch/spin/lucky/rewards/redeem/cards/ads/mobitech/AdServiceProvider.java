/*
 * Builds a new AdApiService on each call: an OkHttp client with 30-second timeouts and connection
 * retry, bound to the AppLinks news URL with an RxJava2 adapter so endpoint methods return
 * Observables.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class AdServiceProvider {

    public static AdApiService createService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .retryOnConnectionFailure(true)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppLinks.getNewsUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(client);
        // No converter factory is added, so endpoint methods must return types Retrofit handles
        // without one, such as ResponseBody.
        return builder.build().create(AdApiService.class);
    }
}
