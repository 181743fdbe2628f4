/*
 * Runs a daily check-in dialog built as a two-page ViewPager. The first page shows a six-day
 * reward grid plus a footer for the streak's final reward. The second page either offers to double
 * today's reward through a rewarded ad or, once six days are done and a later day has come, shows
 * a closing card. The saved RewardState list, one entry per claimed day, is loaded in onCreate,
 * appended to by a claim and written back through SettingsStore after each change; a claim scrolls
 * to the second page, and a closed ad animates the doubled amount and then closes the dialog. On
 * dismiss, the amount gathered in selectedReward goes to the listener, and AdFrequencyGate is
 * reset or pushed past its limit depending on whether the double card was tapped.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads2.AdFrequencyGate;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.RewardState;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ApplyCardBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyGridBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DayItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FrameTextBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ListItemBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ViewPagerBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.CardPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class DailyRewardDialog extends BaseDialogFragment<ViewPagerBaseBinding> implements View.OnClickListener {
   /**
    * Saved claims in claim order, one entry per day. The last entry tells whether today is already
    * claimed and whether it was doubled.
    */
   private ArrayList<RewardState> rewards; 
   /**
    * True when the last entry's day equals today's DateUtil day value. It blocks a second claim
    * and makes the dialog open on the second page.
    */
   private boolean claimedToday; 
   private boolean doubleRewarded; 
   /**
    * Set when the double card is bound, not when it is scrolled into view. onDismiss only touches
    * AdFrequencyGate when this is true.
    */
   private boolean doubleCardShown; 
   private boolean doubleClicked; 
   /**
    * Coins to report to the listener on dismiss. It stays 0 when nothing was claimed or doubled in
    * this dialog, and then no callback is made.
    */
   private int selectedReward; 
   private RewardSelectListener listener; 
   /**
    * Factor used for the "xN" label, the hint text, the animation target and the doubled
    * selectedReward.
    */
   private int multiplier = 2; 

   @Override
   public int getLayoutId() {
      // dialog layout resource
      return R.layout.daily_reward_dialog; 
   }

   /**
    * Any click routed to this handler closes the dialog. Allowing state loss means a dismiss after
    * onSaveInstanceState does not throw.
    */
   @Override
   public void onClick(View v) {
      dismissAllowingStateLoss(); 
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState); 
      // A null result is replaced by an empty list, so later code can call size, add and get
      // without null checks.
      rewards = SettingsStore.loadDailyRewardData(); 
      if (rewards == null) {
         rewards = new ArrayList<>(); 
      }
      // With no entries, both flags keep their false defaults.
      if (rewards.size() > 0) {
         RewardState last = rewards.get(rewards.size() - 1); 
         // Compares against the same DateUtil day value that onClaimClick stores, so a claim made
         // earlier the same day matches exactly.
         claimedToday = last.dailyStartTime == DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(); 
         doubleRewarded = last.doubleReward; 
      }
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog); 
      // The listener hears only a positive amount.
      if (listener != null && selectedReward > 0) {
         listener.onSelected(selectedReward); 
      }
      // Once the double card was bound, tapping it resets the gate count to 0. Leaving without a
      // tap sets the count to one above getLimitCount().
      if (doubleCardShown) {
         if (doubleClicked) {
            AdFrequencyGate.setCount(0); 
         } else {
            AdFrequencyGate.setCount(AdFrequencyGate.getLimitCount() + 1); 
         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState); 
      StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_show"); 
      // Pages are plain views tagged with their holders. isViewFromObject compares by identity
      // because instantiateItem returns the view itself.
      binding.viewPager.setAdapter(new PagerAdapter() {
         @Override
         public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1; 
         }

         @Override
         public int getCount() {
            return 2; 
         }

         @Override
         public void destroyItem(ViewGroup container, int position, Object item) {
            container.removeView((View) item); 
         }

         @Override
         public Object instantiateItem(ViewGroup container, int position) {
            BaseViewHolder holder = null; 
            if (position == 0) {
               holder = new GridPageHolder(DailyGridBinding.inflate(LayoutInflater.from(container.getContext()), container, false)); 
            } else if (rewards != null && rewards.size() >= 6 && DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime() > rewards.get(5).dailyStartTime) {
               // Chosen once six days are saved and today is later than the sixth day, the day the
               // footer reward is due; otherwise the double card is built.
               holder = new ClaimedCardHolder(ListItemBinding2.inflate(LayoutInflater.from(container.getContext()), container, false)); 
            } else {
               holder = new DoubleCardHolder(ApplyCardBaseBinding.inflate(LayoutInflater.from(container.getContext()), container, false)); 
            }
            // The empty string only triggers binding; each holder reads its data from the dialog's
            // fields.
            holder.setItem(""); 
            container.addView(holder.itemView); 
            // The tag lets refreshSecondCard find this holder again and rebind it after a claim.
            holder.itemView.setTag(holder); 
            return holder.itemView; 
         }
      }); 
      binding.viewPager.setPageTransformer(true, new CardPageTransformer()); 
      // Reopening after today's claim skips the grid and jumps straight to the second page without
      // animation.
      if (claimedToday) {
         scrollToDouble(false); 
      }
   }

   /**
    * Stretches the dialog window to the full screen with no decor padding. onConfigureWindow runs
    * before the attributes are applied, and the empty ColorDrawable gives a transparent
    * background.
    */
   @Override
   public void adjustWindow(Dialog dialog) {
      if (dialog != null) {
         DisplayMetrics metrics = new DisplayMetrics(); 
         getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics); 
         Window window = getDialog().getWindow(); 
         window.getDecorView().setPadding(0, 0, 0, 0); 
         WindowManager.LayoutParams attributes = window.getAttributes(); 
         attributes.width = WindowManager.LayoutParams.MATCH_PARENT; 
         attributes.height = WindowManager.LayoutParams.MATCH_PARENT; 
         onConfigureWindow(window); 
         window.setAttributes(attributes); 
         window.setBackgroundDrawable(new ColorDrawable()); 
      }
   }

   public void setRewardSelectListener(RewardSelectListener listener) {
      this.listener = listener; 
   }

   /**
    * Moves to the second page and logs that the double offer was shown. The event fires on each
    * call, including the unanimated jump from onViewCreated.
    */
   void scrollToDouble(boolean smooth) {
      binding.viewPager.setCurrentItem(1, smooth); 
      StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_show"); 
   }

   /**
    * Rebinds the second page so the double card shows the amount of the entry just added. Nothing
    * happens if that page is not attached yet.
    */
   void refreshSecondCard() {
      View view = binding.viewPager.getChildAt(1); 
      if (view == null) {
         return; 
      }
      BaseViewHolder holder = (BaseViewHolder) view.getTag(); 
      if (holder != null) {
         holder.setItem(""); 
      }
   }

   /**
    * Width of one of three grid cards, scaled to a 92:88 height. With a 1080 px screen, dp(16)=48
    * and dp(4)=12: 1080*0.889=960.12, minus 96 gives 864, minus 72 gives 792. Integer division by
    * 3 gives 264, and 264*92/88 gives 276.
    */
   int calculateCardHeight() {
      float factor = 0.889F; 
      int width = (int) (DimenUtils.screenWidth(MoneyApplication.getAppContext()) * factor - DimenUtils.dp(16) * 2); 
      width -= DimenUtils.dp(4) * 6; 
      return (int) ((width / 3) * 92.0F / 88.0F); 
   }

   /**
    * Only builds the dialog and binds the fragment manager. The caller must still call showDefault
    * to display it.
    */
   public static DailyRewardDialog show(FragmentManager fm) {
      DailyRewardDialog dialog = new DailyRewardDialog(); 
      dialog.setFragmentManager(fm); 
      return dialog; 
   }

   /**
    * Shows the streak until today's reward is taken: the missed-day dialog when a day was skipped
    * since the last claim, this dialog otherwise. The picked reward goes to the listener.
    */
   public static void showIfDue(FragmentManager fm, RewardSelectListener listener) {
      ArrayList<RewardState> saved = SettingsStore.loadDailyRewardData(); 
      long today = DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(); 
      // With no saved entries, last is 0, which skips the missed-day branch and opens the normal
      // dialog.
      long last = saved == null || saved.isEmpty() ? 0L : saved.get(saved.size() - 1).dailyStartTime; 
      if (last == today) {
         return; 
      }
      // Missed means the last claim lies more than one day before today. With today T, a claim at
      // T minus 86,400,000 ms opens this dialog, while one at T minus two days opens the
      // missed-day dialog.
      if (last != 0L && last < today - 24 * 60 * 60 * 1000L) {
         DailyRewardMissedDialog missed = new DailyRewardMissedDialog(); 
         missed.setFragmentManager(fm); 
         missed.setRewardSelectListener(listener); 
         missed.showDefault(); 
      } else {
         DailyRewardDialog dialog = show(fm); 
         dialog.setRewardSelectListener(listener); 
         dialog.showDefault(); 
      }
   }

   /**
    * One grid cell: its 1-based day number, its coin amount, whether it is already claimed and
    * whether it is the day to claim now.
    */
   class DayItem {
      int reward; 
      int dayNumber; 
      boolean claimed; 
      boolean today; 

      public DayItem(int dayNumber, int reward, boolean claimed, boolean today) {
         this.dayNumber = dayNumber; 
         this.reward = reward; 
         this.claimed = claimed; 
         this.today = today; 
      }
   }

   /**
    * Binds DayItem cells through DayItemHolder. onCreateDefViewHolder inflates the view binding
    * instead of using a layout id.
    */
   private class DayAdapter extends BaseQuickAdapter<DailyRewardDialog.DayItem, DayItemHolder> {
      public DayAdapter(List<DailyRewardDialog.DayItem> data) {
         super(data); 
      }

      @Override
      protected void convert(DayItemHolder helper, DailyRewardDialog.DayItem item) {
         helper.setItem(item); 
      }

      @Override
      protected DayItemHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
         return new DayItemHolder(DayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)); 
      }
   }

   private class DayItemHolder extends BaseViewHolder<DailyRewardDialog.DayItem, DayItemBinding> {
      public DayItemHolder(DayItemBinding binding) {
         super(binding); 
      }

      @Override
      public void setItem(DailyRewardDialog.DayItem item) {
         super.setItem(item); 
         // The selected state on the text and the root lets the layout style today's cell. The
         // claimed badge uses INVISIBLE rather than GONE, so all cells keep the same layout.
         binding.dayText.setSelected(item.today); 
         binding.getRoot().setSelected(item.today); 
         binding.todayMark.setVisibility(item.today ? View.VISIBLE : View.GONE); 
         binding.dayText.setText("DAY" + item.dayNumber); 
         binding.rewardText.setText(NumberFormatUtil.formatThousands(item.reward)); 
         binding.claimedBadge.setVisibility(item.claimed ? View.VISIBLE : View.INVISIBLE); 
         // first three days use one image resource, the later days another
         if (item.dayNumber <= 3) {
            binding.dayIcon.setImageResource(R.mipmap.img_seven_days_gold_coins); 
         } else {
            binding.dayIcon.setImageResource(R.mipmap.img_seven_days_gold_coin_more); 
         }
      }
   }

   private class GridPageHolder extends BaseViewHolder<String, DailyGridBinding> {
      private DayAdapter dayAdapter; 
      private FrameTextBinding footerBinding; 

      public GridPageHolder(DailyGridBinding binding) {
         super(binding); 
         // A large camera distance limits perspective distortion if the page transformer rotates
         // this page in 3D.
         itemView.setCameraDistance(18000.0F); 
      }

      /**
       * Rebuilds the grid and footer on each bind and wires the close and claim buttons. The claim
       * button stays disabled when today is already claimed.
       */
      @Override
      public void setItem(String item) {
         super.setItem(item); 
         binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss()); 
         binding.claimButton.setOnClickListener(this::onClaimClick); 
         dayAdapter = new DayAdapter(buildDays()); 
         binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3)); 
         footerBinding = FrameTextBinding.inflate(getLayoutInflater(), null, false); 
         View footerView = footerBinding.getRoot(); 
         long today = DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(); 
         // Marks the footer selected when six days are saved and a later day has come, showing the
         // final reward as due.
         if (rewards != null && rewards.size() == 6 && today > rewards.get(5).dailyStartTime) {
            footerBinding.getRoot().setSelected(true); 
            footerBinding.titleText.setSelected(true); 
         }
         dayAdapter.addFooterView(footerView); 
         // addFooterView must run first so the footer has layout params from the adapter's footer
         // container. The footer is then sized and spaced like a grid card.
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) footerView.getLayoutParams(); 
         int spacing = DimenUtils.dp(4); 
         params.height = calculateCardHeight(); 
         params.setMargins(spacing, spacing, spacing, spacing); 
         dayAdapter.bindToRecyclerView(binding.recyclerView); 
         if (claimedToday) {
            binding.claimButton.setEnabled(false); 
         }
      }

      /**
       * Builds six cells from the tier array; a day counts as claimed when its index is below the
       * number of saved entries. With three entries, the last from yesterday, days 1–3 are claimed
       * and day 4 is today.
       */
      private ArrayList<DayItem> buildDays() {
         ArrayList<DayItem> list = new ArrayList<>(); 
         // Balances below 9,500,000 coins draw from highRewards, others from lowRewards.
         // currentReward uses the same test, so the grid and the saved amount agree.
         int[] amounts = SettingsStore.getCoinValue() < 9500000.0d ? RewardTiers.highRewards : RewardTiers.lowRewards; 
         int claimed = rewards != null ? rewards.size() : 0; 
         int today = currentDayIndex(); 
         for (int i = 0; i < 6; i++) {
            DailyRewardDialog.DayItem item = new DailyRewardDialog.DayItem(i + 1, amounts[i], claimed > i, today == i); 
            list.add(item); 
         }
         return list; 
      }

      /**
       * Returns the zero-based grid index to mark as today: the last entry's index if it was
       * claimed today, otherwise the next free index. Two entries with the last from yesterday
       * give 2 (DAY3); two with the last from today give 1.
       */
      private int currentDayIndex() {
         if (rewards != null && rewards.size() > 0) {
            if (rewards.get(rewards.size() - 1).dailyStartTime == DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime()) {
               return rewards.size() - 1; 
            }
            return rewards.size(); 
         }
         return 0; 
      }

      /**
       * Only called when fewer than six entries exist and today is unclaimed, so the index equals
       * the entry count. That count is at most 5, within the six amounts.
       */
      private int currentReward() {
         int[] amounts = SettingsStore.getCoinValue() < 9500000.0d ? RewardTiers.highRewards : RewardTiers.lowRewards; 
         return amounts[currentDayIndex()]; 
      }

      /**
       * Reveals the footer's content after the seventh claim.
       */
      void showFooterCheck() {
         footerBinding.contentContainer.setVisibility(View.VISIBLE); 
      }

      private void onClaimClick(View v) {
         StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_claim"); 
         // Without a network the claim is abandoned: a separate dialog is shown, this one closes,
         // and nothing is saved.
         if (!ApiClient.isNetworkAvailable(DailyRewardDialog.this.getContext())) {
            DismissDialogFragment.newInstance(DailyRewardDialog.this.getFragmentManager()).showDefault(); 
            DailyRewardDialog.this.dismissAllowingStateLoss(); 
         } else if (!claimedToday) {
            // Days one to six add a coin entry. The new entry's index equals its grid position, so
            // that cell is marked claimed and its amount becomes selectedReward.
            if (rewards.size() < 6) {
               RewardState state = new RewardState(DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(), currentReward(), false); 
               rewards.add(state); 
               int index = rewards.size() - 1; 
               DailyRewardDialog.DayItem item = dayAdapter.getItem(index); 
               item.claimed = true; 
               dayAdapter.notifyItemChanged(index); 
               selectedReward = item.reward; 
            } else {
               // The seventh claim stores a zero-value entry already flagged as doubled, so no
               // double ad runs. Instead of coins, it adds 3 to the turntable free count and 10 to
               // the lucky game count.
               rewards.add(new RewardState(DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(), 0, true)); 
               TurntableConfig.getInstance().setFreeCountAny(TurntableConfig.getInstance().getFreeCountAny() + 3); 
               LuckyGameStorage.setLuckyCount(LuckyGameStorage.getLuckyCount() + 10); 
               showFooterCheck(); 
            }
            SettingsStore.saveDailyRewardData(rewards); 
            claimedToday = true; 
            // False after a coin day and true after the seventh claim.
            doubleRewarded = rewards.get(rewards.size() - 1).doubleReward; 
            // Posted so the scroll and rebind run after the current click and the cell update have
            // been handled.
            itemView.post(() -> {
               scrollToDouble(true); 
               refreshSecondCard(); 
            }); 
            binding.claimButton.setEnabled(false); 
            SettingsStore.saveDailyAutoRewardTime(DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime()); 
            SettingsStore.saveDailyLastRewardTime(); 
            // The event name carries the new entry count, for example dailybonus_check_3 after the
            // third claim.
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_check_" + rewards.size()); 
         }
      }
   }

   private class DoubleCardHolder extends BaseViewHolder<String, ApplyCardBaseBinding> {
      private ValueAnimator valueAnimator; 

      public DoubleCardHolder(ApplyCardBaseBinding binding) {
         super(binding); 
         itemView.setCameraDistance(18000.0F); 
      }

      @Override
      public void setItem(String item) {
         super.setItem(item); 
         // Sized to three grid rows, each a card height plus 4 dp of margin above and below, so
         // this page matches the grid page.
         binding.contentLayout.getLayoutParams().height = calculateCardHeight() * 3 + DimenUtils.dp(4) * 6; 
         binding.icon.setOnClickListener(v -> dismissAllowingStateLoss()); 
         doubleCardShown = true; 
         binding.container.setOnClickListener(this::onDoubleClick); 
         binding.secondaryText.setText("x" + multiplier); 
         // formatted string resource taking the multiplier
         binding.statusText.setText(getString(R.string.daily_reward_double_hint, multiplier)); 
         // With no entries, the amount keeps whatever the layout shows.
         if (rewards != null && rewards.size() > 0) {
            binding.primaryText.setText(NumberFormatUtil.formatThousands(rewards.get(rewards.size() - 1).rewardValue)); 
         }
      }

      private void onDoubleClick(View v) {
         // Recorded even when the reward is already doubled, so any tap makes onDismiss reset the
         // AdFrequencyGate count.
         doubleClicked = true; 
         if (!doubleRewarded && !rewards.isEmpty()) {
            // Runs only when at least one entry exists.
            showDoubleAd(rewards.get(rewards.size() - 1).rewardValue); 
         }
         StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_click"); 
      }

      private void showDoubleAd(int value) {
         // Without a context there is no activity to show the ad in, so the dialog just closes.
         if (DailyRewardDialog.this.getContext() == null) {
            DailyRewardDialog.this.dismiss(); 
            return; 
         }
         // Shows a loading state and disables the card, so repeated taps cannot request another ad
         // until a callback restores it.
         binding.statusText.setVisibility(View.INVISIBLE); 
         binding.loadingIndicator.show(); 
         binding.loadingIndicator.setVisibility(View.VISIBLE); 
         binding.container.setEnabled(false); 
         if (!AdsManager.getInstance().isRewardedReady()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_click_loading"); 
         }
         AdsManager.getInstance().showRewardedAd(DailyRewardDialog.this.getActivity(), new AdLoadListener() {
            // Set once the ad is clicked; after that, onStart leaves the UI as it is.
            boolean clicked; 

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdReady(boolean ready) {
               binding.container.setEnabled(true); 
               binding.loadingIndicator.setVisibility(View.GONE); 
               binding.loadingIndicator.hide(); 
               binding.statusText.setVisibility(View.VISIBLE); 
            }

            @Override
            public void onAdClicked() {
               clicked = true; 
               binding.container.setEnabled(true); 
               binding.loadingIndicator.setVisibility(View.GONE); 
               binding.loadingIndicator.hide(); 
               binding.statusText.setVisibility(View.VISIBLE); 
            }

            @Override
            public void onAdClosed() {
               // Closing the ad counts as success: it starts the doubling and resets the
               // AdFrequencyGate counters.
               animateDouble(value); 
               AdFrequencyGate.resetCounters(); 
               StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_videosuccess"); 
            }

            @Override
            public void onError() {
               binding.container.setEnabled(true); 
               binding.loadingIndicator.setVisibility(View.GONE); 
               binding.loadingIndicator.hide(); 
               binding.statusText.setVisibility(View.VISIBLE); 
            }

            @Override
            public void onStart() {
               if (clicked) {
                  return; 
               }
               binding.container.setEnabled(true); 
               binding.loadingIndicator.setVisibility(View.GONE); 
               binding.loadingIndicator.hide(); 
               binding.statusText.setVisibility(View.VISIBLE); 
            }
         }); 
      }

      /**
       * Counts the shown amount from value to multiplier times value over one second, after a 500
       * ms delay. When the count ends, the card is disabled, the received text is shown and the
       * dialog closes 1.6 seconds later.
       */
      private void animateDouble(int value) {
         binding.statusText.setText(R.string.reward_doubled); 
         binding.statusText.setCompoundDrawables(null, null, null, null); 
         valueAnimator = ValueAnimator.ofInt(value, multiplier * value).setDuration(1000L); 
         valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (Integer) animation.getAnimatedValue(); 
            binding.primaryText.setText(NumberFormatUtil.formatThousands(animatedValue)); 
         }); 
         valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               super.onAnimationEnd(animation); 
               binding.statusText.postDelayed(DailyRewardDialog.this::dismissAllowingStateLoss, 1600L); 
               binding.container.setEnabled(false); 
               binding.statusText.setText(R.string.reward_received); 
            }
         }); 
         // The doubled flag is saved before the animation starts, so a dialog closed
         // mid-animation keeps the entry doubled.
         rewards.get(rewards.size() - 1).doubleReward = true; 
         SettingsStore.saveDailyRewardData(rewards); 
         doubleRewarded = true; 
         // A claim made in this dialog leaves selectedReward at the base amount, which is then
         // multiplied, so 500 becomes 1000. When the dialog opened with today already claimed,
         // selectedReward is 0 and only value is reported, which with multiplier 2 equals the
         // added coins.
         if (selectedReward == 0) {
            selectedReward = value; 
         } else {
            selectedReward = multiplier * selectedReward; 
         }
         valueAnimator.setStartDelay(500L); 
         valueAnimator.start(); 
      }
   }

   /**
    * Final card shown after the streak's last reward is due. Taps on the root or the icon close
    * the dialog.
    */
   private class ClaimedCardHolder extends BaseViewHolder<String, ListItemBinding2> {
      public ClaimedCardHolder(ListItemBinding2 binding) {
         super(binding); 
      }

      @Override
      public void setItem(String item) {
         super.setItem(item); 
         binding.rootLayout.setOnClickListener(this::onCloseClick); 
         // Sized like the double card so both pages match the grid page.
         binding.contentLayout.getLayoutParams().height = calculateCardHeight() * 3 + DimenUtils.dp(4) * 6; 
         binding.iconImage.setOnClickListener(v -> dismissAllowingStateLoss()); 
      }

      private void onCloseClick(View v) {
         dismissAllowingStateLoss(); 
      }
   }
}
