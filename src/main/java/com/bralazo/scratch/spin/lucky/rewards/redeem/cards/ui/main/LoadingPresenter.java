/*
 * Drives a loading screen that runs several start-up checks at once: server time, remote config,
 * ad config, a shield check and a saved-login check. While they run, a progress bar, a bubble
 * animation and cycling dots play. Each check writes its own state field, which is -1 while
 * pending, and then calls evaluateVerification. That method waits until every check is settled,
 * then finishes the bar and either opens the login layout, posts the event that shows the main
 * fragment, or shows an error dialog whose dismissal restarts every check. A 60-second progress
 * run acts as the timeout, UI steps that land while paused wait in pendingAction for onResume, and
 * results arrive through main-thread RxJava callbacks, EventBus posts and a local broadcast.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.LoginManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web.WebViewActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.RemoteConfigManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.AdsConfigModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ApiConfigModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AdPrefs;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalPrefs;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge.PushHandler;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.FacebookUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.LoginListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.FacebookLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GoogleLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The constructor registers with EventBus and onDestroy unregisters it, so each instance keeps
 * receiving LoginEvent and string events until onDestroy runs.
 */
public class LoadingPresenter extends BaseViewHolder<LoadingActivity, DialogBinding> {

    /**
     * Tied to the looper of the thread that constructs the presenter; it only carries
     * dotsRunnable.
     */
    private Handler handler = new Handler();
    /**
     * Shield result: -1 pending, 1 passed, 0 failed or request error; 0 sends evaluateVerification
     * straight to its error branch.
     */
    private int shieldState = -1;

    /**
     * Kept so releaseResources can dispose the ad-config request.
     */
    private Disposable adsConfigSubscription;
    /**
     * The one progress animator; animateProgress replaces it and continues from its current value.
     */
    private ValueAnimator progressAnimator;

    private Disposable shieldSubscription;
    /**
     * Set by cancelProgressAnimation; while true, animateProgress starts nothing, so no later
     * timeout or finishing run begins.
     */
    private boolean cancelled = false;
    /**
     * Non-null once an error dialog exists; evaluateVerification ignores every result until
     * startVerification sets it back to null.
     */
    private FeedbackDialog errorDialog;
    /**
     * Server time result: -1 pending, 1 synced, 0 failed; set from TimeManager or from the
     * EventBus time strings.
     */
    private int serverTimeState = -1;
    private int firebaseConfigState = -1; // -1 初始，1 成功
    private int adsConfigState = -1; // -1 初始，0 失败，1 成功
    private int loginState = -1; // -1 初始，0 取消，1 成功，2 失败，3 黑名单
    /**
     * Last value drawn on the progress bar, 0 to 100, read by calcProgressDuration.
     */
    private int progressValue;
    /**
     * Built in startBubbleAnimation and cancelled by showLoginPage.
     */
    private AnimatorSet bubbleAnimator;

    /**
     * Follows onResume and onPause; showErrorDialog and showLoginPage run their UI step at once
     * only while this is true.
     */
    private boolean resumed;
    /**
     * UI step held back while paused. onResume runs it once and then clears it.
     */
    private Runnable pendingAction;

    // Cycles the trailing dots of the loading text every 500 ms
    private Runnable dotsRunnable = new Runnable() {
        private int count;

        @Override
        public void run() {
            // count 0, 1, 2, 3 gives "", ".", "..", "..." and count 4 wraps back to "".
            int step = count % 4;
            String dots = step == 0 ? "" : step == 1 ? "." : step == 2 ? ".." : "...";
            binding.loadingText.setText(context.getString(R.string.loading_dots, dots));
            // Reposts itself, so the cycle keeps going until stopDotsAnimation removes it from the
            // handler.
            handler.postDelayed(this, 500L);
            count++;
        }
    };

    public LoadingPresenter(DialogBinding binding) {
        super(binding);
        EventBus.getDefault().register(this);
    }

