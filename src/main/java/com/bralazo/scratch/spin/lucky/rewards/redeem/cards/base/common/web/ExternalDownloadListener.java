/*
 * WebView download handler that does not download the file itself. Instead it asks the system to
 * open the file's URL in another app with an ACTION_VIEW intent. The activity is held through a
 * WeakReference, so a WebView that keeps this listener does not keep a finished activity in
 * memory. If the activity has already been collected, the download is ignored.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;

import java.lang.ref.WeakReference;

public class ExternalDownloadListener implements DownloadListener {

    private WeakReference<Activity> activityRef;

    public ExternalDownloadListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        Activity activity = activityRef.get();
        if (!ObjectUtils.isNull(activity)) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this URL; the download is dropped.
            }
        }
    }
}
