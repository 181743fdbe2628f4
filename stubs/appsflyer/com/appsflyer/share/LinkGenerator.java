// Stand-in for the AppsFlyer SDK, which no registry here serves. Without a OneLink server the invite link
// is the app's store page whose install referrer carries the media source, the channel and the added
// parameters; it is reported to the listener on the main Looper.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mediaSource;
    private String channel;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public LinkGenerator setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        if (key != null) {
            parameters.put(key, value);
        }
        return this;
    }

    public void generateLink(Context context, final CreateOneLinkHttpTask.ResponseListener listener) {
        if (listener == null) {
            return;
        }
        if (context == null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResponseError("context is null");
                }
            });
            return;
        }
        Uri.Builder referrer = new Uri.Builder().appendQueryParameter("pid", mediaSource);
        if (channel != null) {
            referrer.appendQueryParameter("af_channel", channel);
        }
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            referrer.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // The referrer holds pid first, then af_channel if set, then the added parameters in
        // insertion order, and the whole query is encoded again as the referrer value.
        String query = referrer.build().getEncodedQuery();
        final String link = new Uri.Builder()
                .scheme("https")
                .authority("play.google.com")
                .path("store/apps/details")
                .appendQueryParameter("id", context.getPackageName())
                .appendQueryParameter("referrer", query == null ? "" : query)
                .build()
                .toString();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(link);
            }
        });
    }
}
