/*
 * Drives the home screen: game entry tiles, looping animations, a one-time reward dialog and cash
 * state kept in step with the server. Each onResume posts the reward runnable after 500 ms. It
 * also fetches a cash-notification payload and the share-cash record, loads an offer-wall ad and
 * refreshes the daily cash task icon. onPause cancels the pending post. The offer-wall presenter
 * is built in onCreate and used by initViews, onResume and onDestroy, so onCreate must come first.
 * Earned offer-wall coins arrive through onCoinsEarned, which shows a redeem dialog and hands
 * redeemed coins to the hosting LoadingActivity.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentHomeBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.AppJobService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.DailyCashTaskHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter.CashTaskPresenterImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.EffectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs.GoldenEggsActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward.CoinListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward.RedeemDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward.RewardAdContract;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward.RewardAdPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.LuckyActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin.SpinFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify.NotificationHelper;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HomeFragment extends LazyFragment<FragmentHomeBinding> implements View.OnClickListener, CoinListener {
    /**
     * The trailing space is part of the pattern. onCreate sets the zone to UTC, so a millisecond
     * count formats as plain minutes and seconds with no zone offset.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss ", Locale.getDefault());
    /**
     * Holds the share-cash info request and gates loadCashInfo against overlapping calls.
     * onDestroy disposes it.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Holds the cash-notification request from loadCashTs. onDestroy disposes it.
     */
    private io.reactivex.disposables.Disposable disposable2;
    /**
     * Set in onCreate only when the host is a LoadingActivity; otherwise it stays null and every
     * caller skips it.
     */
    LoadingActivity loadingActivity;
    private RewardAdContract offerWallManager;
    private RedeemDialogFragment offerWallDialog;
    /**
     * initViews recomputes this flag. The runnable clears it, so the reward dialog opens at most
     * once until initViews runs again.
     */
    private boolean rewardPending = true;
    private final Runnable dailyRewardRunnable = () -> {
        // Later resumes still post this runnable, but once the flag is false it returns here at
        // once.
        if (!rewardPending) return;

        // The flag is cleared before any work, so a second post cannot show the dialog twice even
        // if a step below throws.
        rewardPending = false;//只弹出一次
        // While the server shield is on, the first money guide is marked as seen.
        if (SettingsStore.isServerShieldOn()) {
            SettingsStore.saveFirstMoneyGetGuide(true);
        }

        // The invite code is posted on the io scheduler, and InviteSubscriber handles the reply on
        // the main thread.
        if (UserStorage.getInviteCode() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("invite_code", UserStorage.getInviteCode());
            ApiClient.getService().postCashInvitee(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new InviteSubscriber(this));
        }

        // Ad consent is forced to non-personalized each time the runnable gets past the flag
        // check.
        ConsentInformation.getInstance(getSafeContext()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);

        // On dismissal, DismissListener receives this fragment.
        BigRewardDialog        dialog = BigRewardDialog.newInstance(getFragmentManager());
        dialog.setDismissCallback(new DismissListener(this));
        dialog.showDefault();
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "home_reward_show");
    };

    /**
     * A notification is shown only for code 200 with money above zero. For example, money 0.0 or
     * code 500 does nothing. Errors are swallowed.
     */
    private void loadCashTs() {
        disposable2 = ApiClient.getService().getCashTs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.getCode() == 200 && response.getMoney() > 0f) {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification_show");
                        NotificationHelper.showCrazyNotification(response.getMoney(), response.getCtId(), response.getTotalMoney());
                    }
                }, throwable -> {

                });
    }

    private void loadCashInfo() {
        // Skips the call while an earlier subscription exists and isDisposed() is false. This
        // keeps requests from overlapping across repeated onResume calls.
        if (disposable != null && !disposable.isDisposed()) return;

        // Refreshes the back control from the state already stored, before the new request
        // returns.
        if (loadingActivity != null) {
            loadingActivity.updateBackVisibility();
        }

        // The map step runs on the io thread. It saves the record and status, and emits true only
        // when something was saved.
        disposable = ApiClient.getService().getCashInfo()
                .map(response -> {
                    boolean flag = false;
                    int     code = response.getCode();
                    if (code == 200 && response.getData() != null) {
                        CashRecord data = response.getData();
                        // A ctId of 0 means no record: the status is set to -1 and false is
                        // emitted, so the UI is not refreshed again.
                        if (data.getCtId() == 0) {
                            UserStorage.setShareCashStatus(-1);
                            return false;
                        }
                        flag = true;
                        int status = data.getStatus();

                        // Money is rounded to two decimals before it is stored.
                        data.setMoney(NumberFormatUtil.roundToTwoDecimals(data.getMoney()));
                        // A status-2 record whose ctId is in the crazy list is stored as -1. For
                        // example, ctId 57 with status 2 is saved as -1 when "57" is listed.
                        if (status == 2 && UserStorage.getCrazyCtIds().contains(String.valueOf(data.getCtId()))) {
                            status = -1;
                            data.setStatus(status);
                        }
                        UserStorage.saveShareCashData(data);
                        UserStorage.setShareCashStatus(status);
                    } else {
                        LogUtil.error("", "send error :" + response.getMessage());
                    }
                    return flag;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag -> {
                    // The back control is refreshed only when new data was saved and a
                    // LoadingActivity host exists.
                    if (flag && loadingActivity != null) {
                        loadingActivity.updateBackVisibility();
                    }
                }, throwable -> LogUtil.error("", "throwable error :"));
    }

    private void initOfferWall() {
        // The presenter is created here, in onCreate, because initViews, onResume and onDestroy
        // all call it without a null check.
        offerWallManager = new RewardAdPresenter();
        SettingsStore.getOfferChannel();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    private void updateDailyCashTaskView() {
        // The icon is shown only while a claim is available; otherwise it is removed from the
        // layout.
        if (DailyCashTaskHelper.isClaimAvailable()) {
            binding.ivDailyCashTask.setVisibility(View.VISIBLE);
        } else {
            binding.ivDailyCashTask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(View root) {
        // The reward is pending only when both stored coin and money values are zero.
        rewardPending = SettingsStore.isCoinValueZero() && SettingsStore.isMoneyValueZero();
        SvgaLoader.load("btn_home_page_gifts.svga", binding.svgaGift);
        // Any exception from loading the return animations is swallowed, so a bad asset cannot
        // stop view setup.
        try {
            playSvga(binding.svgaReturn1, "btn_icon_return.svga");
            playSvga(binding.svgaReturn2, "btn_icon_return.svga");
            playSvga(binding.svgaReturn3, "btn_icon_return.svga");
        } catch (Exception e) {
        }
        // Animations are stopped right after loading and stay still until startAnimations is
        // called.
        stopAnimations();
        EffectUtils.setOnClickListeners(this, binding.entryView3, binding.entryView2, binding.entryView1, binding.svgaGift);
        AppJobService.schedule();

        // This fragment is passed as the CoinListener, so earned coins come back through
        // onCoinsEarned.
        offerWallManager.attach(getActivity(), this);
        new CashTaskPresenterImpl().loadCashTask();
        Glide.with(this).load(R.raw.daily_cash_task_claim).into(binding.ivDailyCashTask);
        // Tapping the daily cash icon goes through onGiftClick and its init check.
        binding.ivDailyCashTask.setOnClickListener(this::onGiftClick);
    }


    private void playSvga(SVGAImageView imageView, String file) {
        SvgaLoader.load(file, imageView);
    }

    private void refreshIntegral() {}

    @Override
    public void onClick(View v) {
        // Routes taps by view id. A view whose id matches none of these does nothing.
        if (v.getId() == R.id.fl_spin) {
            onSpinClick(v);
        } else if (v.getId() == R.id.fl_carton) {
            onEggsClick(v);
        } else if (v.getId() == R.id.fl_find) {
            onDollClick(v);
        } else if (v.getId() == R.id.fl_propertyInfo) {
            onIntegralClick(v);
        }
    }

    private void onGiftClick(View v) {
        // The claim flow opens only after the daily cash task has been initialized; until then a
        // toast asks the user to retry.
        if (UserStorage.isDailyCashTaskInited()) {
            DailyCashTaskHelper.openClaimFlow(getActivity(), false);
        } else {
            Toast.makeText(getSafeContext(), "Initializing,try later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 抓娃娃游戏
     */
    private void onDollClick(View v) {
        Intent intent = new Intent(getContext(), LuckyActivity.class);
        startActivity(intent);
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "home_doll_click");
    }

    private void onEggsClick(View v) {
        // 打开金蛋界面
        Intent intent = new Intent(getActivity(), GoldenEggsActivity.class);
        // SINGLE_TOP reuses a GoldenEggsActivity already on top instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        // Opening the eggs screen resets a time-limit alarm profile of 1 to 0; other values are
        // left alone.
        if (GoldenEggsConfig.getInstance().getTimeLimitAlarmProfile() == 1)
            GoldenEggsConfig.getInstance().setTimeLimitAlarmProfile(0);
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "home_eggs_click");
    }

    private void onIntegralClick(View v) {
        refreshIntegral();
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "home_integral_click");
    }

    private void onSpinClick(View v) {
        // Goes through addChildFragment, so the parent LazyFragment hosts the spin screen when
        // there is one.
        addChildFragment(new SpinFragment());
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "home_spin_click");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof LoadingActivity) {
            loadingActivity = (LoadingActivity) activity;
        }
        // UTC makes timeFormat render durations with no local offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        initOfferWall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests are disposed so their callbacks do not run after the fragment is
        // destroyed.
        DisposableUtils.dispose(disposable2);
        DisposableUtils.dispose(disposable);
        offerWallManager.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending post keeps the reward dialog from opening after the user leaves the
        // screen.
        binding.getRoot().removeCallbacks(dailyRewardRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting leaves at most one pending post across repeated resumes.
        binding.getRoot().removeCallbacks(dailyRewardRunnable);
        binding.getRoot().postDelayed(dailyRewardRunnable, 500L);

        loadCashTs();
        offerWallManager.loadAd();
        loadCashInfo();
        updateDailyCashTaskView();
    }

    public void stopAnimations() {
        try {
            binding.svgaReturn1.stopAnimation();
            binding.svgaReturn2.stopAnimation();
            binding.svgaReturn3.stopAnimation();
            binding.svgaGift.stopAnimation();
        } catch (Exception e) {
        }
    }

    public void startAnimations() {
        try {
            binding.svgaReturn1.startAnimation();
            binding.svgaReturn2.startAnimation();
            binding.svgaReturn3.startAnimation();
            binding.svgaGift.startAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public void onMessageEvent(String key) {
        // "EVENT_SPAN" opens the spin screen. The scratchcard, egg alarm and slot keys are
        // consumed with no action. Any other key goes to the superclass.
        switch (key) {
            case "EVENT_SPAN":
                // A null view is fine because onSpinClick never reads its argument.
                onSpinClick(null);
                return;
            case "EVENT_SCRATCHCARD":
            case "GOLDEN_EGGS_ALARM":
                return;
            case "EVENT_NOTIFY_SLOT":
                return;
            case "EVENT_UPDATE_DAILY_CASH_TASK_UI":
                updateDailyCashTaskView();
                return;
            case "EVENT_OPEN_OFFER_WALL":
                refreshIntegral();
                return;
            default:
                super.onMessageEvent(key);
        }
    }

    @Override
    public void onCoinsEarned(int num) {
        // Only one redeem dialog exists at a time; coins earned while one is open are ignored.
        if (offerWallDialog == null) {
            offerWallDialog = RedeemDialogFragment.newInstance(getFragmentManager(), num, offerWallManager);
            offerWallDialog.setDismissCallback(dialogInterface -> {
                // The progress is reported only when isRedeemed returns true. The scene is
                // "offer_wall_from_fyber" for channel 1 and "offer_wall_from_tapjoy" otherwise.
                if (offerWallDialog.isRedeemed()) {
                    // Channel 1 maps to "fyber" and any other channel to "tapjoy".
                    notifyOfferWall(num, "offer_wall_from_" + (SettingsStore.getOfferChannel() == 1 ? "fyber" : "tapjoy"));
                }
                // Clearing the field lets the next earning open a new dialog.
                offerWallDialog = null;
            });
            offerWallDialog.showDefault();
        }
    }

    public boolean isRewardPending() {
        return rewardPending;
    }

    private void addChildFragment(LazyFragment fragment) {
        // The child screen goes to the parent LazyFragment when there is one; otherwise this
        // fragment starts it itself.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyFragment) {
            ((LazyFragment) parentFragment).startFragment(fragment);
        } else {
            startFragment(fragment);
        }
    }

    public void notifyOfferWall(int coin, String scene) {
        // Without a LoadingActivity host, the coins are dropped.
        if (loadingActivity != null) {
            loadingActivity.collectCoins(coin, scene);
        }
    }
}
