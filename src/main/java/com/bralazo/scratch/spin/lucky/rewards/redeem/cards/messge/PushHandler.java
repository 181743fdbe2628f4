/*
 * Reads a JSON string stored under the "content" key, parses it with Gson into a PushPayload and
 * acts on it. The string comes either from a Firebase data message or from an activity's extras
 * Bundle. Data messages become system notifications through NotificationHelper. In-app bundles are
 * acted on half a second later, either by opening CashCrazy through CashCrazyUtil or by posting
 * the payload on the default EventBus. Type 1014 takes the special branch in both paths, and any
 * exception during parsing or dispatch ends handling with no effect.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify.NotificationHelper;

import java.util.Map;

public class PushHandler {

    private static PushHandler instance;

    /**
     * Double-checked creation under the class lock, so concurrent first callers get one instance.
     */
    public static PushHandler getInstance() {
        if (instance == null) {
            synchronized (PushHandler.class) {
                if (instance == null) {
                    instance = new PushHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a topic subscription; any exception thrown by the call is discarded, and the outcome
     * is not reported to the caller.
     */
    public void subscribeToTopic(final String topic) {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } catch (Exception e) {
        }
    }

    public void handlePushMessage(Context context, RemoteMessage remoteMessage) {
        if (context == null) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        // A message that carries only a notification has an empty data map, so nothing happens
        // here.
        if (data != null && data.size() > 0) {
            try {
                String jsonString = data.get("content");
                Gson gson = new Gson();
                // A missing "content" key gives a null string, which Gson turns into a null
                // payload, so the check below returns.
                PushPayload payload = gson.fromJson(jsonString, new com.google.gson.reflect.TypeToken<PushPayload>(){}.getType());
                if (payload == null) {
                    return;
                }
                if (payload.getType() == 1014) {
                    // For this type the payload's title and body are not used; the share
                    // notification is shown with a fixed argument instead.
                    NotificationHelper.showShareNotification(4104);
                } else {
                    NotificationHelper.showNotification(payload.getTitle(), payload.getBody(), payload.getType());
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void handleInAppMessage(final FragmentActivity activity, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            String jsonString = bundle.getString("content");
            Gson gson = new Gson();
            final PushPayload payload = gson.fromJson(jsonString, new com.google.gson.reflect.TypeToken<PushPayload>(){}.getType());
            if (payload == null) {
                return;
            }
            // The action runs 500 ms later, so payload and activity are captured as finals; the
            // value handed to accept is not read beyond the super call.
            DelayUtils.postDelayed(new NoOpConsumer<String>() {
                @Override
                public void accept(String value) {
                    super.accept(value);
                    if (payload.getType() == 1014) {
                        CashCrazyUtil.openCashCrazy(activity);
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(payload);
                    }
                }
            }, 500L);
        } catch (Exception ignored) {
        }
    }

}
