/*
 * Signs a user in through the Facebook SDK and turns the result into a stored UserAccount. login
 * registers a callback on a new CallbackManager and starts the SDK login; the hosting activity
 * must then pass its results to onActivityResult so that callback fires. On success,
 * requestUserInfo reads the profile from the Graph API, fills the account, saves it as the
 * temporary user and calls LoginManager2.performLogin; cancel posts a LoginEvent and errors go to
 * LoginManager2.onLoginFailed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model.UserAccount;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class FacebookLogin implements LoginStrategy {

    private Context context;
    /**
     * Created by each login call; while it is null, onActivityResult returns at once.
     */
    private CallbackManager callbackManager;

    public FacebookLogin(Context context) {
        this.context = context;
        FacebookSdk.sdkInitialize(this.context);
    }

    private void requestUserInfo() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(), (me, response) -> {
                    try {
                        // Reuses the account LoginManager2 already holds when there is one, so
                        // fields not overwritten below, such as token and thirdId when no access
                        // token is current, keep their earlier values; loginType 1 marks this
                        // flow.
                        UserAccount userAccount = LoginManager2.getInstance().getUserInfo();
                        if (userAccount == null) {
                            userAccount = new UserAccount(1);
                        } else {
                            userAccount.setLoginType(1);
                        }

                        // A field missing from the Graph response throws here and lands in the
                        // catch, which reports a failure instead of logging in.
                        String userId = me.getString("id");
                        // First and last name are joined with no space: "ab" and "cd" give "abcd".
                        userAccount.setDisplayName(me.getString("first_name") + me.getString("last_name"));
                        // Avatar is the Graph picture endpoint for this user id, in large size.
                        userAccount.setAvatarUrl("https://graph.facebook.com/" + userId + "/picture?type=large");

                        AccessToken currentToken = AccessToken.getCurrentAccessToken();
                        if (currentToken != null) {
                            LogUtil.error("TAG", "saveUserSoundMethod: " + currentToken.getUserId());
                            userAccount.setToken(currentToken.getToken());
                            userAccount.setThirdId(currentToken.getUserId());
                        }

                        userAccount.setTokenForBusiness(me.getString("token_for_business"));
                        // An exception anywhere above skips both saving the account and
                        // performLogin.
                        UserStorage.saveTempUser(userAccount);
                        LoginManager2.getInstance().performLogin(context,"facebook");
                    }catch (Exception e){
                        LogUtil.error("Login",e.toString());
                        LoginManager2.getInstance().onLoginFailed(context,"facebook",e.toString());
                    }
                });
        Bundle parameters = new Bundle();
        // The callback reads id, first_name, last_name and token_for_business from these fields.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday,token_for_business");
        request.setParameters(parameters);
        // Runs asynchronously; the callback above fires after onSuccess has already returned.
        request.executeAsync();
    }

    @Override
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
        LoginManager2.getInstance().clearSession();
    }

    @Override
    public void login(Activity activity) {
        // The field is replaced on each call, so onActivityResult forwards results only to the
        // manager from the latest login.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The success event is sent right after the profile request starts, before
                        // the profile arrives or performLogin runs.
                        requestUserInfo();
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_success");
                        LogUtil.error("Login", "Login Success with Facebook !");

                    }

                    @Override
                    public void onCancel() {
                        // Cancel is only broadcast on EventBus; LoginManager2 is not told.
                        EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_CANCEL));
                        LogUtil.error("Login", "Login Cancel with Facebook!");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        try {
                            // Only a non-null error with non-empty text reaches onLoginFailed and
                            // an event name carrying the message; otherwise just the plain failed
                            // event is sent.
                            if (exception!=null&&!TextUtils.isEmpty(exception.toString())){
                                LoginManager2.getInstance().onLoginFailed(context,"facebook",exception.toString());
                                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_failed_" + exception.toString());
                            }else {
                                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_failed");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        LogUtil.error("Login", "Login Error with Facebook!");
                    }
                });
        // No extra permissions are requested; this must follow registerCallback so the result has
        // a callback to reach.
        LoginManager.getInstance().logIn(activity, Collections.emptyList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager == null) return;
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
