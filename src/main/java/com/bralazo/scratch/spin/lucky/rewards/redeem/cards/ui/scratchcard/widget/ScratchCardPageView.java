/*
 * Shows a stack of scratch cards taken from the ScratchCardManager singleton, with a countdown,
 * hint text and a scratch guide overlay. The constructor prepares the manager's cards, inflates
 * one of two layouts chosen by cardScale, and builds the first stack through refreshState. When an
 * EventBus event reports a finished card, onCardFinished runs after a delay. It animates the top
 * card away, saves progress, and then adds a replacement below the stack, rebuilds the stack, or
 * switches to the countdown once all cards are done. When the countdown ends, onWaitingFinished
 * generates new cards and rebuilds the stack either at once or on the next finish, using
 * hasPendingCard. The top card is the container's last child.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.AppJobService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardsRefillEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardsUnlockEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.FirstCardUsedEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.ScratchGuideEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.HideGuideEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.RewardHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardRetryEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardRestartEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ScratchCardPageView extends FrameLayout {

  /**
   * Despite its name, this is the screen height minus 0.77 of the screen width. On a 1080×2340
   * screen it is 2340 − 831.6 = 1508.4 px.
   */
  private static final float availableWidth =
      DimenUtils.getScreenHeight(MoneyApplication.getAppContext())
          - DimenUtils.getScreenWidth(MoneyApplication.getAppContext()) * 0.77f;
  /**
   * On the same 1080-wide screen this is 1080 × 0.933 × 0.907 ≈ 913.9 px. The ratio 1508.4 / 913.9
   * ≈ 1.65 passes the 1.25 test below, so cardScale becomes 0.907.
   */
  private static final float cardBaseSize =
      DimenUtils.getScreenWidth(MoneyApplication.getAppContext()) * 0.933f * 0.907f;
  // 可用高度与卡片基准尺寸之比不小于 1.25 时，图片按 0.907 比例显示
  public static float cardScale = !(availableWidth / cardBaseSize >= 1.25f) ? 0.747f : 0.907f;
  /**
   * These hold the pending delayed runs of onCardFinished started by the retry, restart and reward
   * events. onDetachedFromWindow disposes all three so none of them fires after the view is
   * detached.
   */
  private Disposable countdownTask, retryTask, restartTask;
  /**
   * Card width in px, 0.933 of the screen width; card height is this times cardScale. It is set in
   * the constructor just before refreshState, which needs it to size the first cards.
   */
  private int cardSize;

  private ConstraintLayout cardContainer;
  private ScratchCountdownView countdownView;
  private TextView hintText;
  private ScratchImageView scratchImage;
  private ImageView cardPreview;
  private View waitingView;
  private View overlayView;
  private View guideView;
  private ImageView placeholderImage;
  /**
   * Set when the countdown ends while a scratch card still sits on top. The next onCardFinished
   * clears it and rebuilds the whole stack with resetCards instead of adding a single card.
   */
  private boolean hasPendingCard; // 预留待覆盖的卡片

  public ScratchCardPageView(Context context) {
    this(context, null);
  }

  /**
   * Runs once the cooldown has passed. It asks the manager for a new set, then rebuilds the stack
   * right away if no scratch card is on top; otherwise it defers the rebuild through
   * hasPendingCard so the card on top stays until it is finished.
   */
  private void onWaitingFinished() {
    ScratchCardManager.getInstance().generateCards(true);
    View last = cardContainer.getChildAt(cardContainer.getChildCount() - 1);
    // getChildAt(-1) returns null for an empty container, so an empty container also leads to
    // resetCards.
    if (last == null || !(last instanceof ScratchCardView)) {
      resetCards();
    } else {
      hasPendingCard = true;
    }

    countdownView.setVisibility(INVISIBLE);
    waitingView.setVisibility(VISIBLE);
    updateHintText();
  }

  /**
   * Formats the manager's remaining count into the hint string; it is called after each change to
   * the stack or the card data.
   */
  private void updateHintText() {
    hintText
        .setText(getContext().getString(R.string.scratch_card_center_text,
            "" + ScratchCardManager.getInstance().countRemaining()));
  }

  /**
   * Removes every child except the one with id scratch_waiting_guide, then adds three fresh cards.
   * A card that is still animating out is removed here at once.
   */
  private void resetCards() {
    // Children are collected first and removed in a second pass, because removing by index inside
    // the loop would shift later children down and skip some of them.
    List<View> pendingToRemove = new ArrayList<>();
    for (int i = 0; i < cardContainer.getChildCount(); i++) {
      View v = cardContainer.getChildAt(i);
      if (v.getId() != R.id.scratch_waiting_guide) {
        pendingToRemove.add(v);
      }
    }

    for (View v : pendingToRemove) {
      cardContainer.removeView(v);
    }

    // Each card goes in at index 1 and pushes earlier ones up, so from index 1 upward the order
    // ends as card_3, card_2, card_1. card_1, with state 4099, is the last child, is drawn on top,
    // and is the one made scratchable here.
    addCardAt(R.id.scratch_card_1, 4099, 1);
    addCardAt(R.id.scratch_card_2, 4098, 1);
    addCardAt(R.id.scratch_card_3, 4097, 1);
  }

  /**
   * Sends a statistics event only when the remaining count is 45, 40, 30, 20, 10 or 0; for
   * example, 30 remaining sends scratch_click_20. Any other count sends nothing.
   */
  private void sendClickEvent() {
    String actionId = "";
    int remain = ScratchCardManager.getInstance().countRemaining();
    if (remain == 45) {
      actionId = "scratch_click_5";
    } else if (remain == 40) {
      actionId = "scratch_click_10";
    } else if (remain == 30) {
      actionId = "scratch_click_20";
    } else if (remain == 20) {
      actionId = "scratch_click_30";
    } else if (remain == 10) {
      actionId = "scratch_click_40";
    } else if (remain == 0) {
      actionId = "scratch_click_50";
    }
    if (!TextUtils.isEmpty(actionId)) {
      StatisticalManager
          .getInstance()
          .sendAllEvent(MoneyApplication.getAppContext(), actionId);
    }
  }

  /**
   * Starts the countdown from the saved time, the cooldown length and the current time, with
   * onWaitingFinished as the callback, and swaps the waiting view for the countdown.
   */
  private void showCountdown() {
    long savedTime = ScratchCardManager.getInstance().getSavedTime();
    long currentTime = TimeManager.getInstance().getCurrentTime();
    long progress = ScratchCardHelper.getCooldownMillis();
    countdownView.startCountdown(
        savedTime, progress, currentTime, this::onWaitingFinished
    );
    countdownView.setVisibility(VISIBLE);
    waitingView.setVisibility(INVISIBLE);
    StatisticalManager
        .getInstance()
        .sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_waitingpage_show");
  }

  /**
   * Binds the card at the manager's current position and advances the position only when that card
   * exists. A null card leaves the view without data and the position unchanged.
   */
  private void setCardData(ScratchCardView card) {
    int position = ScratchCardManager.getInstance().getPosition();
    Card scratchCard = ScratchCardManager.getInstance().getCard(position);
    if (scratchCard != null) {
      card.setScratchCard(scratchCard);
      ScratchCardManager.getInstance().incrementPosition();
    }
  }

  /**
   * Adds one, two or three cards to match the remaining count, and none at zero. Then, if all
   * cards are done, it shows the countdown, or goes straight to onWaitingFinished when the
   * cooldown has already passed.
   */
  public void refreshState() {
    int count = ScratchCardManager.getInstance().countRemaining();
    if (count == 1) {
      addCardAt(R.id.scratch_card_1, 4099, 1);
    } else if (count == 2) {
      addCardAt(R.id.scratch_card_1, 4099, 1);
      addCardAt(R.id.scratch_card_2, 4098, 1);
    } else if (count >= 3) {
      addCardAt(R.id.scratch_card_1, 4099, 1);
      addCardAt(R.id.scratch_card_2, 4098, 1);
      addCardAt(R.id.scratch_card_3, 4097, 1);
    }
    long currentTime = TimeManager.getInstance().getCurrentTime();
    long progress = ScratchCardHelper.getCooldownMillis();
    // True when the cooldown has fully elapsed since the saved time. For example, saved 10 000,
    // now 70 000 and cooldown 60 000 gives 60 000 ≥ 60 000, so no countdown is shown.
    boolean onlyCountdown = (currentTime - ScratchCardManager.getInstance().getSavedTime() >= progress);
    if (ScratchCardManager.getInstance().isAllDone()) {
      if (!onlyCountdown) {
        showCountdown();
      } else {
        onWaitingFinished();
      }
    }
    // onWaitingFinished may have rebuilt the stack, so the top child is read again here; the guide
    // shows only when that top child is a scratch card.
    View last = cardContainer.getChildAt(cardContainer.getChildCount() - 1);
    if (last != null && last instanceof ScratchCardView) {
      guideView.setVisibility(View.VISIBLE);
      ((ScratchCardView) last).setScratchEnable(true);
    }
  }

  /**
   * Moves past the top card: the card beneath becomes scratchable, and the top card is marked
   * used, animated out and saved. The page is then rebuilt, switched to the countdown, or topped
   * up with one new card.
   */
  public void onCardFinished() {
    ScratchCardManager.getInstance().applyCorrections();
    ScratchCardManager.getInstance().unlockNextCards();

    int totalCount = cardContainer.getChildCount();
    ScratchCardView cardView3 = asScratchCard(cardContainer.getChildAt(totalCount - 1));
    ScratchCardView cardView2 = asScratchCard(cardContainer.getChildAt(totalCount - 2));
    if (cardView2 != null) {
      cardView2.setScratchEnable(true);
    }
    // Fallback id for the replacement card when no scratch card is on top.
    int nextId = R.id.scratch_card_next;
    if (cardView3 != null) {
      nextId = cardView3.getId();
      // The leaving card hands its id to the replacement and takes scratch_last_card. This frees
      // the id, which the new card and its ConstraintSet are keyed by, while the old card is still
      // animating out.
      cardView3.setId(R.id.scratch_last_card);
      cardView3.getScratchCard().setUsed(true);

      animateOutCard(cardView3);

      ScratchCardManager.getInstance().persistCards();
      ScratchCardManager.getInstance().saveProgress();
    }

    if (ScratchCardManager.getInstance().getGroupCount() == 1) {
      sendClickEvent();
    }

    updateHintText();
    // A rebuild deferred by onWaitingFinished takes over here, and the cooldown timer, countdown
    // and single-card top-up below are skipped.
    if (hasPendingCard) {
      hasPendingCard = false;
      resetCards();
      return;
    }
    // Reaching 30 remaining stores the current time as the start of the cooldown and schedules
    // AppJobService job 4098 with the cooldown plus 2000 ms.
    if (ScratchCardManager.getInstance().countRemaining() == 30) {
      ScratchCardManager.getInstance().setSavedTime(TimeManager.getInstance().getCurrentTime());
      AppJobService.scheduleJob(
          4098,
          ScratchCardHelper.getCooldownMillis() + 2000L
      );
    }
    // Same elapsed test as in refreshState; returning here means no replacement card is added.
    if (ScratchCardManager.getInstance().isAllDone()) {
      long currentTime = TimeManager.getInstance().getCurrentTime();
      long progress = ScratchCardHelper.getCooldownMillis();
      boolean onlyCountdown = (currentTime - ScratchCardManager.getInstance().getSavedTime() >= progress);
      if (onlyCountdown) {
        onWaitingFinished();
      } else {
        showCountdown();
      }
      return;
    }
    // The replacement goes in at index 1, beneath the remaining cards, and nothing is added when
    // the manager has no more cards. The use counters below advance either way.
    addCard(nextId);
    DailyCoinsConfig.getInstance().incrementProgress(0);
    ScratchCardHelper.recordUse();
    // FirstCardUsedEvent is posted at most once: the flag is cleared before posting, and only once
    // the daily cash task is set up.
    if (UserStorage.isDailyCashTaskInited() && ScratchCardHelper.isFirstUsed()) {
      ScratchCardHelper.setFirstUsed(false);
      EventBus.getDefault().post(new FirstCardUsedEvent());
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The @Subscribe handlers below receive events only while the view is attached.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
    // Cancels delayed onCardFinished calls that have not fired yet.
    DisposableUtils.dispose(countdownTask);
    DisposableUtils.dispose(retryTask);
    DisposableUtils.dispose(restartTask);
  }

  @Subscribe
  public void onEevent(CardRetryEvent event) {
    retryTask = DelayUtils.delay(new NoOpConsumer<String>() {
      @Override
      public void accept(String s) {
        super.accept(s);
        onCardFinished();
      }
    }, 500L);
  }

  @Subscribe
  public void onEvent(HideGuideEvent event) {
    guideView.setVisibility(GONE);
  }

  public ScratchCardPageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Subscribe
  public void onEvent(ScratchGuideEvent event) {
    overlayView.setVisibility(VISIBLE);
    cardPreview.setVisibility(VISIBLE);
    cardPreview.setClickable(true);
    SettingsStore.saveScratchGuide(true);
    scratchImage.setVisibility(GONE);
    // 设置预览图
    View last = cardContainer.getChildAt(cardContainer.getChildCount() - 1);
    if (last instanceof ScratchCardView) {
      // With no scratch card on top, the preview keeps whatever image it already had.
      Bitmap bitmap = ((ScratchCardView) last).getRecyclerCache();
      cardPreview.setImageBitmap(bitmap);
      cardPreview.setBackgroundColor(Color.WHITE);
    }
    // 设置引导图
    Resources r = getResources();
    scratchImage.setImage(BitmapFactory.decodeResource(r, R.mipmap.scratch_card_guide));
    scratchImage.startRevealAnimation(cardPreview, overlayView, placeholderImage);
  }

  /**
   * The manager is prepared first so that refreshState at the end reads its prepared position and
   * counts. cardSize is computed just before refreshState for the same reason.
   */
  public ScratchCardPageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ScratchCardManager.getInstance().generateCards(false);
    ScratchCardManager.getInstance().updatePosition();
    ScratchCardManager.getInstance().applyCorrections();
    ScratchCardManager.getInstance().unlockNextCards();

    Log.i("dddd", " size " + cardScale + "    " + (cardScale == 0.747f));
    // cardScale holds one of two exact literals, so this equality picks layout_scratch_card_page
    // for the 0.747 scale and layout_scratch_card_page_1 otherwise.
    View.inflate(context, cardScale == 0.747f ? R.layout.layout_scratch_card_page :
        R.layout.layout_scratch_card_page_1, this);
    cardContainer = findViewById(R.id.scratch_card_container);
    countdownView = findViewById(R.id.scratch_coundown);
    hintText = findViewById(R.id.scratch_hint_text);
    scratchImage = findViewById(R.id.scratch_card_guide_scratch_img_view);
    cardPreview = findViewById(R.id.scratch_card_guide_card_img_view);
    waitingView = findViewById(R.id.scratch_waiting_guide_container);
    overlayView = findViewById(R.id.scratch_card_guide_layout);
    guideView = findViewById(R.id.scratch_guide);
    placeholderImage = findViewById(R.id.scratch_card_guide_img_view);
    updateHintText();

    // While no guide has been recorded, the overlay and the preview start invisible.
    if (!SettingsStore.isScratchGuide()) {
      overlayView.setVisibility(INVISIBLE);
      cardPreview.setVisibility(INVISIBLE);
      cardPreview.setClickable(true);
    }
    // 卡片宽度为屏幕宽度的 0.933 倍
    cardSize = (int) (DimenUtils.getScreenWidth(getContext()) * 0.933f);
    refreshState();
  }

  /**
   * Returns null for null views or non-card views, so callers can pass getChildAt results for
   * indexes that may be out of range.
   */
  private ScratchCardView asScratchCard(View v) {
    return v instanceof ScratchCardView ? (ScratchCardView) v : null;
  }

  @Subscribe
  public void onEvent(CardsRefillEvent event) {
    ScratchCardManager.getInstance().initThreeCards();
    addCardAt(R.id.scratch_card_1, 4099, 1);
    addCardAt(R.id.scratch_card_2, 4098, 1);
    addCardAt(R.id.scratch_card_3, 4097, 1);

    countdownView.setVisibility(INVISIBLE);
    updateHintText();
  }

  /**
   * Plays three separate animators timed by start delays. For the first 300 ms the card turns 15°
   * around its top-left corner; in the next 300 ms it slides left and down and fades out, and it
   * is removed when the slide ends.
   */
  private void animateOutCard(View view) {
    view.setPivotX(0);
    view.setPivotY(0);

    ValueAnimator rotate = ValueAnimator.ofFloat(0, 15);
    rotate.setDuration(300);
    rotate.addUpdateListener(
        animation -> view.setRotation((float) animation.getAnimatedValue())
    );

    // The slide runs from 0 to minus the width, and the card drops by 0.4 of the distance moved. A
    // 1000 px wide card ends at x −1000, y 400.
    ValueAnimator out = ValueAnimator.ofFloat(0, -view.getWidth());
    out.setStartDelay(300);
    out.setDuration(300);
    out.setInterpolator(new AccelerateInterpolator());
    out.addUpdateListener(
        animation -> {
          float value = (float) animation.getAnimatedValue();
          view.setTranslationX(value);
          view.setTranslationY(Math.abs(value) * 0.4f);
        }
    );
    out.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // resetCards may already have removed the card during the animation, leaving it without a
        // parent, in which case removal is skipped.
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(view);
        }
      }
    });

    ValueAnimator hide = ValueAnimator.ofFloat(1.0f, 0.0f);
    hide.addUpdateListener(
        animation -> view.setAlpha((float) animation.getAnimatedValue())
    );
    hide.setStartDelay(300);
    hide.setDuration(300);

    rotate.start();
    out.start();
    hide.start();
  }

  @Subscribe
  public void onEvent(CardRestartEvent event) {
    restartTask = DelayUtils.delay(new NoOpConsumer<String>() {
      @Override
      public void accept(String s) {
        super.accept(s);
        onCardFinished();
      }
    }, 500L);
  }

  @Subscribe
  public void onEvent(RewardHolder event) {
    countdownTask = DelayUtils.delay(new NoOpConsumer<String>() {
      @Override
      public void accept(String s) {
        super.accept(s);
        onCardFinished();
      }
    }, ScratchCardHelper.hasAnyReward(event.getReward()) ? 2000L : 500L);
  }

  @Subscribe
  public void onEvent(CardsUnlockEvent event) {
    // Reveals the next group in the manager, then refreshes only the top card's lock display.
    ScratchCardManager.getInstance().revealNextGroup();

    int totalCount = cardContainer.getChildCount();
    ScratchCardView cardView = asScratchCard(cardContainer.getChildAt(totalCount - 1));

    if (cardView != null) {
      cardView.updateLockState();
    }

    updateHintText();
  }

  /**
   * Adds one card beneath the stack at index 1 and binds the next card's data. It returns null and
   * adds nothing when the manager has no more cards.
   */
  private View addCard(int id) {
    if (!ScratchCardManager.getInstance().hasMoreCards()) {
      return null;
    }
    ScratchCardView card = new ScratchCardView(getContext());
    card.setId(id);
    cardContainer.addView(card, 1);
    ConstraintSet set = new ConstraintSet();
    // 3 and 6 are ConstraintSet.TOP and START, so the card's top and start edges align with
    // scratch_waiting_guide. The height is cardSize × cardScale, e.g. 1007 × 0.907 → 913 px.
    set.connect(id, 3, R.id.scratch_waiting_guide, 3);
    set.connect(id, 6, R.id.scratch_waiting_guide, 6);

    set.constrainHeight(id, (int) (cardSize * cardScale));
    set.constrainWidth(id, cardSize);

    set.applyTo(cardContainer);

    setCardData(card);

    return card;
  }

  /**
   * Unlike addCard, this adds a card without checking hasMoreCards and makes the waiting view and
   * hint visible. It enables scratching only for state 4099, and an index of −1 means the slot
   * comes from positionForType.
   */
  private View addCardAt(int id, int state, int index) {
    waitingView.setVisibility(View.VISIBLE);
    hintText.setVisibility(View.VISIBLE);

    ScratchCardView card = new ScratchCardView(getContext());
    card.setId(id);

    cardContainer.addView(card, index == -1 ? positionForType(state) : index);
    ConstraintSet set = new ConstraintSet();
    set.connect(id, 3, R.id.scratch_waiting_guide, 3);
    set.connect(id, 6, R.id.scratch_waiting_guide, 6);
    set.constrainHeight(id, (int) (cardSize * cardScale));
    set.constrainWidth(id, cardSize);

    setCardData(card);

    set.applyTo(cardContainer);

    if (state == 4099) {
      card.setScratchEnable(true);
    }

    // Despite their names, these are pivot coordinates: the card pivots on its bottom-left corner,
    // at x 0 and y equal to the card height.
    float scaleX = 0;
    float scaleY = (int) (cardSize * cardScale);
    card.setPivotX(scaleX);
    card.setPivotY(scaleY);
    return card;
  }

  /**
   * Maps 4097 to 1, 4098 to 2, 4099 to 3, and any other state to 1; addCardAt uses it only when
   * given index −1.
   */
  private int positionForType(int state) {
    if (state == 4097) {
      return 1;
    } else if (state == 4098) {
      return 2;
    } else if (state == 4099) {
      return 3;
    } else {
      return 1;
    }
  }

}
