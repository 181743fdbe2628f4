package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge;

/**
 * A push message: read by Gson from the message's "content" (type, title, body) in PushHandler,
 * or made from a notification key by LoadingActivity, and posted on EventBus.
 */
public class PushPayload {
    private int type;
    private String title;
    private String body;

    public PushPayload() {
    }

    public PushPayload(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
