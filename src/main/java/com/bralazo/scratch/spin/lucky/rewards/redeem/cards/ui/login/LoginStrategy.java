/*
 * Contract each sign-in method implements so LoginManager2 can forward logout, login, status
 * checks and activity results to it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login;

import android.app.Activity;
import android.content.Intent;

public interface LoginStrategy {

    void logout();

    boolean isLoggedIn();

    void login(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
