/*
 * Coordinates sign-in through one shared instance that holds the active LoginStrategy and the
 * cached UserAccount. initStrategy picks the strategy from the stored account's login type, and
 * logout, login and onActivityResult are forwarded to it. performLogin reads the stored account,
 * resolves the advertising id and posts a login request. It then fetches user data and, on the
 * main thread, stores the result, updates coins and attribution, and announces the outcome as a
 * LoginEvent. clearSession wipes local user state and tells the server.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.DataResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SyncDataUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model.UserAccount;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录管理类
 */
public class LoginManager2 implements LoginStrategy {

    /**
     * Created lazily by getInstance; all callers share this one object, so strategy and userInfo
     * are global state.
     */
    private static LoginManager2 instance;
    /**
     * Null until initStrategy or setLoginStrategy runs; while null, logout, login and
     * onActivityResult do nothing and isStrategyLoggedIn is false.
     */
    private LoginStrategy loginStrategy;
    /**
     * Refreshed from UserStorage by initStrategy and performLogin; null until one of them runs or
     * when no temp user is stored.
     */
    private UserAccount userInfo;

    private LoginManager2() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating
     * separate instances.
     */
    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null)
                    instance = new LoginManager2();
            }

        }
        return instance;
    }

    @Override
    public void logout() {
        if (loginStrategy != null) {
            loginStrategy.logout();
        }
    }

    public boolean isStrategyLoggedIn() {
        return loginStrategy != null && loginStrategy.isLoggedIn();
    }

    /**
     * Resets every piece of local user state to empty or zero values, then sends the server
     * logout; the active strategy itself is left in place.
     */
    @SuppressLint("CheckResult")
    public void clearSession() {
        ScratchCardManager.getInstance().clearSavedCards();
        UserStorage.clearUser();
        UserStorage.setUserCookies("");
        SettingsStore.saveCoinValue(0, false);
        SettingsStore.saveMoneyValue(0f, false);
        DailyStatistics.getInstance().recordCashTaskMoney(0f);
        DailyStatistics.getInstance().clear();
        SettingsStore.clearApplyFeedbackIds();
        // Share-cash status is reset to Integer.MIN_VALUE and its record to an all-zero CashRecord
        // rather than being removed.
        UserStorage.setShareCashStatus(Integer.MIN_VALUE);
        UserStorage.saveShareCashData(new CashRecord(0, 0f, 0, 0L, 0L));
        UserStorage.clearShareLink();
        UserStorage.setInviteCode(null);
        DailyCashTaskConfig.getInstance().saveTaskInfo((ArrayList) null);
        UserStorage.setUserModelCache(new UserDataModel(), false);
        // The cached account is emptied through clear and saved back as the temp user instead of
        // being dropped.
        if (userInfo != null) {
            userInfo.clear();
            UserStorage.saveTempUser(userInfo);
        }
        // Local state is already cleared before this request; both success and failure are
        // ignored.
        ApiClient.getService().logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> {

                });
    }

    /**
     * Login type 0 selects guest, 1 Facebook and 2 Google; any other type, or no stored user,
     * leaves the current strategy unchanged.
     */
    public void initStrategy(Context context) {
        userInfo = UserStorage.getTempUser();
        if (userInfo != null) {
            int type = userInfo.getLoginType();
            switch (type) {
                case 0: {
                    loginStrategy = new GuestLogin(context);
                    break;
                }
                case 1: {
                    loginStrategy = new FacebookLogin(context);
                    break;
                }
                case 2: {
                    loginStrategy = new GoogleLogin(context);
                    break;
                }
            }
        }
    }

    /**
     * Without a listener, failure handling in performLogin still posts events and, when loginFrom
     * is non-null, the toast and statistics.
     */
    public void performLogin(Context context, String loginFrom) {
        performLogin(context, loginFrom, (LoginListener)null);
    }

    /**
     * Returns the cached advertising id when one is stored; otherwise it queries Google Play
     * services, a blocking call that runs on the io scheduler set in performLogin.
     */
    private Observable<String> fetchAdvertisingId(Context context) {
        return Observable.fromCallable(() -> {
            String userAdvertisingId = SettingsStore.getUserAdvertisingId();
            if (TextUtils.isEmpty(userAdvertisingId)) {
                try {
                    userAdvertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (userAdvertisingId != null) {
                    SettingsStore.saveUserAdvertisingId(userAdvertisingId);
                }
            }
            return userAdvertisingId;
        });
    }

    public UserAccount getUserInfo() {
        return userInfo;
    }


    /**
     * Both conditions are needed: a strategy that reports logged in, and non-empty cookies, which
     * clearSession sets to an empty string.
     */
    @Override
    public boolean isLoggedIn() {
        return isStrategyLoggedIn()
                && !TextUtils.isEmpty(UserStorage.getUserCookies());
    }

    @Override
    public void login(Activity activity) {
        if (loginStrategy != null) {
            loginStrategy.login(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginStrategy != null) {
            loginStrategy.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Replaces whatever initStrategy chose; passing null disables delegation.
     */
    public void setLoginProvider(LoginStrategy loginStrategy2) {
        this.loginStrategy = loginStrategy2;
    }

    /**
     * Request chain: advertising id, then login request, then user-data fetch. Network work runs
     * on io and results arrive on the main thread, so listeners and the toast run on the UI
     * thread.
     */
    public void performLogin(Context context, String loginFrom, LoginListener listener) {
        userInfo = UserStorage.getTempUser();
        // With no stored account the method returns silently, without calling the listener or
        // posting any event.
        if (userInfo == null)
            return;
        fetchAdvertisingId(context)
                .flatMap((Function) (Function<String, io.reactivex.ObservableSource>) advertisingId -> {
                    Map<String, Object> payload = new HashMap<>();
                    // The platform is the numeric login type (0 guest, 1 Facebook, 2 Google), and
                    // is_new is sent as 1 on every call.
                    payload.put("platform", userInfo.getLoginType());
                    payload.put("openid", userInfo.getThirdId());
                    payload.put("device_id", DimenUtils.getDeviceId(context));
                    payload.put("token", userInfo.getToken());
                    payload.put("pl_name", userInfo.getDisplayName());
                    payload.put("pl_avatar_url", userInfo.getAvatarUrl());
                    payload.put("country", DimenUtils.getCountryCode(context).toUpperCase());
                    payload.put("adid", advertisingId);
                    payload.put("token_for_business", userInfo.getTokenForBusiness());
                    payload.put("is_new", 1);
                    return ApiClient.getService().login(payload);
                }).flatMap((Function) (Function<DataResponse, Observable>) response -> {
                    // The login response is passed through fetchUserData, which emits the same
                    // response after caching user data; a failing user-data request sends the
                    // whole chain to onError.
                    return fetchUserData(response);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<DataResponse<UserResponse>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(DataResponse<UserResponse> userResponse) {
                        // Success needs code 200 and non-null data; anything else goes to the
                        // failure branch below.
                        if (userResponse.getCode() == 200
                                && null != userResponse.getData()) {
                            // Status 0 only sends the event and calls onBlackList; no user data,
                            // coins or stats are saved.
                            if (userResponse.getData().getStatus() == 0) {
                                EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_ERROR));
                                if (listener != null)
                                    listener.onBlackList();
                            } else {
                                // onSuccess fires before the user, coins and success event are
                                // stored or posted below.
                                if (listener != null)
                                    listener.onSuccess();
                                if (loginFrom != null) {
                                    Map<String, Object> extras = new HashMap<>();
                                    extras.put("result_type", "log_in_success");
                                    extras.put("login_from", loginFrom);
                                    StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in_result", extras);
                                }
                                UserResponse user = userResponse.getData();
                                // When the compat flag is set, local data is synced and the flag
                                // cleared, and the server's coin and money values are not applied
                                // on this login.
                                if (UserStorage.isUserDataCompat()) {
                                    SyncDataUtils.syncData();
                                    UserStorage.setUserDataCompat(false);
                                } else {
                                    SettingsStore.saveCoinValue(user.getCoin(), false);
                                    SettingsStore.saveMoneyValue(user.getMoney(), false);
                                    // A ratio of 0 or less keeps the previously saved dollar
                                    // multiple.
                                    if (user.getRatio() > 0) {
                                        SettingsStore.saveDollarRewardMultiple(user.getRatio());
                                    }
                                }
                                UserStorage.saveUser(userResponse.getData());
                                String serverUserId = String.valueOf(user.getUserId());
                                String appUserId = AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID);
                                // The AppsFlyer customer id is set only when the server id differs
                                // as text, e.g. server id 12345 and stored "12345" skip the call.
                                if (!TextUtils.equals(serverUserId, appUserId)) {
                                    AppsFlyerLib.getInstance().setCustomerUserId(serverUserId);
                                    LogUtil.debug("Login", "serverUserId:" + serverUserId + ","
                                            + "appUserId:" + appUserId + "," + "reset appsflyer user id");
                                }
                                Availability.refresh();
                                EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_SUCCESS));
                                // Runs after saveUser because createInviteLink reads the user id
                                // and invite code from UserStorage.
                                if (!UserStorage.hasShareLink()) {
                                    createInviteLink();
                                }
                            }
                        } else {
                            // With a listener and a code other than -1, onLoginFailed posts
                            // TYPE_ERROR again, so subscribers see it twice; with no listener, no
                            // toast or failure statistic is sent.
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_ERROR));
                            if (listener != null) {
                                if (userResponse.getCode() == -1) {
                                    listener.onError();
                                } else {
                                    listener.onCancel();
                                    if (loginFrom != null) {
                                        onLoginFailed(context, loginFrom, userResponse.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.onCancel();
                        if (loginFrom != null) {
                            onLoginFailed(context, loginFrom, e.getMessage());
                        } else {
                            EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_ERROR));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Any non-null user data is cached, then the original login response is emitted instead of the
     * user-data response.
     */
    private Observable<DataResponse<UserResponse>> fetchUserData(DataResponse<UserResponse> userResponse) {
        return ApiClient.getService().getUserData().flatMap((Function<DataResponse<UserDataModel>, io.reactivex.ObservableSource<? extends DataResponse<UserResponse>>>) userDataModelDataResponse -> {
            if (userDataModelDataResponse.getData() != null) {
                UserStorage.setUserModelCache(userDataModelDataResponse.getData(), false);
            }
            return Observable.just(userResponse);
        });
    }

    /**
     * Builds an AppsFlyer invite link tagged with the stored user id and invite code, and saves it
     * when generation succeeds.
     */
    private void createInviteLink() {
        LinkGenerator generator;
        generator = ShareInviteHelper.generateInviteUrl(MoneyApplication.getAppContext());
        generator.setChannel("CashCrazy");
        generator.addParameter("custom_use_id", "" + UserStorage.getUser().getUserId());
        generator.addParameter("custom_share_code", "" + UserStorage.getUser().getInviteCode());
        CreateOneLinkHttpTask.ResponseListener listener;
        listener = new CreateOneLinkHttpTask.ResponseListener() {
            @Override
            public void onResponse(String s) {
                UserStorage.setShareLink(s);
                LogUtil.debug("AppsFlyerEvent", "share_link:" + s);
            }

            @Override
            public void onResponseError(String s) {

            }
        };
        generator.generateLink(MoneyApplication.getAppContext(), listener);
    }

    /**
     * Posts the error event and shows a toast, so it must run on a thread with a Looper; in this
     * class it is reached from the main-thread observer. errorMessage may be null when the
     * Throwable has no message.
     */
    public void onLoginFailed(Context context, String loginFrom, String errorMessage) {
        EventBus.getDefault().post(new LoginEvent(LoginEvent.TYPE_ERROR));
        Toast.makeText(context, R.string.cc_money_login_failed, Toast.LENGTH_SHORT).show();

        if (loginFrom != null) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("result_type", "log_in_failed");
            extras.put("login_from", loginFrom);
            extras.put("error_cause", errorMessage);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in_result", extras);
        }
    }
}
