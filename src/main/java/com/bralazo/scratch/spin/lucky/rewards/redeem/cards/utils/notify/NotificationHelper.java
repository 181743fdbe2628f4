/*
 * Builds and posts the app's custom-layout notifications. Each public show method makes an
 * activity intent tagged with NOTIFY_KEY and wraps it in a PendingIntent whose request code is the
 * notification id. It then fills a RemoteViews layout, builds on the shared channelId with the
 * same builder settings, makes sure the channel exists on API 26 and later, and posts under that
 * id. Posting again with an id that is still showing replaces that notification. bindNotifyText
 * supplies the texts for the game and share layouts, and createChannel is where the channel is
 * made.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.CashCrazyActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class NotificationHelper {
    /**
     * The channel id is the app_name string resource, read once when the class is loaded, so the
     * app's resources must be available before any method here is first used.
     */
    public static final String channelId = ResourceUtils.getString(R.string.app_name);

    /**
     * Shows a plain title and content notification that opens NotifyPage; the caller's strings go
     * straight into the tv and tv_cs views of the layout.
     */
    public static void showNotification(String title, String content, int notifyId) {
        Context appContext = MoneyApplication.getAppContext();
        Intent intent = new Intent(appContext, NotifyPage.class);
        intent.putExtra("NOTIFY_KEY", notifyId);
        // The request code is notifyId, so each id has its own PendingIntent. 134217728 is
        // FLAG_UPDATE_CURRENT, which replaces the extras of an existing one with the same code;
        // from API 31 a PendingIntent must also say it is immutable.
        PendingIntent activity = PendingIntent.getActivity(MoneyApplication.getAppContext(), notifyId, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.layout_top_scrolling_view);
        remoteViews.setTextViewText(R.id.tv, title);
        remoteViews.setTextViewText(R.id.tv_cs, content);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setSmallIcon(R.drawable.small_notify_white_logo);
        builder.setContentIntent(activity);
        builder.setContent(remoteViews);
        builder.setAutoCancel(true);
        // Priority 2 is NotificationCompat.PRIORITY_MAX and defaults 1 is DEFAULT_SOUND; on API 26
        // and later the channel's importance governs instead of this priority.
        builder.setPriority(2);
        builder.setOngoing(false);
        builder.setDefaults(1);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before notify because on API 26 and later a notification posted
        // to a channel that does not exist is not shown; createChannel skips the work when the
        // channel is already there.
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(appContext, channelId);
        }
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Share notification: it logs a show event first, opens LoadingActivity rather than
     * NotifyPage, and fills the coin layout through bindNotifyText, which writes empty strings for
     * any id outside 4097 to 4099 and 4102.
     */
    public static void showShareNotification(int notifyId) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification2_show");
        Context appContext = MoneyApplication.getAppContext();
        Intent intent = new Intent(appContext, LoadingActivity.class);
        intent.putExtra("NOTIFY_KEY", notifyId);
        PendingIntent activity = PendingIntent.getActivity(MoneyApplication.getAppContext(), notifyId, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.layout_top_scrolling_with_coin);
        bindNotifyText(appContext, remoteViews, notifyId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setSmallIcon(R.drawable.small_notify_white_logo);
        builder.setContentIntent(activity);
        builder.setContent(remoteViews);
        builder.setAutoCancel(true);
        builder.setPriority(2);
        builder.setOngoing(false);
        builder.setDefaults(1);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(appContext, channelId);
        }
        notificationManager.notify(notifyId, notification);
    }

    public static void showGameNotification(int notifyId) {
        // A show event is logged only for ids 4097, 4098 and 4099; other ids, including 4102,
        // still post a notification without one.
        if (notifyId == 4097) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "notification_luckymoney_show");
        } else if (notifyId == 4098) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "notification_scratch_show");
        } else if (notifyId == 4099) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "notification_slots_show");
        }
        Context appContext = MoneyApplication.getAppContext();
        Intent intent = new Intent(appContext, NotifyPage.class);
        intent.putExtra("NOTIFY_KEY", notifyId);
        PendingIntent activity = PendingIntent.getActivity(MoneyApplication.getAppContext(), notifyId, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        // Id 4102 gets the image layout, and bindNotifyText returns early for it, leaving that
        // layout's own texts; every other id uses the pig layout with bound texts.
        int layoutId = R.layout.layout_top_scrolling_with_pig;
        if (notifyId == 4102) {
            layoutId = R.layout.layout_top_scrolling_with_image;
        }
        RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), layoutId);
        bindNotifyText(appContext, remoteViews, notifyId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setSmallIcon(R.drawable.small_notify_white_logo);
        builder.setContentIntent(activity);
        builder.setContent(remoteViews);
        builder.setAutoCancel(true);
        builder.setPriority(2);
        builder.setOngoing(false);
        builder.setDefaults(1);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(appContext, channelId);
        }
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Daily bonus notification: it opens LoadingActivity, and bonusType picks one of three text
     * sets, with any value other than 0 or 1 taking the last set.
     */
    public static void showDailyBonusNotification(int notifyId, int bonusType) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "notification_dailybonus_show");
        Context appContext = MoneyApplication.getAppContext();
        Intent intent = new Intent(appContext, LoadingActivity.class);
        intent.putExtra("NOTIFY_KEY", notifyId);
        PendingIntent activity = PendingIntent.getActivity(MoneyApplication.getAppContext(), notifyId, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.layout_top_scrolling_no_title);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setSmallIcon(R.drawable.small_notify_white_logo);
        builder.setContentIntent(activity);
        builder.setContent(remoteViews);
        builder.setAutoCancel(true);
        builder.setPriority(2);
        builder.setOngoing(false);
        builder.setDefaults(1);
        // For type 0, visibility 8 is View.GONE and 0 is View.VISIBLE, so the secondary text is
        // hidden and the coin image shown; the other types fill secondary_text instead.
        if (bonusType == 0) {
            remoteViews.setViewVisibility(R.id.secondary_text, 8);
            remoteViews.setViewVisibility(R.id.img_coin, 0);
            remoteViews.setTextViewText(R.id.progress_text, appContext.getString(R.string.noti_daily_bonus_good_str));
            remoteViews.setTextViewText(R.id.subtitle, appContext.getString(R.string.noti_daily_bonus_good_str2));
        } else if (bonusType == 1) {
            remoteViews.setTextViewText(R.id.secondary_text, appContext.getString(R.string.noti_daily_bonus_str));
            remoteViews.setTextViewText(R.id.progress_text, appContext.getString(R.string.noti_daily_bonus_good_str3));
            remoteViews.setTextViewText(R.id.subtitle, appContext.getString(R.string.noti_daily_bonus_good_str4));
        } else {
            remoteViews.setTextViewText(R.id.secondary_text, appContext.getString(R.string.noti_daily_bonus_str2));
            remoteViews.setTextViewText(R.id.progress_text, appContext.getString(R.string.noti_daily_bonus_good_str5));
            remoteViews.setTextViewText(R.id.subtitle, appContext.getString(R.string.noti_daily_bonus_good_str6));
        }
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(appContext, channelId);
        }
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Chooses title, content and subtitle by id. 4097 also makes the view_bg and img_bg views
     * visible, and 4097 and 4098 share the noti_str2 subtitle. 4102 returns without touching the
     * views, and any other id gets empty strings for all three.
     */
    private static void bindNotifyText(Context context, RemoteViews remoteViews, int notifyId) {
        String subtitle;
        String content;
        String title = "";
        if (notifyId == 4097) {
            title = context.getString(R.string.noti_luckymoney_string);
            content = context.getString(R.string.noti_luckymoney_ct_str);
            subtitle = context.getString(R.string.noti_str2);
            remoteViews.setViewVisibility(R.id.view_bg, 0);
            remoteViews.setViewVisibility(R.id.img_bg, 0);
        } else if (notifyId == 4098) {
            String string = context.getString(R.string.noti_scratch_string);
            String string2 = context.getString(R.string.noti_scratch_ct_str);
            subtitle = context.getString(R.string.noti_str2);
            title = string;
            content = string2;
        } else if (notifyId == 4099) {
            title = context.getString(R.string.noti_slots_string);
            content = context.getString(R.string.noti_slots_ct_str);
            subtitle = context.getString(R.string.noti_str3);
        } else if (notifyId == 4102) {
            return;
        } else {
            subtitle = "";
            content = subtitle;
        }
        remoteViews.setTextViewText(R.id.tv, title);
        remoteViews.setTextViewText(R.id.tv_cs, content);
        remoteViews.setTextViewText(R.id.subtitle, subtitle);
    }

    /**
     * Creates the channel only when the system service is present and no channel with this id
     * exists yet, so repeated calls cost one lookup. Importance 2 is
     * NotificationManager.IMPORTANCE_LOW; the channel name and description are both the app name,
     * and the badge is turned off.
     */
    public static void createChannel(Context context, String id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && notificationManager.getNotificationChannel(id) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(id, MoneyApplication.getAppContext().getString(R.string.app_name), 2);
            notificationChannel.setDescription(MoneyApplication.getAppContext().getString(R.string.app_name));
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Always posts under id 4103 and uses it as the request code too, so a newer crazy
     * notification replaces the older one and FLAG_UPDATE_CURRENT refreshes the money values in
     * the existing PendingIntent.
     */
    public static void showCrazyNotification(float money, int ctId, float totalMoney) {
        Context appContext = MoneyApplication.getAppContext();
        Intent intent = CashCrazyActivity.newIntent(appContext, money, ctId, totalMoney);
        intent.putExtra("NOTIFY_KEY", 4103);
        // The money, id and total are also put in as extras under crazy_ keys next to NOTIFY_KEY,
        // whatever newIntent itself adds.
        intent.putExtra("crazy_money", money);
        intent.putExtra("crazy_ct_id", ctId);
        intent.putExtra("crazy_total_money", totalMoney);
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP. An existing
        // CashCrazyActivity in the task has the activities above it cleared and receives this
        // intent, instead of a new copy being stacked.
        intent.addFlags(603979776);
        PendingIntent activity = PendingIntent.getActivity(MoneyApplication.getAppContext(), 4103, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        // The just-text layout gets no text from this method, so it shows only what the layout
        // itself defines.
        RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.layout_top_scrolling_just_text);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setSmallIcon(R.drawable.small_notify_white_logo);
        builder.setContentIntent(activity);
        builder.setContent(remoteViews);
        builder.setAutoCancel(true);
        builder.setPriority(2);
        builder.setOngoing(false);
        builder.setDefaults(1);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(appContext, channelId);
        }
        notificationManager.notify(4103, notification);
    }
}
