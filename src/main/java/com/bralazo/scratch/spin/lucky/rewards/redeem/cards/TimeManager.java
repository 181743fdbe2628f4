/*
 * Keeps a server-calibrated clock. A background AsyncTask reads the Date header from the time URL
 * and records it together with the local clock reading at that moment; getCurrentTime then adds
 * the local time elapsed since. When the task finishes, a string event on the default EventBus
 * reports success or failure. The updating flag drops non-forced requests while a fetch is in
 * flight, but forced requests always start a new task.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();

    /**
     * Set when a task is launched and cleared in onPostExecute.
     */
    private boolean updating;

    private boolean timeSynced;

    /**
     * 服务器返回的真正时间
     */
    private long serverTime;

    /**
     * 同步时的本地时间
     */
    private long localTimeAtSync;

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    private TimeManager() {
    }

    public boolean isTimeSynced() {
        return timeSynced;
    }

    public void updateTime() {
        updateTimeIfNeeded(false);
    }

    /**
     * 获取按服务器时间校准后的当前时间
     *
     * @return 校准后的当前时间
     */
    public long getCurrentTime() {
        // 计算当前真实时间
        long currentTime = serverTime;
        // Example: serverTime 1,000,000, localTimeAtSync 400,000 and a local clock of 410,000 give
        // 1,010,000. Before any sync both fields are 0, so the result equals the local clock.
        currentTime += System.currentTimeMillis() - localTimeAtSync;

        return currentTime;
    }

    public void updateTimeIfNeeded(boolean force) {
        // A non-forced call made while a fetch is in progress does nothing.
        if (force || !updating) {
            // 使用异步任务获取网络时间
            updating = true;
            new FetchTimeTask().execute();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class FetchTimeTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                LogUtil.debug("TimeManager", "开始更新时间");
                // 更新开始
                updating = true;
                // Cleared while the fetch runs, so isTimeSynced is false during a refresh and
                // stays false if it fails.
                timeSynced = false;

                // 通过Google服务器获取网络实时时间
                URL url = new URL(AppLinks.getTimeUrl());
                URLConnection connection = url.openConnection();
                try {
                    connection.connect();
                    // URLConnection.getDate gives 0 when the response has no Date header, and that
                    // value is stored as is.
                    serverTime = connection.getDate(); // 网络响应时间
                    // Read right after the response so elapsed time is measured from the moment
                    // the server time was taken.
                    localTimeAtSync = System.currentTimeMillis();
                } finally {
                    // Only HTTP connections can be disconnected; other connection types are just
                    // dropped.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
                timeSynced = true;

                LogUtil.debug("TimeManager", "更新时间成功,serverTime:" + serverTime + ",systemServerFreshTime:" + localTimeAtSync);
                return true;
            } catch (Exception e) {
                // Any exception, including a malformed URL, ends up here; the earlier serverTime
                // and localTimeAtSync stay unless getDate had already succeeded.
                LogUtil.debug("TimeManager", "更新时间失败：" + e.toString());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Runs on the main thread; clearing the flag here lets the next non-forced call start
            // a fetch.
            updating = false;
            if (result) {
                EventBus.getDefault().post("EVENT_TIME_UPDATE_SUCCESS");
            } else {
                EventBus.getDefault().post("EVENT_TIME_UPDATE_FAILURE");
            }
        }
    }
}
