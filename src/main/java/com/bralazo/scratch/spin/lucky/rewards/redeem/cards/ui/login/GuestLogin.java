/*
 * Guest sign-in: reuses the stored temp account or creates a type-0 one, stamps it with device
 * ids, saves it and hands off to LoginManager2.performLogin, which reads that saved account back.
 * Logout defers to LoginManager2.clearSession, and the login check is unconditionally true.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model.UserAccount;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;

public class GuestLogin implements LoginStrategy {

    private Context context;

    public GuestLogin(Context context) {
        this.context = context;
    }

    @Override
    public void logout() {
        LoginManager2.getInstance().clearSession();
    }

    @Override
    public boolean isLoggedIn() {
        // A guest needs no provider token, so this is always true; LoginManager2.isLoggedIn also
        // requires stored cookies before it treats the user as signed in.
        return true;
    }

    @Override
    public void login(Activity activity) {
        // An existing account is switched to type 0 instead of replaced, so its other fields carry
        // into the guest payload.
        UserAccount account = LoginManager2.getInstance().getUserInfo();
        if (null == account) {
            account = new UserAccount(0);
        } else {
            account.setLoginType(0);
        }
        account.setThirdId(DimenUtils.getDeviceId(activity));
        account.setTokenForBusiness(DimenUtils.getDeviceId(MoneyApplication.getAppContext()));
        // Saving must come first, because performLogin re-reads the account from UserStorage and
        // returns early if none is stored.
        UserStorage.saveTempUser(account);

        LoginManager2.getInstance().performLogin(context, "guest");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