    public void onResume() {
        resumed = true;
        // A held step takes the place of the dots: it runs once, is cleared so a later resume does
        // not repeat it, and the method returns without restarting the dots.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
            return;
        }
        startDotsAnimation();
    }

    /**
     * Any UI step requested after this point waits in pendingAction until the next onResume.
     */
    public void onPause() {
        stopDotsAnimation();
        resumed = false;
    }

    public void onDestroy() {
        releaseResources();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared teardown for destroy, the error path and the login layout. ValueAnimator.cancel
     * delivers onAnimationEnd to listeners still attached, which is why callers that must not
     * trigger the end action remove the listeners before this runs.
     */
    private void releaseResources() {
        if (shieldSubscription != null) {
            shieldSubscription.dispose();
        }
        if (adsConfigSubscription != null) {
            adsConfigSubscription.dispose();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        LocalBroadcastManager.getInstance(getAppContext())
                .unregisterReceiver(appsFlyerReceiver);
    }

    private void stopDotsAnimation() {
        handler.removeCallbacks(dotsRunnable);
    }

    /**
     * Sets cancelled first and strips both listener kinds before cancelling, so the cancel neither
     * fires the pending end action nor moves the bar again.
     */
    private void cancelProgressAnimation() {
        cancelled = true;
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
        }
    }


    /**
     * Without a saved session loginState becomes 2 at once with no evaluateVerification call of
     * its own; the next check to finish picks it up. With a session, performLogin reports through
     * the listener, and each path sets loginState and then re-evaluates.
     */
    private void checkLoginState() {
        boolean loggedIn = LoginManager2.getInstance().isLoggedIn();
        LoginListener loginListener;
        if (!loggedIn) {
            loginState = 2;
            // A nonzero local coin or money balance with no session is flagged through
            // setUserDataCompat.
            if (SettingsStore.getMoneyValue() != 0.0F || SettingsStore.getCoinValue() != 0) {
                UserStorage.setUserDataCompat(true);
            }
        } else {
            loginListener = new LoginListener() {
                @Override
                public void onBlackList() {
                    LogUtil.debug(VERIFY_TAG, "onBlackList");
                    loginState = 3;
                    evaluateVerification();
                }

                @Override
                public void onCancel() {
                    loginState = 0;
                    evaluateVerification();
                }

                @Override
                public void onError() {
                    // A failed re-login wipes the stored user, its cookies and both balances
                    // before counting as state 2, which still lets verification succeed into the
                    // login layout.
                    UserStorage.clearUser();
                    UserStorage.setUserCookies("");
                    SettingsStore.saveCoinValue(0, false);
                    SettingsStore.saveMoneyValue(0.0F, false);
                    loginState = 2;
                    evaluateVerification();
                }

                @Override
                public void onSuccess() {
                    loginState = 1;
                    evaluateVerification();
                }
            };
            LoginManager2.getInstance().performLogin(
                    item, null, loginListener
            );
        }
    }

    /**
     * Three outcomes: any hard failure (time 0, shield 0, login 3) takes the error branch at once
     * even if other checks are pending; every state settled with shield, time and remote config at
     * 1 takes the success branch; anything else waits for the next result. Ads 0 and login 0 or 2
     * still count as settled.
     */
    private void evaluateVerification() {

        // Results from requests still in flight after the dialog exists are dropped here.
        if (errorDialog != null) {
            return;
        }

        LogUtil.debug(VERIFY_TAG, "serverTimeState:" + serverTimeState + "loginState:" + loginState + "" +
                ",firebaseConfigState:" + firebaseConfigState + ",adsConfigState:" + adsConfigState + ",serverShieldState" + shieldState);
        // Example: time 1, shield 1, remote config 1, ads 0 after a failed request and login 2
        // pass the success test; the bar finishes into showLoginPage, which shows the login layout
        // because loginState is not 1.
        if (!(serverTimeState == 0 || shieldState == 0 || loginState == 3)) {
            if (shieldState == 1 && serverTimeState == 1
                    && firebaseConfigState == 1
                    && adsConfigState >= 0
                    && loginState >= 0) {
                // Replaces the 60-second timeout run with the rest of the bar at the full-bar rate
                // of 2000 ms, ending in showLoginPage.
                animateProgress(calcProgressDuration(), new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        showLoginPage();
                    }
                });

                LogUtil.debug(VERIFY_TAG, "verify check complete, state:success");
            }
        } else {
            // The timeout's end action is dropped first so the cancel below does not run it.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
            }
            // Stops the other requests and the receiver so no more results arrive while the bar
            // runs into the dialog.
            releaseResources();
            animateProgress(calcProgressDuration(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showErrorDialog();
                    LogUtil.debug(VERIFY_TAG, "验证错误弹窗");
                }
            });

            LogUtil.debug(VERIFY_TAG, "verify check complete, state:error");
        }
    }


    private static final String VERIFY_TAG = "VERIFY_TAG";

    /**
     * Success sets adsConfigState 1 and an error sets 0; both re-evaluate, and 0 does not block
     * the success branch.
     */
    private void loadAdsConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("app_name", "happyscratch");
        params.put("config_key", "adconfig");
        params.put("version", 19);

        adsConfigSubscription = ApiClient.getInstance().getApiService()
                .getAdsConfig(params)
                .map(result -> {
                    AdsConfigModel selected;

                    // The organic or non-organic half is chosen by the user's nat flag, and its
                    // limits go to AdPrefs and ConfigStore inside map, on the io thread.
                    if (StatisticalPrefs.getUserNatFlag(getAppContext())) {
                        selected = result.getOrganicConfig();
                    } else {
                        selected = result.getNonOrganicConfig();
                    }

                    AdPrefs.setFreezeTimeNew(selected.getCloseresultInterFreezeTimeNew());
                    AdPrefs.setFreezeTimeHigh(selected.getCloseresultInterFreezeTimeOld());
                    AdPrefs.setAdCountLimit(selected.getCloseresultInterCountLimit());
                    AdPrefs.setRvShowLimitCount(selected.getRvUpperLimit());
                    ConfigStore.setRewardDoubleLimit(selected.getRvChangeInterCount());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            adsConfigState = 1;
                            LogUtil.debug(VERIFY_TAG, "ad config verify success");
                            evaluateVerification();
                        },
                        error -> {
                            adsConfigState = 0;
                            LogUtil.debug(VERIFY_TAG, "ad config error:" + error.toString());
                            evaluateVerification();
                        }
                );
    }

    private BroadcastReceiver appsFlyerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored, and once shieldSubscription has been set, later
            // broadcasts start no second request.
            if (!"com.money.lib.statistical.ACTION_APPSFLYER_INIT".equals(intent.getAction())) return;
            if (shieldSubscription == null) {
                loadShieldConfig();
            }
        }
    };

    private Context getAppContext() {
        return this.context.getApplicationContext();
    }

    /**
     * Stores the reward shield value and, when it is above zero, subscribes to the shield_notify
     * push topic before chaining into checkShieldStatus. true sets shieldState 1, while false or
     * an error anywhere in the chain sets 0, a hard failure for evaluateVerification.
     */
    private void loadShieldConfig() {
        LogUtil.debug(VERIFY_TAG, "shield verify start");

        Map<String, Object> params = new HashMap<>();
        params.put("app_name", "happyscratch");
        params.put("config_key", "config");
        params.put("version", 19);

        shieldSubscription = ApiClient.getInstance().getApiService()
                .getAppConfig(params)
                // 1. 先处理 config 部分
                .flatMap(apiConfigResponse -> {
                    ApiConfigModel config;
                    // Same organic or non-organic split as loadAdsConfig, chosen by the nat flag.
                    if (StatisticalPrefs.getUserNatFlag(MoneyApplication.getAppContext())) {
                        config = apiConfigResponse.getApiConfigModel();
                    } else {
                        config = apiConfigResponse.getNonApiConfigModel();
                    }
                    SettingsStore.saveServerShield(config.getRewardShield());
                    int shieldMode = config.getRewardShield();
                    if (shieldMode > 0) {
                        //订阅主题 shield_notify
                        PushHandler.getInstance().subscribeToTopic("shield_notify");
                    }
                    return checkShieldStatus();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            shieldState = success ? 1 : 0;
                            LogUtil.debug(VERIFY_TAG, "shield verify success:" + success);
                            evaluateVerification();
                        },
                        error -> {
                            shieldState = 0;
                            LogUtil.debug(VERIFY_TAG, "shield verify error:" + error.toString());
                            evaluateVerification();
                        }
                );
    }

    /**
     * Scales a full 2000 ms run to what is left: progressValue 40 gives (100 - 40) * 2000 / 100 =
     * 1200 ms, and 100 gives 0 ms.
     */
    private int calcProgressDuration() {
        return (100 - progressValue) * 2000 / 100;
    }

    private Observable<Boolean> checkShieldStatus() {
        // Without the nat flag the result is true with no request. With it, the result is false
        // without a request only when VPN, root state 1 and emulator all hold; otherwise the
        // server decides.
        if (StatisticalPrefs.getUserNatFlag(getAppContext())) {
            if (DimenUtils.isVpnActive() && DimenUtils.getRootState() == 1 && DimenUtils.isEmulator(getAppContext())) {
                return Observable.just(false);
            } else {
                return ApiClient.getInstance().getApiService().getServerShield()
                        .map(result -> {
                            // A null result or a code other than 200 counts as failed; on 200 the
                            // country code is saved and the check passes only when ret is 0.
                            if (result != null && result.getCode() == 200) {
                                SettingsStore.saveUserIpCountryCode(result.getCountryCode());
                                return result.getRet() == 0;
                            }
                            return false;
                        });
            }
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Releases requests and stops the dots before building the dialog step, which may run later on
     * resume.
     */
    private void showErrorDialog() {
        releaseResources();
        stopDotsAnimation();
        pendingAction = () -> {
            // Keeps a second run, held or direct, from creating a second dialog.
            if (errorDialog == null) {
                boolean blackList = false;
                String message = null;
                // The first matching cause picks the event: no network, time failure, shield with
                // a VPN, root, emulator or IP sub-cause, login cancel, blacklist, and otherwise
                // timeout. Only no network and VPN set a message; blacklist sends no event and
                // uses the other newInstance overload.
                if (!ApiClient.isNetworkAvailable(getAppContext())) {
                    StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_NO_NETWORK");
                    message = context.getString(R.string.error_no_network);
                } else if (serverTimeState == 0) {
                    StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_ONLINE_TIME_ERROR");
                } else if (shieldState == 0) {
                    if (DimenUtils.isVpnActive()) {
                        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_SHIELD_VPN");
                        message = context.getString(R.string.error_vpn);
                    } else if (DimenUtils.getRootState() == 1) {
                        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_SHIELD_ROOT");
                    } else if (DimenUtils.isEmulator(getAppContext())) {
                        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_SHIELD_EMULATOR");
                    } else {
                        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_SHIELD_IP");
                    }
                } else if (loginState == 0) {
                    StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_LOGIN_ERROR");
                } else if (loginState == 3) {
                    blackList = true;
                } else {
                    StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_app_error_TIME_OUT");
                }
                errorDialog = blackList
                        ? FeedbackDialog.newInstance(item.getSupportFragmentManager(), true, message)
                        : FeedbackDialog.newInstance(item.getSupportFragmentManager(), message);
                // Dismissing the dialog reruns every check from scratch through startVerification.
                errorDialog.setDismissCallback(() -> startVerification());
                errorDialog.showDefault();
            }
        };
        // Run now when resumed, otherwise on the next resume
        if (resumed) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    private void startBubbleAnimation() {
        // Deferred with post so the container has its measured width and height, which the sway
        // and rise distances use.
        binding.bubbleContainer.post(() -> {
            bubbleAnimator = new AnimatorSet();
            Random random = new Random();
            int maxSize = DimenUtils.dp2px(36);
            for (int i = 1; i <= 20; i++) {
                View bubble = new View(context);
                // nextFloat in [0, 1) gives a factor from 0.35 up to just under 1.0, so a bubble
                // is 35% to 100% of 36 dp.
                int size = (int) ((random.nextFloat() * 0.65F + 0.35F) * maxSize);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
                params.startToStart = binding.bubbleContainer.getId();
                params.topToTop = binding.bubbleContainer.getId();
                params.bottomToBottom = binding.bubbleContainer.getId();
                params.endToEnd = binding.bubbleContainer.getId();
                // i % 4 picks one of four height bands: i = 5 gives (100 + 0..99) * 0.002 = 0.2 to
                // 0.398, a verticalBias of 0.602 to 0.8; over all bubbles the bias runs from 0.202
                // to 1.0.
                float offset = (i % 4 * 100 + random.nextInt(100)) * 0.002F;
                float maxAlpha = 1.0F;
                params.verticalBias = 1.0F - offset;
                params.horizontalBias = random.nextFloat();
                // Index 0 places each bubble before the existing children, so it is drawn beneath
                // them.
                binding.bubbleContainer.addView(bubble, 0, params);
                int parity = i % 2;
                if (parity == 0) {
                    bubble.setBackgroundResource(R.mipmap.splash_ball_bulr);
                } else {
                    bubble.setBackgroundResource(R.drawable.loading_bubble);
                    // Odd bubbles get a capped alpha: i = 1 gives nextInt(20) * 0.01 + 0.1, so
                    // 0.10 to 0.29; even bubbles fade to 1.0.
                    maxAlpha = random.nextInt((i % 3 + 1) * 10) * 0.01F + 0.1F;
                }
                bubble.setAlpha(0.0F);
                // i % 8 picks tenths of the width: i = 3 sways 0.3 of the width right, even i sway
                // left, and i = 8 and 16 do not sway.
                int shiftX = (int) (i % 8 * 0.1F * binding.bubbleContainer.getWidth());
                if (parity == 0) {
                    shiftX = -shiftX;
                }
                AnimatorSet moveSet = new AnimatorSet();
                ObjectAnimator fadeIn = ObjectAnimator.ofPropertyValuesHolder(bubble,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, maxAlpha)).setDuration(500L);
                // Each bubble sways out and back while rising by the full container height over 60
                // s and fades in over its first 500 ms; every set joins the one bubbleAnimator
                // started once.
                moveSet.playTogether(ObjectAnimator.ofPropertyValuesHolder(bubble,
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, shiftX, 0.0F)),
                        ObjectAnimator.ofPropertyValuesHolder(bubble,
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0F, -binding.bubbleContainer.getHeight())));
                moveSet.setDuration(60000L);
                bubbleAnimator.playTogether(moveSet, fadeIn);
            }
            bubbleAnimator.start();
        });
    }

    private void startDotsAnimation() {
        handler.post(dotsRunnable);
    }

    private void showLoginPage() {
        // Held like the error step; loginState 1 posts EVENT_SHOW_MAIN_FRAGMENT, otherwise the
        // progress views give way to the login layout and cancelProgressAnimation stops the bar
        // for good.
        pendingAction = () -> {
            stopDotsAnimation();
            if (bubbleAnimator != null) {
                bubbleAnimator.cancel();
            }
            Log.i(VERIFY_TAG, "loginState" + loginState);
            if (loginState == 1) {
                EventBus.getDefault().post("EVENT_SHOW_MAIN_FRAGMENT");
            } else {
                binding.progressBar.setVisibility(4);
                binding.loadingText.setVisibility(4);
                binding.loginLayout.setVisibility(0);
                StatisticalManager.getInstance().sendAllEvent(getAppContext(), "log_in_page_show");
                cancelProgressAnimation();
                releaseResources();
                stopDotsAnimation();
            }
        };
        if (resumed) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    private void startVerification() {
        LogUtil.debug(VERIFY_TAG, "verify check start");
        // Clearing errorDialog reopens evaluateVerification, and every state goes back to -1
        // before any check restarts.
        errorDialog = null;
        shieldState = -1;
        serverTimeState = -1;
        firebaseConfigState = -1;
        adsConfigState = -1;
        loginState = -1;
        // Checks that are already done are marked at once: synced time gives 1, and when no config
        // update is needed both config states become 1 without a request.
        if (TimeManager.getInstance().isTimeSynced()) {
            serverTimeState = 1;
        } else {
            // The outcome comes back later through the EventBus time strings handled in
            // onMessageEvent.
            TimeManager.getInstance().updateTime();
        }
        if (ConfigStore.isUpdateNeeded()) {
            RemoteConfigManager.getInstance().fetch(() -> {
                firebaseConfigState = 1;
                evaluateVerification();
            });
            loadAdsConfig();
        } else {
            firebaseConfigState = 1;
            adsConfigState = 1;
        }
        // The shield check waits for the AppsFlyer init broadcast when needed
        if (StatisticalPrefs.needWaitAppsFlyerInit(getAppContext())) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.money.lib.statistical.ACTION_APPSFLYER_INIT");
            LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(appsFlyerReceiver, filter);
        } else {
            loadShieldConfig();
        }
        checkLoginState();
        startBubbleAnimation();
        // Nulling the animator makes animateProgress start the bar from 0 rather than from the
        // previous run's value.
        progressAnimator = null;
        LogUtil.debug(VERIFY_TAG, "serverTimeState:" + serverTimeState + ",firebaseConfigState:" + firebaseConfigState
                + ",adsConfigState:" + adsConfigState + ",serverShieldState" + shieldState);
        // If no branch of evaluateVerification replaces this run first, its end shows the error
        // dialog, which falls to the timeout event when no other cause is set.
        animateProgress(60000L, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showErrorDialog();
                LogUtil.debug(VERIFY_TAG, "verify time out error");
            }
        });
    }

    @Subscribe
    public void onEventSoundMethod(LoginEvent event) {
        // Acts only while the login layout has the visibility value that showLoginPage gives it;
        // either outcome hides the overlay shown by the login clicks.
        if (binding.loginLayout.getVisibility() == 0) {
            int type = event.type;
            if (type == LoginEvent.TYPE_CANCEL || type == LoginEvent.TYPE_ERROR) {
                StatisticalManager.getInstance().sendAllEvent(getAppContext(), "log_in_failed");
                Toast.makeText(getAppContext(), R.string.login_failed, 0).show();
            } else if (type == LoginEvent.TYPE_SUCCESS) {
                StatisticalManager.getInstance().sendAllEvent(getAppContext(), "log_in_success");
                EventBus.getDefault().post("EVENT_SHOW_MAIN_FRAGMENT");
            }
            binding.loginLoadingView.setVisibility(4);
            binding.loginLoadingView.setClickable(false);
        }
    }

    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_TIME_UPDATE_SUCCESS":
                serverTimeState = 1;
                evaluateVerification();
                LogUtil.debug(VERIFY_TAG, "time verify success");
                break;
            case "EVENT_TIME_UPDATE_FAILURE":
                serverTimeState = 0;
                evaluateVerification();
                LogUtil.debug(VERIFY_TAG, "time verify failure");
                break;
        }
    }

    private void onFacebookLoginClick(View view) {
        // Without Facebook installed, the app is opened instead and no overlay or login-type event
        // follows; when installed, the overlay shows even if item is null.
        if (FacebookUtil.isFacebookInstalled()) {
            StatisticalManager.getInstance().sendAllEvent(getAppContext(), "log_in_facebook");
            if (item != null) {
                // The permission request goes through Facebook's LoginManager before LoginManager2
                // runs its Facebook provider.
                LoginManager.getInstance().logInWithReadPermissions(item, Collections.singletonList("public_profile"));
                LoginManager2.getInstance().setLoginProvider(new FacebookLogin(getAppContext()));
                LoginManager2.getInstance().login(item);
            }
            binding.loginLoadingView.setVisibility(0);
            binding.loginLoadingView.setClickable(true);
            logLoginType("facebook");
        } else {
            FacebookUtil.openFacebook();
        }
    }

    private void onGoogleLoginClick(View view) {
        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "log_in_google");
        if (item != null) {
            LoginManager2.getInstance().setLoginProvider(new GoogleLogin(getAppContext()));
            LoginManager2.getInstance().login(item);
        }
        binding.loginLoadingView.setVisibility(0);
        binding.loginLoadingView.setClickable(true);
        logLoginType("google");
    }

    private void onGuestLoginClick(View view) {
        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "log_in_guest");
        if (item != null) {
            LoginManager2.getInstance().setLoginProvider(new GuestLogin(getAppContext()));
            LoginManager2.getInstance().login(item);
        }
        binding.loginLoadingView.setVisibility(0);
        binding.loginLoadingView.setClickable(true);
        logLoginType("guest");
    }

    private void onUserAgreementClick(View view) {
        WebViewActivity.start(item, AppLinks.termsUrl);
    }

    private void onPrivacyPolicyClick(View view) {
        WebViewActivity.start(item, AppLinks.siteUrl);
    }

    /**
     * Sets the host activity; the checks start on the first attach to it.
     */
    public void bindHost(LoadingActivity activity) {
        // Passing the same activity again does nothing, so the checks do not restart; a different
        // activity goes through onAttach and a fresh startVerification.
        if (item != activity) {
            onAttach(activity);
        }
    }

    public void onAttach(LoadingActivity activity) {
        // Checks start before the listeners are wired, and the statistics events and
        // DailyCoinsConfig check repeat on every attach.
        setItem(activity);
        startVerification();
        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "loading_page_show");
        StatisticalManager.getInstance().sendAllEvent(getAppContext(), "start_page_show");
        DailyCoinsConfig.getInstance().checkUpdate();
        binding.privacyPolicyText.getPaint().setFlags(8);
        binding.privacyPolicyText.getPaint().setAntiAlias(true);
        binding.userAgreementText.getPaint().setFlags(8);
        binding.userAgreementText.getPaint().setAntiAlias(true);
        binding.privacyPolicyText.setOnClickListener(view -> onPrivacyPolicyClick(view));
        binding.userAgreementText.setOnClickListener(view -> onUserAgreementClick(view));
        // The progress bar swallows all touches
        binding.progressBar.setOnTouchListener((view, event) -> true);
        binding.facebookLoginButton.setOnClickListener(view -> onFacebookLoginClick(view));
        binding.googleLoginButton.setOnClickListener(view -> onGoogleLoginClick(view));
        binding.guestLoginButton.setOnClickListener(view -> onGuestLoginClick(view));
    }

    /**
     * Continues from the current value when an animator exists: a timeout bar at 40 replaced by a
     * finishing run goes 40 to 100 over 1200 ms.
     */
    private void animateProgress(long duration, AnimatorListenerAdapter listener) {
        if (cancelled) {
            return;
        }
        int startValue;
        if (progressAnimator != null) {
            startValue = (Integer) progressAnimator.getAnimatedValue();
            // The old run's listeners are removed before cancel so its end action, such as the
            // timeout dialog, does not fire.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        } else {
            startValue = 0;
        }
        progressAnimator = ValueAnimator.ofInt(startValue, 100).setDuration(duration);
        // progressValue is refreshed on every frame, so calcProgressDuration always sees the bar's
        // latest position.
        progressAnimator.addUpdateListener(animation -> {
            progressValue = (Integer) animation.getAnimatedValue();
            binding.progressBar.setProgress(progressValue);
        });
        progressAnimator.addListener(listener);
        progressAnimator.start();
    }

    private void logLoginType(String type) {
        // A null type sends nothing; otherwise one log_in event carries the type.
        if (type != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("log_in_type", type);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in", params);
        }
    }

}
