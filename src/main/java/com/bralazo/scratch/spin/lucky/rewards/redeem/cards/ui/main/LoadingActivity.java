/*
 * Hosts the main screen: a header with avatar, coin and cash counters, back button and red dot
 * above a fragment container that holds the main pager, and it reacts to launch intents, EventBus
 * events and reward results. onCreate reads the launch intent, records install, launch and
 * day-change statistics, and starts the ad SDK. The EVENT_SHOW_MAIN_FRAGMENT message then attaches
 * the main pager and replays notification and push extras. Coin and cash awards run fly animations
 * whose end may show an interstitial ad, gated by adReady, lastAdTime and the resumed flag. finish
 * is intercepted so that an exit fragment and, when available, an interstitial appear before the
 * activity really closes.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.internal.CallbackManagerImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model.AdPlacementInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FrameMoneyBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Analytics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.UpdateUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge.PushHandler;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge.PushPayload;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.AppJobService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily.DailyCoinsActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.DailyCashTaskHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.EffectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeCoreActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleToggle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.event.RedDotEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.CashShareCostEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.GetCashTaskEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.RewardHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoadingActivity extends BaseActivity<FrameMoneyBinding> implements FragmentManager.OnBackStackChangedListener, MainHost, View.OnClickListener {
    /**
     * Looked up among existing fragments in initViews so that a restored instance is reused rather
     * than duplicated; it stays unattached until EVENT_SHOW_MAIN_FRAGMENT loads it.
     */
    private MainPagerFragment homeFragment;
    /**
     * Stays null until finish first runs; once set, later finish calls return at once, so the exit
     * flow starts only once.
     */
    private ExitFragment startFragment;

    /**
     * Time-sync overlay created by addLoadingView; loadUserAvatar destroys it and sets it back to
     * null.
     */
    private LoadingPresenter loadingView;
    /**
     * Set only for type-1 scratch rewards that include coins.
     */
    private boolean fromScratchReward;
    private CoinAnimationHelper coinsView;
    /**
     * Cleared in onPause; delayed ads in tryShowAd are skipped while the screen is not in front.
     */
    private boolean resumed = true;
    /**
     * Time of the last AdPlacementInfo event; tryShowAd measures its ad window from here.
     */
    private long lastAdTime;
    /**
     * Set in onDestroy so that delayed callbacks queued by tryShowAd do nothing after teardown.
     */
    private boolean destroyed;
    private CashFlyAnimator moneyView;
    /**
     * Set only by the first instance created and cleared in onDestroy.
     */
    private static LoadingActivity instance;
    /**
     * Ensures the exit interstitial is requested at most once.
     */
    private boolean adRequested;
    /**
     * Tab index passed to the main pager; defaults to 1 unless the intent supplies start_type or
     * form type 2 forces 0.
     */
    private int startType = 1;
    private Handler handler = new Handler();
    /**
     * Set by each AdPlacementInfo event and used up by the next tryShowAd, so one event allows at
     * most one post-animation ad attempt.
     */
    private boolean adReady;

    @Override
    protected void initData() { }

    /**
     * Switches from the loading overlay to the normal header. The presenter is destroyed and
     * removed, with any failure ignored, and is then nulled so that onResume can build a new one
     * if the time is still unsynced.
     */
    public void loadUserAvatar() {
        binding.moneyCoinTitle.header.setVisibility(View.VISIBLE);
        if (loadingView != null) {
            try {
                loadingView.onDestroy();
                binding.rootLayout.removeView(loadingView.itemView);
                loadingView = null;
            } catch (Exception e) {
                // ignore
            }
        }

        // Reloads the coin and cash text, because the counters may have changed while the overlay
        // was showing.
        resetViews();

        String avatarUrl = UserStorage.getUser().getAvatarUrl();
        // An empty URL leaves whatever the avatar view already shows; otherwise the image is
        // circle-cropped and cached on disk, with the personal head image as placeholder.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_personal_head))
                    .into(binding.moneyCoinTitle.avatarView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is handled before initContent, so homeFragment may still be null here and
        // setCurrentTab is skipped; EVENT_SHOW_MAIN_FRAGMENT applies startType later.
        super.onCreate(savedInstanceState);
        if (instance == null) {
            instance = this;
        }

        handleIntent(getIntent());
        initContent();

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // An install time of zero marks the first launch: it is stored then, and every later
        // launch records a start count instead.
        if (SettingsStore.getInstallTime() == 0) {
            SettingsStore.saveInstallTime(System.currentTimeMillis());
        } else {
            SettingsStore.saveStartCount(true);
        }
        // Runs at most once per server day. If no enter time was stored yet, only the time is
        // saved. Otherwise the first-day scratch and doll click counts are sent once ever,
        // revealPair runs, and the enter time is moved to today.
        if (!DateUtil.isSameDay(SettingsStore.getLastEnterTime(), DateUtil.getServerTime())) {
            if (SettingsStore.getLastEnterTime() == 0) {
                SettingsStore.saveLastEnterTime(DateUtil.getServerTime());
            } else {
                if (!SettingsStore.isFirstDayDataSent()) {
                    SettingsStore.saveFirstDayDataSent(true);
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "Scratch_card_day_click",
                            "" + Analytics.getCount("Scratch"));
                    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "doll_day_click",
                          "" + Analytics.getCount("luckydoll"));
                }
                ScratchCardManager.getInstance().revealPair();
                SettingsStore.saveLastEnterTime(DateUtil.getServerTime());
            }
        }

        AdSdk.initialize(this);
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_page_show");
    }

    /**
     * Posted from initViews with a 2 s delay; runs the non-forced update check.
     */
    private void dismissSplash() {
        UpdateUtils.checkUpdate(this, false);
    }

    /**
     * Replays notification actions from the activity's current intent once the main fragment is
     * shown. Keys 4099, 4102 and 4104 have normally been removed by handleIntent already, so they
     * are not repeated. Keys 1011, 1012 and 1013 are handled only here: the extra is removed so
     * that the next call ignores it, and a PushPayload with that key is posted after 500 ms.
     */
    private void handleNotifyIntent() {
        Intent intent = getIntent();
        if (intent == null) return;

        final int notifyKey = intent.getIntExtra("NOTIFY_KEY", 0);
        if (4099 == notifyKey) {
            handler.postDelayed(() -> EventBus.getDefault().post("EVENT_NOTIFY_SLOT"), 500L);
        } else if (4102 == notifyKey) {
            startActivity(new Intent(this, DailyCoinsActivity.class));
        } else if (4104 == notifyKey) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification2_click");
            CashCrazyUtil.openCashCrazy(this);
        } else if (1013 == notifyKey
                || 1012 == notifyKey
                || 1011 == notifyKey) {
            intent.removeExtra("NOTIFY_KEY");
            DelayUtils.delay(new NoOpConsumer<String>() {
                @Override
                public void accept(String s) {
                    super.accept(s);
                    EventBus.getDefault().post(new PushPayload(notifyKey));
                }
            }, 500L);
        }
    }

    /**
     * Marks the SDK initialized and shows the exit interstitial. Showing it, closing it or a
     * failure each lead to finishAfterAd, so the activity closes whichever way the ad ends.
     */
    private void loadAdThenFinish() {
        AdSdk.setInitialized(true);
        AdsManager.getInstance().showInterstitialAd(new AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdReady(boolean isAllClose) {
                finishAfterAd();
            }

            @Override
            public void onAdClosed() {
                finishAfterAd();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError() {
                finishAfterAd();
            }

            @Override
            public void onStart() {
                // The exit fragment appears 200 ms after the ad starts, and the header is hidden
                // behind it.
                binding.getRoot().postDelayed(() -> {
                    if (startFragment != null) {
                        showFragment(startFragment, false);
                        binding.moneyCoinTitle.header.setVisibility(View.GONE);
                    }
                }, 200);
            }
        });
    }

    /**
     * super::finish bypasses the overridden finish, which would otherwise return early because
     * startFragment is already set; the 1 s delay keeps the exit fragment visible before closing.
     */
    private void finishAfterAd() {
        AdSdk.release();
        binding.getRoot().postDelayed(super::finish, 1000);
    }

    /**
     * Creates the presenter only once and adds its view to the root only when it has no parent, so
     * repeated calls from onResume never attach it twice; the host is rebound on every call.
     */
    private void addLoadingView() {
        if (loadingView == null) {
            loadingView = new LoadingPresenter(DialogBinding.inflate(getLayoutInflater(), binding.rootLayout, false));
        }

        if (loadingView.itemView.getParent() == null)
            binding.rootLayout.addView(loadingView.itemView);
        loadingView.bindHost(this);
    }

    @Override
    protected void initViews() {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_page_show");

        coinsView = new CoinAnimationHelper(binding.rootLayout);
        moneyView = new CashFlyAnimator(binding.rootLayout);

        addLoadingView();

        // Reuses a MainPagerFragment that the fragment manager restored, if there is one.
        homeFragment = findFragment(MainPagerFragment.class);
        if (homeFragment == null) {
            homeFragment = new MainPagerFragment();
        }

        // The header stays invisible until loadUserAvatar makes it visible.
        binding.moneyCoinTitle.header.setVisibility(View.INVISIBLE);
        binding.moneyCoinTitle.avatarView.setOnClickListener(this::clickPersonalCenter);

        // back button
        binding.moneyCoinTitle.backButton.setOnClickListener((View v) -> {
            onBackClick(v);
        });
        binding.moneyCoinTitle.backButton.postDelayed(this::dismissSplash, 2000);
        DailyStatistics.getInstance().refreshDailyState();

        // The effect is applied to the cash and rewards buttons; both clicks are then sent to
        // onClick.
        EffectUtils.playEffect(this, binding.moneyCoinTitle.cashButton, binding.moneyCoinTitle.rewardsButton);
        binding.moneyCoinTitle.cashButton.setOnClickListener(this);
        binding.moneyCoinTitle.rewardsButton.setOnClickListener(this);
    }

    private void resetViews() {
        coinsView.refreshCoins();
        moneyView.refreshCashText();
    }

    private void clickPersonalCenter(View view) {
        startActivity(new Intent(this, ExchangeCoreActivity.class));
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_personalcenter_click");
    }

    /**
     * Opens the exchange screen on page 2 only when the server shield flag is on; the click event
     * is sent in both cases.
     */
    private void clickCash(View view) {
        if (SettingsStore.isServerShieldOn()) {
            ExchangeActivity.start(this, 2);
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_gold_click");
    }

    /**
     * Same as clickCash, but opens exchange page 1 and logs the dollar click.
     */
    private void clickRewards(View view) {
        if (SettingsStore.isServerShieldOn()) {
            ExchangeActivity.start(this, 1);
        }
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "home_dollar_click");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cash_button) {
            clickCash(v);
        } else if (v.getId() == R.id.rewards_button) {
            clickRewards(v);
        }
    }

    /**
     * Passes push message extras ("content" and "type") on to the push handler.
     */
    private void handleMessageIntent(Intent intent) {
        // The message is passed on only when both keys exist in the extras; other intents are
        // ignored.
        if (intent == null || intent.getExtras() == null) return;

        Bundle bundle = intent.getExtras();
        Set<String> keys = bundle.keySet();
        if (keys == null) return;

        if (keys.contains("content") && keys.contains("type")) {
            PushHandler.getInstance().handleInAppMessage(this, bundle);
        }
    }

    /**
     * Reads start_type and NOTIFY_KEY. Keys 4099, 4102 and 4104 are handled here and then removed
     * so that handleNotifyIntent does not repeat them. Key 4105 stays in the intent, but
     * handleNotifyIntent has no branch for it.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;

        startType = intent.getIntExtra("start_type", 1);

        final int notifyKey = intent.getIntExtra("NOTIFY_KEY", 0);
        if (4099 == notifyKey) {
            handler.postDelayed(() -> EventBus.getDefault().post("EVENT_NOTIFY_SLOT"), 500);
        } else if (4102 == notifyKey) {
            startActivity(new Intent(this, DailyCoinsActivity.class));
        } else if (4104 == notifyKey) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification2_click");
            CashCrazyUtil.openCashCrazy(this);
        } else if (4105 == notifyKey) {
            DailyCashTaskHelper.openClaimFlow(this, true);
            StatisticalManager.getInstance().sendAllEvent(
                    MoneyApplication.getAppContext(), "notification_dailybonus_click");
        }

        if (4099 == notifyKey || 4102 == notifyKey || 4104 == notifyKey) {
            intent.removeExtra("NOTIFY_KEY");
        }

        // Form type 0 or 1 posts a screen event after 10 ms. Form type 2 overrides startType, so
        // start_type 1 with form type 2 selects tab 0. Any other value leaves startType as read.
        int formType = intent.getIntExtra("EXTRA_FORM_TYPE", -1);
        switch (formType) {
            case 0:
                handler.postDelayed(() -> EventBus.getDefault().post("EVENT_SCRATCHCARD"), 10);
                break;
            case 1:
                handler.postDelayed(() -> EventBus.getDefault().post("EVENT_SPAN"), 10);
                break;
            case 2:
                startType = 0;
                break;
            default:break;
        }

        // Null on the first call from onCreate; on onNewIntent the pager already exists and
        // switches tab directly.
        if (homeFragment != null)
            homeFragment.setCurrentTab(startType);
    }

    /**
     * Intercepts every finish call. The first call builds or reuses the exit fragment and either
     * shows the splash interstitial, if one is ready and none was requested yet, or shows the exit
     * fragment and closes after 1 s. Any later call returns early.
     */
    @Override
    public void finish() {
        if (startFragment != null) {
            return;
        }

        startFragment = findFragment(ExitFragment.class);
        if (startFragment == null) {
            startFragment = new ExitFragment();
        }

        if (AdsManager.getInstance().isSplashReady(true) && !adRequested) {
            loadAdThenFinish();
            adRequested = true;
        } else {
            showFragment(startFragment, false);
            binding.moneyCoinTitle.header.setVisibility(View.GONE);
            AdSdk.release();
            finishAfterAd();
        }
    }

    @Override
    protected void onDestroy() {
        // The exit-click counts and the Exit parameters below are read from Analytics before
        // Analytics.reset clears them.
        super.onDestroy();
        instance = null;
        destroyed = true;
        if (loadingView != null) {
            loadingView.onDestroy();
        }
        AdSdk.setInitialized(true);

        boolean first = false;;
        // The exit-click events are sent only on the first exit ever; first reports whether this
        // exit was that one.
        if (!SettingsStore.hasFirstExit()) {
            SettingsStore.saveFirstExit(true);
            StatisticalManager.getInstance()
                    .sendAllEvent(getApplicationContext(), "Scratch_card_exit_click", "" + Analytics.getCount("Scratch"));
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "doll_exit_click", "" + Analytics.getCount("luckydoll"));
            first = true;
        }

        Map<String, Object> params = new HashMap<>();
        // Each of these seven keys is sent with its current count, plus the first flag, in one
        // Exit event.
        String[] keys = new String[] {
                "Scratch", "lucky_spin", "lotto", "lucky_eggs", "slot", "raffle", "luckydoll"
        };
        for (String key : keys) {
            params.put(key, Analytics.getCount(key));
        }
        params.put("first", first);
        StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "Exit", params);
        Analytics.reset();
        AppJobService.stopJobs();
        StatisticalManager.getInstance().stopAllEvent(this);
    }

    @Subscribe
    public void onAdsEvent(AdPlacementInfo info) {
        adReady = true;
        AdsManager.getInstance().loadInterstitialAd();
        lastAdTime = System.currentTimeMillis();
    }

    @Subscribe
    public void onEvent(RewardHolder rewardHolder) {
        CardResult reward = rewardHolder.getReward();
        if (reward.getType() == 0) {
            int delay = (int) reward.getAwardCoin().getAwradValue();
            if (delay != 0) {
                collectCoins(delay, "lucky_scratch");
            }
        }
        else if (reward.getType() == 1) {
            int delay = (int) reward.getAwardCoin().getAwradValue();
            if (delay != 0) {
                // fromScratchReward stays true until the coin animation's tryShowAd reads and
                // resets it.
                fromScratchReward = true;
                collectCoins(delay, "lucky_scratch");
            }
            binding.frameContainer.postDelayed(() -> {
                final float cash = reward.getAwardDollar().getAwradValue();
                if (cash != 0)
                    onCashAdded(cash, "lucky_scratch");
            }, delay != 0 ? 1000 : 0);
        } else if (reward.getType() == 2) {
            RewardAnimDialog.newInstance(getSupportFragmentManager(), 1)
                    .setDismissCallback(dialog -> {
                        int delay = (int) reward.getAwardCoin().getAwradValue();
                        if (delay != 0) {
                            collectCoins(delay, "lucky_scratch");
                        }
                        // Adds the clip count to the stored lucky count only after the dialog
                        // closes.
                        LuckyGameStorage.setLuckyCount(LuckyGameStorage.getLuckyCount() + reward.getClip().getCount());
                    })
                    .showDefault();
        } else if (reward.getType() == 3) {
            RewardAnimDialog.newInstance(getSupportFragmentManager(), 3)
                    .setDismissCallback(dialog -> {
                        int delay = (int) reward.getAwardCoin().getAwradValue();
                        if (delay != 0) {
                            collectCoins(delay, "lucky_scratch");
                        }

                        // Draws a raffle reward of the award's raffle type, after crediting the
                        // coins.
                        RaffleManager.drawReward(reward.getRaffle().getType());
                    })
                    .showDefault();
        }
    }

    @Subscribe
    public void onEvent(GetCashTaskEvent onGetCashTask) {
        DailyCashTaskHelper.openClaimFlow(this, true);
    }

    @Subscribe
    public void onEvent(CashShareCostEvent onCashShareCostEvent) {
        // Shows the divider for 1 s, then hides it again.
        binding.divider.setVisibility(View.VISIBLE);
        binding.divider.postDelayed(() -> {
            binding.divider.setVisibility(View.GONE);
        }, 1000);
    }

    @Override
    @Subscribe
    public void onMessageEvent(final String event) {
        // EVENT_SHOW_MAIN_FRAGMENT attaches the pager the first time; later posts refresh the
        // header through loadUserAvatar. In both cases the tab is set and push and notification
        // extras are replayed. Unknown strings go to the base class.
        switch (event) {
            case "EVENT_SHOW_MAIN_FRAGMENT":
                if (!homeFragment.isAdded()) {
                    loadRootFragment(R.id.content, homeFragment);
                } else {
                    loadUserAvatar();
                }
                if (homeFragment != null)
                    homeFragment.setCurrentTab(startType);
                handleMessageIntent(getIntent());

                handleNotifyIntent();
                break;
            case "EVENT_GAME_END":
                // The back button is enabled or disabled only while it is visible, so a running
                // game can block back navigation on sub-pages.
                if (binding.moneyCoinTitle.backButton.getVisibility() == View.VISIBLE)
                    binding.moneyCoinTitle.backButton.setEnabled(true);
                break;
            case "EVENT_GAME_RUNNING":
                if (binding.moneyCoinTitle.backButton.getVisibility() == View.VISIBLE)
                    binding.moneyCoinTitle.backButton.setEnabled(false);
                break;
            case "EVENT_DAILY_FIRST_GET_MONEY":
                CashCrazyUtil.checkCashCrazy(this);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_daily_dollar_show");
                break;
            case "EVENT_DAILY_FIRST_GET_COIN":
                DailyCashTaskHelper.openClaimFlow(this, true);
                break;
            default:
                super.onMessageEvent(event);
        }
    }

    @Override
    public void onBackPressedSupport() {
        ISupportFragment topFragment = getTopFragment();
        if (topFragment == null) {
            finish();
            return;
        }

        // main
        if (topFragment.getClass().equals(MainPagerFragment.class)) {
            finish();
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * Controls only the red dot: it is visible when the main pager is on top, or nothing is, and
     * the share cash status is -1; it is hidden in every other case.
     */
    public void updateBackVisibility() {
        ISupportFragment topFragment = getTopFragment();
        if (topFragment == null || topFragment.getClass().equals(MainPagerFragment.class)) {
            if (UserStorage.getShareCashStatus() == -1) {
                binding.moneyCoinTitle.redDot.setVisibility(View.VISIBLE);
            } else {
                binding.moneyCoinTitle.redDot.setVisibility(View.GONE);
            }
        } else {
            binding.moneyCoinTitle.redDot.setVisibility(View.GONE);
        }
    }

    /**
     * True switches the header to sub-page mode, with back visible and the avatar, cash and
     * rewards actions off; false restores the main header. Either way the matching pager page is
     * refreshed.
     */
    public void setNavigationMode(boolean isRafflePage) {
        if (isRafflePage) {
            binding.moneyCoinTitle.avatarView.setVisibility(View.GONE);
            binding.moneyCoinTitle.backButton.setVisibility(View.VISIBLE);
            binding.moneyCoinTitle.backButton.setEnabled(true);
            binding.moneyCoinTitle.cashButton.setEnabled(false);
            binding.moneyCoinTitle.rewardsButton.setEnabled(false);
            if (homeFragment != null)
                homeFragment.refreshRafflePage();
        } else {
            binding.moneyCoinTitle.avatarView.setVisibility(View.VISIBLE);
            binding.moneyCoinTitle.backButton.setVisibility(View.GONE);
            binding.moneyCoinTitle.backButton.setEnabled(false);
            binding.moneyCoinTitle.cashButton.setEnabled(true);
            binding.moneyCoinTitle.rewardsButton.setEnabled(true);
            if (homeFragment != null)
                homeFragment.refreshCashPage();
        }
    }

    @Subscribe
    public void onEvent(RaffleToggle toggle) {
        if (toggle.isActive()) {
            setNavigationMode(true);
        } else {
            setNavigationMode(false);
        }
    }

    @Subscribe
    public void onEvent(RedDotEvent event) {
        // A hide request wins at once; otherwise the dot follows the rules in
        // updateBackVisibility.
        if (event.shouldHide()) {
            binding.moneyCoinTitle.redDot.setVisibility(View.GONE);
            return;
        }
        updateBackVisibility();
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, LoadingActivity.class);
        // Clearing the task leaves this activity as the only one in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void collectCoins(final int coins, final String placement) {
        // When the coin animation ends, tryShowAd(true) runs, and it reads fromScratchReward
        // there.
        coinsView.collectCoins(coins, placement, (new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tryShowAd(true);
            }
        }));
    }

    @Override
    public void spendCoins(final int coins, final String placement) {
        // Only decreases the coin display through the helper; no ad check follows.
        coinsView.decreaseCoin(coins, placement);
    }

    @Override
    public void addCoins(int coins) {
        coinsView.addCoins(coins);
    }

    @Override
    public void onCashAdded(final float amount, final String placement) {
        // When the cash animation ends, an ad may be shown using the longer non-scratch window.
        moneyView.playCashFlyAnimation(amount, placement, (new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tryShowAd(false);
            }
        }));
    }

    /**
     * Captures and clears fromScratchReward on the coin path before checking adReady, so the flag
     * never carries over to a later award. Nothing happens unless a placement event arrived since
     * the last attempt, and that event is used up here.
     */
    private void tryShowAd(final boolean scratch) {
        final boolean fromScratch = scratch && fromScratchReward;
        if (scratch) fromScratchReward = false;
        if (!adReady) return;

        adReady = false;
        DelayUtils.delay(new NoOpConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                // The activity may be gone by the time the delay elapses.
                if (destroyed || isFinishing()) return;

                // The ad shows only if less than 60 s (scratch coins) or 120 s (other) have passed
                // since the last placement event. For example, with 90 s elapsed the scratch path
                // is blocked (90000 ≥ 60000) but the cash path is allowed (90000 < 120000).
                boolean allowAd = System.currentTimeMillis() - lastAdTime
                        < (fromScratch ? 60 * 1000 : 2 * 60 * 1000);
                if (AdsManager.getInstance().isSplashReady(false) && resumed && allowAd) {
                    AdsManager.getInstance().showInterstitialAd(new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdReady(boolean isAllClose) {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                }
            }
        }, fromScratch ? 1000 : 100);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Re-adds the loading overlay whenever server time is not yet synced; addLoadingView does
        // not attach it twice.
        if (!TimeManager.getInstance().isTimeSynced())
            addLoadingView();
        if (loadingView != null)
            loadingView.onResume();
        resetViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (loadingView != null)
            loadingView.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only handleIntent runs here; getIntent still returns the original intent, which the
        // replay in handleNotifyIntent reads.
        handleIntent(intent);
    }

    @Override
    public void onBackStackChanged() {
        // Any top fragment other than MainPagerFragment, including none, switches the header to
        // sub-page mode.
        ISupportFragment topFragment = getTopFragment();
        if (topFragment instanceof MainPagerFragment) {
            setNavigationMode(false);
        } else {
            setNavigationMode(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 9002 or the Facebook login request code go to LoginManager2
        // first; the base class then receives every result.
        if (requestCode == 9002
                || requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            LoginManager2.getInstance().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
