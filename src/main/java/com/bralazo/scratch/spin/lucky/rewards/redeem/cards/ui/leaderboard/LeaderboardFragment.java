/*
 * Screen that shows the daily leaderboard, a countdown to the next day boundary and the user's own
 * rank. On creation it sets up the list, starts a self-renewing countdown timer and loads rows
 * through LeaderboardRepository. While loading it switches between a loading layout, the list
 * layout and an error layout; tapping the error layout retries. A refresh event reloads when the
 * cache is stale. When the cache is fresh, it instead writes the user's current coin value into
 * the shown rows, re-sorts and re-ranks them, and saves them. The timer is cancelled in onDestroy.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LeaderboardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.LeaderboardItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.view.RankingAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeaderboardFragment extends LazyFragment<LeaderboardBinding> {

    /**
     * Holds the shown rows; the refresh-event path edits and re-sorts the list it returns.
     */
    private RankingAdapter adapter;
    /**
     * The running day countdown; it is replaced each time scheduleDailyRefresh runs.
     */
    private CountDownTimer refreshTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_leaderboard;
    }

    @Override
    public void onMessageEvent(String event) {
        super.onMessageEvent(event);
        if ("EVENT_LEADERBOARD_REFRESH".equals(event)) {
            // Stale or missing cache: rebuild through the repository instead of patching the
            // current rows.
            if (!LeaderboardCache.isCacheFresh()) {
                loadLeaderboard();
            } else {
                List<LeaderboardItem> entries = adapter.getData();
                // Matches the current user by id and sets that row's coin to
                // SettingsStore.getAvailableSlots().
                for (LeaderboardItem entry : entries) {
                    UserResponse user = UserStorage.getUser();
                    if (entry.getUserId() == user.getUserId()) {
                        entry.setCoin(SettingsStore.getAvailableSlots());
                    }
                }
                // Re-sorts by LeaderboardItem's natural order. addTopEntry may then insert a
                // generated row on top and drop the last one. Ranks are then renumbered from 1 so
                // they match the new positions.
                Collections.sort(entries);
                LeaderboardRepository.addTopEntry(entries);
                LeaderboardRepository.assignRanks(entries);
                LeaderboardCache.saveEntries(entries);
                adapter.notifyDataSetChanged();
                // findMyRank returns 101 when the user is not among the rows.
                binding.headerInclude.setRank(LeaderboardRepository.findMyRank(entries));
            }
        }
    }

    @Override
    protected void initViews(View view) {
        binding.centerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankingAdapter(R.layout.leader_board_item, new ArrayList<>());
        binding.centerLayout.setAdapter(adapter);
        // Draws the countdown text once from the current gap to the next day start, before the
        // timer starts ticking.
        updateCountdown(DateUtil.getNextDayStart() - DateUtil.getTimeZoneAdjusted());
        scheduleDailyRefresh();
        binding.footerInclude.errorLayout.setOnClickListener(v -> loadLeaderboard());
        loadLeaderboard();
        binding.titleText.setText(NumberFormatUtil.formatThousands(10000000));
    }

    /**
     * Cancels any earlier timer, then counts down to the next day start in one-second ticks. A gap
     * of zero or less gets one day (86,400,000 ms) added, and the method gives up if the gap is
     * still not positive. onFinish calls this method again, so the countdown restarts for the
     * following day.
     */
    private void scheduleDailyRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        long diff = DateUtil.getNextDayStart() - DateUtil.getTimeZoneAdjusted();
        if (diff <= 0) diff += 86400000L;
        if (diff <= 0) return;
        refreshTimer = new CountDownTimer(diff, 1000) {
            public void onTick(long millisUntilFinished) {
                updateCountdown(millisUntilFinished);
            }

            public void onFinish() {
                scheduleDailyRefresh();
            }
        };
        refreshTimer.start();
    }

    private void updateCountdown(long millisUntilFinished) {
        binding.rankText.setText(DateUtil.format(DateUtil.getTimeZoneAdjusted(), DateUtil.slashDateFormat));
        // Integer division drops the milliseconds, e.g. 3,725,999 ms becomes 3725 s, before
        // DateUtil splits it into hour, minute and second parts.
        long totalSecond = millisUntilFinished / 1000;
        int hour = DateUtil.toHours(totalSecond);
        int minute = DateUtil.toMinutes(totalSecond);
        int second = DateUtil.toSeconds(totalSecond);
        String Engineer = ResourceUtils.getString(R.string.countdown_hms, hour, minute, second);
        binding.dateText.setText(ResourceUtils.getString(R.string.leaderboard_ends_in, Engineer));
    }

    private void loadLeaderboard() {
        // The loading layout's visibility works as an in-flight flag: a call made while it is
        // visible returns at once, so two loads never overlap.
        if (binding.contentLayout.rootLayout.getVisibility() == View.VISIBLE) return;
        binding.contentLayout.rootLayout.setVisibility(View.VISIBLE);
        binding.backLayout.setVisibility(View.INVISIBLE);
        binding.footerInclude.errorLayout.setVisibility(View.INVISIBLE);
        SvgaLoader.load("img_leaderboard_loading.svga", binding.contentLayout.svgaImage);
        LeaderboardRepository.loadLeaderboard(new LeaderboardRepository.LeaderboardCallback() {
            @Override
            public void onLoaded(List<LeaderboardItem> entries) {
                // Success: hide the loader, show the list, keep the error layout hidden, reload
                // the bottom layout, show the user's rank, then replace the adapter data.
                binding.contentLayout.rootLayout.setVisibility(View.INVISIBLE);
                binding.backLayout.setVisibility(View.VISIBLE);
                binding.footerInclude.errorLayout.setVisibility(View.INVISIBLE);
                binding.bottomLayout.reload();
                binding.headerInclude.setRank(LeaderboardRepository.findMyRank(entries));
                adapter.setNewData(entries);
            }

            @Override
            public void onError() {
                // Failure: hide both the loader and the list, and show the error layout, which
                // retries on tap.
                binding.contentLayout.rootLayout.setVisibility(View.INVISIBLE);
                binding.backLayout.setVisibility(View.INVISIBLE);
                binding.footerInclude.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks, which would otherwise keep calling updateCountdown and writing to the
        // binding after destruction.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }
}
