package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech;

import java.util.concurrent.TimeUnit;

import m.s;
import m.x.a.h_2;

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

        s.b_2 builder = new s.b_2();
        builder.a("http://api.news-headlines.co");
        builder.a(h_2.a());
        builder.a(client);
        return builder.a().a(AdApiService.class);
    }
}
