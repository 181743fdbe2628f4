/*
 * Builds and caches the Retrofit services that talk to the app's server. On its first call,
 * getService creates one OkHttp client with cookie, signing, logging and cookie-capture
 * interceptors, one Retrofit over it and the ServerService; getApiService reuses that Retrofit for
 * ApiService. Cookies go round through UserStorage: they are captured from Set-Cookie while a
 * login strategy reports logged in, cleared when none does, and sent back as a cookie header on
 * later requests.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ApiService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ConverterFactory;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.RequestSignInterceptor;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception.ServerService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one lazily built ServerService shared by all callers, and the ApiService built on the same
 * client.
 */
public class ApiClient {

    private static ApiClient instance;

    private static ApiService apiService;

    /**
     * Assigned only inside getService; both services are created from it.
     */
    private static Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The config, shield and update calls, sent through the same interceptors to the same server.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            // Called for its side effect: it assigns retrofit, which would still be null on a
            // first call here.
            getService();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }


    public static ServerService getService() {
        if (service == null) {
            // Interceptors run in the order added on the way out, so the cookie header is present
            // before signing, and in reverse on the way back, so ResponseCookieInterceptor sees
            // the response first. Redirects are not followed, so a 3xx reaches the caller and its
            // Set-Cookie is still captured.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new RequestCookieInterceptor())
                    .addInterceptor(new RequestSignInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(new ResponseCookieInterceptor())
                    .followRedirects(false)
                    .retryOnConnectionFailure(true)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(ConverterFactory.create());
            // The base URL is read once; later changes to what AppLinks returns are not seen after
            // the first build.
            builder.baseUrl(AppLinks.getWebsiteUrl());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(client);
            retrofit = builder.build();
            service = retrofit.create(ServerService.class);

        }
        return service;
    }

    private static ServerService service;

    private static class RequestCookieInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder0 = chain.request().newBuilder();
            String userCookies = UserStorage.getUserCookies();
            // Nothing is added while the stored cookies are null or empty, as after they are
            // cleared while logged out.
            if (!TextUtils.isEmpty(userCookies)) {
                builder0.addHeader("cookie", userCookies);
            }
            return chain.proceed(builder0.build());
        }
    }


    private static class ResponseCookieInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request);
            Log.d("http", "originalResponse" + originalResponse.toString());
            // Checked after each response arrives; when no strategy is logged in, the stored
            // cookies are wiped.
            boolean loggedIn = LoginManager2.getInstance().isStrategyLoggedIn();
            if (loggedIn) {
                if (!originalResponse.headers("set-cookie").isEmpty()) {
                    StringBuffer sb = new StringBuffer();
                    // Cookies are stored before this response is returned, so the next request
                    // (the user data read right after login) already sends them.
                    List<String> cookies = originalResponse.headers("set-cookie");
                    for (int i = 0; i < cookies.size(); i++) {
                        String cookie = cookies.get(i);
                        // Keeps only the name=value part of each header: "a=1; Path=/" and "b=2;
                        // HttpOnly" become "a=1;b=2;".
                        sb.append(cookie.split(";")[0]);
                        sb.append(";");
                    }

                    // Replaces rather than merges: a response that sets one cookie overwrites all
                    // earlier stored ones.
                    UserStorage.setUserCookies(sb.toString());
                }

            } else {

                UserStorage.setUserCookies("");
            }
            return originalResponse;
        }
    }
}
