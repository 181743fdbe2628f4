/*
 * Personal centre screen with the user's id, avatar and invite code, coin and cash counters, and
 * entries to the cash, rewards, daily coins, share and cash task flows. loadData creates the two
 * animation helpers before initPageViews, which refreshes them, so that order is required. A
 * clipboard listener registered in onCreate and removed in onDestroy shows a toast when the clip
 * equals the invite code. Two handler runnables replay tip animations every five seconds until
 * stopped. Scrolling the app bar fades the toolbar items and slides the header and coin views. The
 * MainHost methods forward coin and cash changes to the helpers.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import android.animation.FloatEvaluator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityMainBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily.DailyCoinsActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.DailyCashTaskHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.EffectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RafflePlaceholder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CoinAnimationHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CashFlyAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.setting.SettingActivity;

import org.greenrobot.eventbus.Subscribe;

public class ExchangeCoreActivity extends BaseActivity<ActivityMainBinding2>
    implements ClipboardManager.OnPrimaryClipChangedListener, MainHost, View.OnClickListener {
  /**
   * Can be null if the service lookup fails, so the register, unregister and copy paths all check
   * it first.
   */
  private ClipboardManager clipboardManager;
  /**
   * Measured once after the first layout; both offsets stay 0 until then, so earlier scroll events
   * move nothing.
   */
  private float headerOffsetY;
  private float headerOffsetX;
  private String shareCode;
  private CoinAnimationHelper headerHelper;
  private CashFlyAnimator topHelper;

  private FloatEvaluator floatEvaluator = new FloatEvaluator(); // float 计算器
  private AccelerateInterpolator accelerateInterpolator =
      new AccelerateInterpolator(); // 加速插值器

  private Handler handler = new Handler();

  /**
   * Each run restarts the daily coins tip animation, removes any pending copy of itself so loops
   * never stack, and reposts itself after five seconds. The loop runs until stopTipRotation.
   */
  private Runnable tipRotateRunnable =
      new Runnable() {
        @Override
        public void run() {
          binding.dailyCoinsTip.cancelAnim();
          binding.dailyCoinsTip.playAnim(2, 1000L);
          handler.removeCallbacks(tipRotateRunnable);
          // 5秒钟循环一次
          handler.postDelayed(tipRotateRunnable, 5000L);
        }
      };

  /**
   * Same five-second loop for the share tip, stopped only by stopBannerRotation.
   */
  private Runnable bannerRotateRunnable =
      new Runnable() {
        @Override
        public void run() {
          binding.shareTip.cancelAnim();
          binding.shareTip.playAnim(2, 1000L);
          handler.removeCallbacks(bannerRotateRunnable);
          // 间隔5秒钟循环一次
          handler.postDelayed(bannerRotateRunnable, 5000L);
        }
      };

  /**
   * Called after a share and in onDestroy, so a queued run cannot touch the binding after the
   * screen is gone.
   */
  private void stopBannerRotation() {
    handler.removeCallbacks(bannerRotateRunnable);
    binding.shareTip.cancelAnim();
  }

  private void initPageViews() {
    binding.settingsButton.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
    binding.backButton.setOnClickListener(
        v -> {
          finish();
        });
    // Hides every cash entry when cash is disabled; clickCash and clickRewards check the same
    // flag, so a reachable view still does nothing.
    if (!SettingsStore.isCashEnabled()) {
      binding.cashLayout.setVisibility(View.GONE);
      binding.cashEntryLayout.setVisibility(View.GONE);
      binding.cashTip.setVisibility(View.GONE);
    }
    // 任务入口
    if (!DailyCashTaskHelper.isClaimAvailable()) {
      binding.cashTaskLayout.setVisibility(View.GONE);
    }
    UserResponse user = UserStorage.getUser();
    int uid = user.getUserId();
    binding.userIdText.setText(ResourceUtils.format(R.string.user_id, String.valueOf(uid)));
    String avatarUrl = user.getAvatarUrl();
    if (!TextUtils.isEmpty(avatarUrl)) {
      Glide.with(this)
          .load(avatarUrl)
          .apply(RequestOptions.bitmapTransform(new CircleCrop()))
          .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_header_default))
          .into(binding.avatarImage);
    }
    shareCode = user.getInviteCode();
    binding.shareCodeText.setText("(" + shareCode + ")");
    binding.shareCodeText.setOnClickListener(view -> copyShareCode(view));
    // The app bar and its background both get 40% of the screen height, for example 800 px on a
    // 2000 px screen.
    int headerHeight = (int) (DimenUtils.getScreenHeight(this.getApplicationContext()) * 0.4F);
    this.binding.appBarLayout.getLayoutParams().height = headerHeight;
    this.binding.headerBackground.getLayoutParams().height = headerHeight;
    setupScrollListener();
    startRotations();

    // Uses the multiple times 10, the same value as the first row in CashExchangeFragment's amount
    // list.
    binding.bubbleText.setText(
        ResourceUtils.format(R.string.cash_exchange_before_bubble, SettingsStore.getDollarRewardMultiple() * 10));
    // 动效
    binding.cashLayout.setId(R.id.layoutCash);
    binding.cashEntryLayout.setId(R.id.goCash);
    binding.coinLayout.setId(R.id.layoutRewards);
    binding.cashTip.setId(R.id.goRewards);
    binding.entryLayout.setId(R.id.llDailyCoins);
    binding.headerLayout.setId(R.id.llPersonShare);
    binding.cashTaskLayout.setId(R.id.llCashTask);
    EffectUtils.playEffects(this, binding.coinLayout, binding.cashLayout, binding.headerLayout,
        binding.cashEntryLayout, binding.cashTaskLayout, binding.entryLayout, binding.cashTip);
    // Both helpers must already exist, which loadData ensures by creating them before calling
    // initPageViews.
    headerHelper.refreshCoins();
    topHelper.refreshCashText();
  }

  private void registerClipListener() {
    if (clipboardManager == null) {
      return;
    }
    clipboardManager.addPrimaryClipChangedListener(this);
  }

  private void unregisterClipListener() {
    if (clipboardManager != null) {
      clipboardManager.removePrimaryClipChangedListener(this);
    }
  }

  /**
   * Starts the daily tip loop only when a claim is available, and the share loop only when the
   * share status is -1; both are started only from initPageViews.
   */
  private void startRotations() {
    if (DailyCoinsConfig.getInstance().hasClaimable()) {
      handler.post(tipRotateRunnable);
    }
    DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime();
    DateUtil.getDate(SettingsStore.getEndTime()).getTime();
    if (UserStorage.getShareCashStatus() == -1) {
      handler.post(bannerRotateRunnable);
    }
  }

  private void stopTipRotation() {
    handler.removeCallbacks(tipRotateRunnable);
    binding.dailyCoinsTip.cancelAnim();
  }

  /**
   * Logs the click even when cash is disabled; mode 2 opens ExchangeActivity on its cash page, and
   * clickRewards uses mode 1.
   */
  public void clickCash(View view) {
    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_cash_click");
    if (SettingsStore.isCashEnabled()) {
      ExchangeActivity.start(this, 2);
    }
  }

  public void clickRewards(View view) {
    StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_rewards_click");
    if (SettingsStore.isCashEnabled()) {
      ExchangeActivity.start(this, 1);
    }
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.layoutCash || view.getId() == R.id.goCash) {
      clickCash(view);
    } else if (view.getId() == R.id.layoutRewards || view.getId() == R.id.goRewards) {
      clickRewards(view);
    } else if (view.getId() == R.id.llDailyCoins) {
      openDailyCoins(view);
    } else if (view.getId() == R.id.llPersonShare) {
      shareToPerson(view);
    } else if(view.getId() == R.id.llCashTask) {
      openCashTask(view);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering right after the lookup means the listener is active for the whole life of the
    // activity.
    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    registerClipListener();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exchange_core;
  }

  @Override
  protected void onPostInit() {}

  /**
   * Removes the clipboard listener and both pending runnables, so no callback outlives the
   * activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterClipListener();
    stopTipRotation();
    clearState();
    stopBannerRotation();
  }

  /**
   * Any RafflePlaceholder event posted on the bus closes this screen.
   */
  @Subscribe
  public void onEvent(RafflePlaceholder placeholder) {
    finish();
  }

  private void clearState() {}

  @Override
  @Subscribe
  public void onMessageEvent(String event) {
    switch (event) {
      case "EVENT_BACK_MAIN":
        finish();
        break;
      default:
        super.onMessageEvent(event);
        break;
    }
  }

  @Override
  public void onPrimaryClipChanged() {
    try {
      if (clipboardManager.hasPrimaryClip()
          && clipboardManager.getPrimaryClip().getItemCount() > 0) {
        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
        if (TextUtils.equals(item.getText(), shareCode)) {
          Toast.makeText(MoneyApplication.getAppContext(), R.string.clipboard_copy, Toast.LENGTH_SHORT)
              .show();
        }
      }
    } catch (Exception e) {
      // 忽略读取剪贴板时的异常
    }
  }

  /**
   * Refreshes the coin and cash counters on return, for example after an exchange has changed
   * them.
   */
  @Override
  public void onResume() {
    super.onResume();
    headerHelper.refreshCoins();
    topHelper.refreshCashText();
  }

  @Override
  protected void loadData() {
    initBaseView();
    headerHelper = new CoinAnimationHelper(binding.animContainer);
    topHelper = new CashFlyAnimator(binding.animContainer); // 用于飞行动画
    initPageViews();
  }

  /**
   * Offsets are read after the first layout, and the listener then removes itself so it runs once.
   * On scroll, the percentage is 1 when expanded and 0 when collapsed. For example, a range of 600
   * and an offset of -300 give 0.5, so the toolbar alpha is 0.5 and the title and settings alphas
   * are 0. The accelerate curve maps 0.5 to 0.25, so the header moves to -0.75 times
   * headerOffsetY. Below 0.3 the toolbar alpha is 1.
   */
  protected void setupScrollListener() {
    binding.headerLayout
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                headerOffsetY = binding.headerLayout.getY() - binding.settingsButton.getY();
                headerOffsetX = binding.coinLayout.getX() - binding.headerLayout.getWidth() - DimenUtils.dp2px(40);
              }
            });
    binding.appBarLayout.addOnOffsetChangedListener(
        (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
          float percentage =
              1.0f - Math.abs(verticalOffset * 1.0f) / (appBarLayout.getTotalScrollRange());
          binding.toolbarBackground.setAlpha(1f - (percentage < 0.3 ? 0 : percentage));
          binding.headerTitle.setAlpha(percentage <= 0.5 ? 0 : percentage);
          binding.settingsButton.setAlpha(!(percentage <= 0.5) ? percentage : 0);
          float newPercentage = accelerateInterpolator.getInterpolation(percentage);
          binding.headerLayout.setTranslationY(
              floatEvaluator.evaluate(newPercentage, -headerOffsetY, 0));
          binding.coinLayout.setTranslationX(
              floatEvaluator.evaluate(newPercentage, -headerOffsetX, 0));
          binding.coinLayout.setTranslationY(
              floatEvaluator.evaluate(newPercentage, -headerOffsetY, 0));
        });
  }

  /**
   * Setting the clip triggers onPrimaryClipChanged, which shows the confirmation toast.
   */
  private void copyShareCode(View view) {
    if (clipboardManager != null && shareCode != null) {
      ClipData data = ClipData.newPlainText("share_code", shareCode);
      clipboardManager.setPrimaryClip(data);
    }
  }

  private void openCashTask(View view) {
    DailyCashTaskHelper.openClaimFlow(this, false);
  }

  /**
   * Stops the tip loop before opening daily coins; nothing restarts it on resume.
   */
  private void openDailyCoins(View view) {
    stopTipRotation();
    startActivity(new Intent(this, DailyCoinsActivity.class));
  }

  /**
   * Logs the click and opens the share flow, then stops the share tip loop for the rest of this
   * activity's life.
   */
  private void shareToPerson(View view) {
    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_person_click");
    CashCrazyUtil.share(this);
    stopBannerRotation();
  }

  @Override
  public void collectCoins(int coins, String source) {
   // The MainHost calls below only delegate; coin changes go to headerHelper and cash changes to
   // topHelper, with no checks here.
   headerHelper.collectCoins(coins, source, null);
  }

  @Override
  public void onCashAdded(float amount, String tag) {
    topHelper.playCashFlyAnimation(amount, tag, null);
  }

  @Override
  public void spendCoins(int coins, String source) {
    headerHelper.decreaseCoin(coins, source);
  }

  @Override
  public void addCoins(int coins) {
    headerHelper.addCoins(coins);
  }
}
