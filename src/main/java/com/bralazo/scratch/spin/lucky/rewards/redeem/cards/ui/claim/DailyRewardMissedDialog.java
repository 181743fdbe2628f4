/*
 * Shows a two-page dialog when a daily reward streak has been broken. The first page shows a
 * seven-day calendar built from the saved reward list, and the second page offers one more video
 * chance or a final give-up. Watching a rewarded ad to the end on either page reaches onAdClosed,
 * which calls grantMissedReward. That method appends today's entry, saves the list, opens
 * DailyRewardDialog and closes this one. Giving up on the first page only moves to the second
 * page, while giving up on the second page saves an empty list. The missedDays list, loaded in
 * onCreate, is the state both pages read and grantMissedReward changes; set the listener before
 * any ad finishes so it can be passed on.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.RewardState;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IconBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingListBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.MissedDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.CardPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class DailyRewardMissedDialog
extends BaseDialogFragment<MissedDialogBinding>
implements View.OnClickListener {
    /**
     * Saved daily reward entries; the size is the number of days already completed in the streak.
     * It is read by the calendar page and extended by grantMissedReward, and is non-null once
     * onCreate has run.
     */
    private ArrayList<RewardState> missedDays;
    /**
     * Only handed on to the DailyRewardDialog opened by grantMissedReward; it stays null there
     * unless setRewardSelectListener was called first.
     */
    private RewardSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.daily_reward_missed_dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses whichever view was clicked; no view is told apart.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded in onCreate, which runs before onViewCreated, so the page holders find the list
        // filled when the pager builds them.
        this.missedDays = SettingsStore.loadDailyRewardData();
        if (this.missedDays == null) {
            // An empty list stands for zero completed days, so later size() and add() calls have a
            // list to work on.
            this.missedDays = new ArrayList<>();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_show");
        // Fixed two-page adapter: position 0 is the calendar page and every other position is the
        // video page.
        this.binding.viewPager.setAdapter(new PagerAdapter(){

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseViewHolder holder;
                if (position == 0) {
                    holder = new CalendarPageHolder(LoadingListBaseBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
                } else {
                    holder = new VideoPageHolder(LoadingRewardBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
                }
                // Both holders take a String item but ignore its value; setItem is where they
                // attach click listeners and fill their views.
                holder.setItem("");
                container.addView(holder.itemView);
                holder.itemView.setTag(holder);
                // The page view itself is returned as the key object, which is why
                // isViewFromObject can compare by identity and destroyItem can cast it back to a
                // View.
                return holder.itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The true flag draws pages in reverse order while the transformer animates them.
        this.binding.viewPager.setPageTransformer(true, new CardPageTransformer());
    }

    public void setRewardSelectListener(RewardSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Reward amounts depend on the coin balance: below 9,500,000 the highRewards table is used,
     * otherwise lowRewards. The index is the number of saved days, so with 2 saved days and a
     * balance of 100 the new entry gets highRewards[2] = 2000. At 6 or more saved days the index
     * is past both tables, and the entry records 0. Needs a fragment manager, so it must run while
     * the dialog is still attached.
     */
    void grantMissedReward() {
        int[] rewardTable;
        if (SettingsStore.getCoinValue() < 9500000.0) {
            rewardTable = RewardTiers.highRewards;
        } else {
            rewardTable = RewardTiers.lowRewards;
        }
        int streakDay = this.missedDays.size();
        if (streakDay >= rewardTable.length) {
            // The timestamp is the date derived from TimeManager's current time, not the raw time.
            this.missedDays.add(new RewardState(DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(), 0, false));
        } else {
            this.missedDays.add(new RewardState(DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime(), rewardTable[streakDay], false));
        }
        // Saved before this dialog is dismissed, so the longer streak outlives it.
        SettingsStore.saveDailyRewardData(this.missedDays);
        DailyRewardDialog dailyRewardDialog = DailyRewardDialog.show(this.getFragmentManager());
        dailyRewardDialog.setRewardSelectListener(this.listener);
        dailyRewardDialog.showDefault();
        // Dismissed last, after the next dialog has been shown from this fragment's manager.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = this.getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
            lp.width = -1;
            lp.height = -1;
            this.onConfigureWindow(window);
            window.setAttributes(lp);
            // An uncoloured ColorDrawable is transparent and replaces the default dialog
            // background.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Moves to the video page and logs that it was shown; used by the calendar page's give-up
     * action.
     */
    void showSecondPage(boolean smoothScroll) {
        this.binding.viewPager.setCurrentItem(1, smoothScroll);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_show");
    }

    /**
     * Grid adapter for the seven day cells; each cell gets a DayViewHolder over IconBaseBinding,
     * and convert hands the DayItem to the holder.
     */
    private class DayAdapter
    extends com.chad.library.adapter.base.BaseQuickAdapter<DayItem, DayViewHolder> {
        public DayAdapter(List<DayItem> data) {
            super(data);
        }

        @Override
        protected void convert(DayViewHolder holder, DayItem day) {
            holder.setItem(day);
        }

        @Override
        protected DayViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new DayViewHolder(IconBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * One calendar cell: day is 1 to 7, available means the day is already completed, and current
     * marks the next day to claim. buildDayList never sets both flags on the same item.
     */
    class DayItem {
        int day;
        boolean available;
        boolean current;

        public DayItem(int day, boolean available, boolean current) {
            this.day = day;
            this.available = available;
            this.current = current;
        }
    }

    private class DayViewHolder
    extends BaseViewHolder<DayItem, IconBaseBinding> {
        public DayViewHolder(IconBaseBinding binding) {
            super(binding);
        }

        /**
         * Each cell is drawn in one of three states. The current day shows the forgotten-day icon;
         * completed days show a success icon with green dividers. Other days show their number
         * with dark dividers. For example, with 3 saved days, positions 0 to 2 are completed,
         * position 3 is current and positions 4 to 6 show 4, 5 and 6.
         */
        @Override
        public void setItem(DayItem day) {
            super.setItem(day);
            // With seven columns and seven items the grid is a single row, so the adapter position
            // is the column.
            int columnInFirstRow = this.getAdapterPosition();
            if (day.current) {
                this.binding.iconView.setVisibility(View.VISIBLE);
                this.binding.titleText.setVisibility(View.INVISIBLE);
                this.binding.iconView.setImageResource(R.mipmap.img_sign_in_forget);
                this.binding.topDivider.setBackgroundColor(Color.parseColor("#5cdc4d"));
                this.binding.bottomDivider.setBackgroundColor(Color.parseColor("#14172e"));
            } else if (day.available) {
                this.binding.iconView.setVisibility(View.VISIBLE);
                this.binding.titleText.setVisibility(View.INVISIBLE);
                this.binding.iconView.setImageResource(R.mipmap.img_sign_in_succeed_small);
                // Only the first cell takes the shaped top divider drawable, which ends the green
                // line at the left edge.
                if (columnInFirstRow == 0) {
                    this.binding.topDivider.setBackgroundResource(R.drawable.day_divider_top);
                } else {
                    this.binding.topDivider.setBackgroundColor(Color.parseColor("#5cdc4d"));
                }
                this.binding.bottomDivider.setBackgroundColor(Color.parseColor("#5cdc4d"));
            } else {
                this.binding.iconView.setVisibility(View.INVISIBLE);
                this.binding.titleText.setVisibility(View.VISIBLE);
                this.binding.titleText.setText(String.valueOf(day.day));
                this.binding.topDivider.setBackgroundColor(Color.parseColor("#14172e"));
                this.binding.bottomDivider.setBackgroundColor(Color.parseColor("#14172e"));
                // Position 6 is the last cell, which gets the shaped bottom divider drawable.
                if (columnInFirstRow == 6) {
                    this.binding.bottomDivider.setBackgroundResource(R.drawable.day_divider_bottom);
                } else {
                    this.binding.bottomDivider.setBackgroundColor(Color.parseColor("#14172e"));
                }
            }
        }
    }

    private class VideoPageHolder
    extends BaseViewHolder<String, LoadingRewardBinding> {
        public VideoPageHolder(LoadingRewardBinding binding) {
            super(binding);
            // A large camera distance limits perspective distortion when the page is rotated
            // during pager transitions.
            this.itemView.setCameraDistance(18000.0f);
        }

        /**
         * If the fragment is no longer attached it just dismisses. Otherwise it shows the loading
         * indicator and disables the video button so repeated taps don't request more ads. On
         * onAdReady, onStart, onAdClicked and onError the button and title are restored. Only
         * onAdClosed grants the reward, through the outer dialog.
         */
        private void showVideoAd() {
            if (DailyRewardMissedDialog.this.getContext() == null) {
                DailyRewardMissedDialog.this.dismiss();
                return;
            }
            this.binding.titleText.setVisibility(View.INVISIBLE);
            this.binding.loadingIndicator.show();
            this.binding.loadingIndicator.setVisibility(View.VISIBLE);
            this.binding.videoButton.setEnabled(false);
            AdsManager.getInstance().showRewardedAd(DailyRewardMissedDialog.this.getActivity(), new AdLoadListener(){

                @Override
                public void onAdReady(boolean adAvailable) {
                    VideoPageHolder.this.binding.videoButton.setEnabled(true);
                    VideoPageHolder.this.binding.loadingIndicator.setVisibility(View.GONE);
                    VideoPageHolder.this.binding.loadingIndicator.hide();
                    VideoPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClosed() {
                    DailyRewardMissedDialog.this.grantMissedReward();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_video_success");
                }

                @Override
                public void onAdClicked() {
                    VideoPageHolder.this.binding.videoButton.setEnabled(true);
                    VideoPageHolder.this.binding.loadingIndicator.setVisibility(View.GONE);
                    VideoPageHolder.this.binding.loadingIndicator.hide();
                    VideoPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    VideoPageHolder.this.binding.videoButton.setEnabled(true);
                    VideoPageHolder.this.binding.loadingIndicator.setVisibility(View.GONE);
                    VideoPageHolder.this.binding.loadingIndicator.hide();
                    VideoPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onStart() {
                    VideoPageHolder.this.binding.videoButton.setEnabled(true);
                    VideoPageHolder.this.binding.loadingIndicator.setVisibility(View.GONE);
                    VideoPageHolder.this.binding.loadingIndicator.hide();
                    VideoPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }
            });
        }

        private void onVideoClick(View view) {
            this.showVideoAd();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_video_click");
        }

        @Override
        public void setItem(String data) {
            super.setItem(data);
            // The icon closes the dialog without saving anything, so the saved list stays as it
            // was.
            this.binding.iconImage.setOnClickListener(v -> DailyRewardMissedDialog.this.dismissAllowingStateLoss());
            this.binding.videoButton.setOnClickListener(v -> this.onVideoClick(v));
            this.binding.amountText.setOnClickListener(v -> this.onGiveUpClick(v));
            // Underline the give-up text
            this.binding.amountText.getPaint().setFlags(8);
            // setFlags replaces every paint flag, including anti-aliasing, so anti-aliasing is
            // turned back on here.
            this.binding.amountText.getPaint().setAntiAlias(true);
        }

        /**
         * Final give-up: saving an empty list resets the streak, so the next calendar starts at
         * day 1. The dialog then closes without granting anything.
         */
        private void onGiveUpClick(View view) {
            ArrayList<RewardState> empty = new ArrayList<RewardState>();
            SettingsStore.saveDailyRewardData(empty);
            DailyRewardMissedDialog.this.dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_giveup_click");
        }
    }

    private class CalendarPageHolder
    extends BaseViewHolder<String, LoadingListBaseBinding> {
        private DayAdapter adapter;

        public CalendarPageHolder(LoadingListBaseBinding binding) {
            super(binding);
            this.itemView.setCameraDistance(18000.0f);
        }

        /**
         * Builds exactly seven cells, with day numbers 1 to 7. A cell is completed when its index
         * is below the saved count and current when its index equals that count. With 7 or more
         * saved days all seven are completed and none is current.
         */
        private ArrayList<DayItem> buildDayList() {
            ArrayList<DayItem> days = new ArrayList<DayItem>();
            int completedDays = DailyRewardMissedDialog.this.missedDays != null ? DailyRewardMissedDialog.this.missedDays.size() : 0;
            for (int i = 0; i < 7; ++i) {
                days.add(new DayItem(i + 1, completedDays > i, completedDays == i));
            }
            return days;
        }

        /**
         * Same flow as the video page, but it disables rootLayout, the whole page's click target,
         * to block repeated ad requests while loading.
         */
        private void showCalendarVideoAd() {
            if (DailyRewardMissedDialog.this.getContext() == null) {
                DailyRewardMissedDialog.this.dismiss();
                return;
            }
            this.binding.titleText.setVisibility(View.INVISIBLE);
            this.binding.loadingView.show();
            this.binding.loadingView.setVisibility(View.VISIBLE);
            this.binding.rootLayout.setEnabled(false);
            AdsManager.getInstance().showRewardedAd(DailyRewardMissedDialog.this.getActivity(), new AdLoadListener(){

                @Override
                public void onAdReady(boolean adAvailable) {
                    CalendarPageHolder.this.binding.rootLayout.setEnabled(true);
                    CalendarPageHolder.this.binding.loadingView.setVisibility(View.GONE);
                    CalendarPageHolder.this.binding.loadingView.hide();
                    CalendarPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClosed() {
                    DailyRewardMissedDialog.this.grantMissedReward();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_video_success");
                }

                @Override
                public void onAdClicked() {
                    CalendarPageHolder.this.binding.rootLayout.setEnabled(true);
                    CalendarPageHolder.this.binding.loadingView.setVisibility(View.GONE);
                    CalendarPageHolder.this.binding.loadingView.hide();
                    CalendarPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    CalendarPageHolder.this.binding.rootLayout.setEnabled(true);
                    CalendarPageHolder.this.binding.loadingView.setVisibility(View.GONE);
                    CalendarPageHolder.this.binding.loadingView.hide();
                    CalendarPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onStart() {
                    CalendarPageHolder.this.binding.rootLayout.setEnabled(true);
                    CalendarPageHolder.this.binding.loadingView.setVisibility(View.GONE);
                    CalendarPageHolder.this.binding.loadingView.hide();
                    CalendarPageHolder.this.binding.titleText.setVisibility(View.VISIBLE);
                }
            });
        }

        private void onVideoClick(View view) {
            this.showCalendarVideoAd();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_video_click");
        }

        @Override
        public void setItem(String data) {
            super.setItem(data);
            this.binding.iconView.setOnClickListener(v -> DailyRewardMissedDialog.this.dismissAllowingStateLoss());
            this.binding.emptyText.setOnClickListener(v -> this.onGiveUpClick(v));
            // Tapping anywhere on the page outside the icon and give-up text starts the video ad.
            this.binding.rootLayout.setOnClickListener(v -> this.onVideoClick(v));
            this.adapter = new DayAdapter(this.buildDayList());
            this.binding.listView.setLayoutManager(new GridLayoutManager(DailyRewardMissedDialog.this.getContext(), 7));
            // The layout manager is set first, and then the adapter attaches itself to the list.
            this.adapter.bindToRecyclerView(this.binding.listView);
            // Underline the give-up text
            this.binding.emptyText.getPaint().setFlags(8);
            // Anti-aliasing is restored because setFlags clears the other paint flags.
            this.binding.emptyText.getPaint().setAntiAlias(true);
            // Shows the number of the day being claimed, one past the saved count; with 3 saved
            // entries the footer reads "Day4".
            int remainingDays = DailyRewardMissedDialog.this.missedDays != null ? DailyRewardMissedDialog.this.missedDays.size() + 1 : 1;
            this.binding.footerText.setText("Day" + remainingDays);
        }

        /**
         * Giving up on the first page does not touch saved data; it only moves to the second page.
         */
        private void onGiveUpClick(View view) {
            DailyRewardMissedDialog.this.showSecondPage(true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_giveup_click");
        }
    }

}
