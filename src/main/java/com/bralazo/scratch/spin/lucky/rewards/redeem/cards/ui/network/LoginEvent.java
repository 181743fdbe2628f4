package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network;

/**
 * Posted on EventBus. The type is TYPE_NONE, TYPE_SUCCESS, TYPE_CANCEL or TYPE_ERROR.
 */
public class LoginEvent {
    public static int TYPE_NONE = 0;
    public static int TYPE_SUCCESS = 1;
    public static int TYPE_CANCEL = 2;
    public static int TYPE_ERROR = 3;
    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
