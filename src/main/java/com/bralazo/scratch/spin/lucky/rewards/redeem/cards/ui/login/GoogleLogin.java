/*
 * Signs a user in with Google Sign-In and stores the result as a UserAccount. The constructor
 * builds a client that asks for an ID token for the server client id, plus email and profile.
 * login launches the sign-in screen, and the data passed to onActivityResult is parsed and handed
 * to handleSignInResult, which fills the account, saves it as the temporary user and calls
 * LoginManager2.performLogin, or onLoginFailed on failure.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model.UserAccount;

public class GoogleLogin implements LoginStrategy {
    private Context context;
    private GoogleSignInClient signInClient;

    public GoogleLogin(Context context) {
        this.context = context;
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this.context.getString(R.string.server_client_id))
                .requestEmail()
                .requestProfile()
                .build();

        signInClient = GoogleSignIn.getClient(this.context, gso);
    }

    @Override
    public boolean isLoggedIn() {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    @Override
    public void logout() {
        // The session is cleared only once signOut completes, whether it succeeded or failed.
        signInClient.signOut().addOnCompleteListener((OnCompleteListener<Void>) task ->
                LoginManager2.getInstance().clearSession());
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completeTask) {
        try {
            // getResult throws ApiException when sign-in failed, sending control to the catch; a
            // null account leads to neither login nor failure.
            GoogleSignInAccount account = completeTask.getResult(ApiException.class);
            if (account != null) {
                // An existing account is reused with loginType 2, so an avatar from an earlier
                // login stays when Google returns no photo URL.
                UserAccount userAccount = LoginManager2.getInstance().getUserInfo();
                if (userAccount == null) {
                    userAccount = new UserAccount(2);
                } else {
                    userAccount.setLoginType(2);
                }

                userAccount.setDisplayName(account.getDisplayName());
                userAccount.setThirdId(account.getId());
                userAccount.setToken(account.getIdToken());
                Uri avatarUri = account.getPhotoUrl();
                if (avatarUri != null) {
                    userAccount.setAvatarUrl(avatarUri.toString());
                }
                // tokenForBusiness gets the Google account id, the same value as thirdId.
                userAccount.setTokenForBusiness(account.getId());
                UserStorage.saveTempUser(userAccount);
                LoginManager2.getInstance().performLogin(context,"google");

                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_google_success");
            }
        } catch (ApiException e) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_google_failed_"+e.toString());
            LoginManager2.getInstance().onLoginFailed(context,"google",e.toString());
        }
    }

    @Override
    public void login(Activity activity) {
        Intent signInIntent = signInClient.getSignInIntent();
        // 9002 is the request code; it is not checked when the result comes back.
        activity.startActivityForResult(signInIntent, 9002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not read; any data forwarded here is parsed as a sign-in
        // result, and a failed sign-in reaches handleSignInResult as an ApiException.
        Task<GoogleSignInAccount> completeTask = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleSignInResult(completeTask);
    }
}
