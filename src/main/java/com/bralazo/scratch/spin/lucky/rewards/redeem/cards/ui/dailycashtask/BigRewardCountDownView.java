/*
 * Shows a countdown card that becomes a treasure-box animation during a daily two-hour window,
 * unless refresh found task 2 complete. A Handler runnable repeats every second: inside the window
 * it loads the SVGA animation once, otherwise it shows the remaining HH:mm:ss and clears the
 * animation. The svgaImage enabled flag records which state is on and decides whether a click
 * shows a toast or opens the activity's reward dialog. refresh and the attach callbacks restart
 * the runnable after removing any queued copy.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BigRewardCountDownView extends FrameLayout {

    private SvgaCardBinding binding;

    private Handler handler;
    private Runnable ticker;

    /**
     * Fixed at construction: the value DateUtil.getDate returns for the current time, plus 19
     * hours (68,400,000 ms).
     */
    private long windowStartMillis = DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime() + 19 * 60 * 60 * 1000;
    /**
     * Formats a duration, not a clock time; the UTC zone set in the constructor keeps offsets out,
     * so 3,723,000 ms shows as 01:02:03.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private Date countdownDate = new Date();
    /**
     * Set by refresh when task 2 is complete; while true the animation never shows.
     */
    private boolean taskActive;

    public BigRewardCountDownView(Context context) {
        this(context, null);
    }

    public BigRewardCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from running two self-posting chains.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(ticker);
    }

    public BigRewardCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = SvgaCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The no-argument Handler runs the ticker on the looper of the thread that builds the
        // view.
        handler = new Handler();
        ticker = new Runnable() {
            @Override
            public void run() {
                long currentTime = TimeManager.getInstance().getCurrentTime();
                // The window is inclusive at both ends: start through start plus 2 hours
                // (7,200,000 ms).
                if (currentTime >= windowStartMillis && currentTime <= windowStartMillis + 2 * 60 * 60 * 1000 && !isTaskActive()) {
                    // Only the first in-window tick loads the animation; later ticks find the
                    // label already invisible.
                    if (binding.label.getVisibility() != View.INVISIBLE) {
                        binding.label.setVisibility(View.INVISIBLE);
                        binding.icon.setVisibility(View.INVISIBLE);
                        SvgaLoader.load("img_home_treasure_box.svga", binding.svgaImage);
                        binding.svgaImage.setEnabled(true);
                    }
                } else {
                    // Before the window this is the time left until its start; after it the value
                    // is negative and a day is added, e.g. 3 hours past start gives 21:00:00.
                    long millis = windowStartMillis - currentTime;
                    if (millis <= 0) {
                        millis += 24 * 60 * 60 * 1000;
                    }
                    // A formatting failure keeps the old label text, but the countdown state below
                    // still applies.
                    try {
                        countdownDate.setTime(millis);
                        String dateString = timeFormat.format(countdownDate);
                        binding.label.setText(dateString);
                    } catch (Exception exception) {
                        // do nothing
                    }
                    binding.label.setVisibility(View.VISIBLE);
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.svgaImage.setImageDrawable(null);
                    // A disabled svgaImage marks the countdown state for onViewClicked.
                    binding.svgaImage.setEnabled(false);
                }
                // Reposts itself each second; only removeCallbacks ends the chain.
                handler.postDelayed(this, 1000);
            }
        };

        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        setOnClickListener(this::onViewClicked);
        refresh();
    }

    private void onViewClicked(View view) {
        // In the countdown state the toast embeds the label's current remaining time; otherwise
        // the context must be a DailyCashTaskClaimActivity for the cast to succeed.
        if (!binding.svgaImage.isEnabled()) {
            Toast.makeText(getContext(), getContext().getString(R.string.dct_reward_countdown_message, binding.label.getText().toString()), Toast.LENGTH_SHORT).show();
            return;
        }
        ((DailyCashTaskClaimActivity) getContext()).showRewardProgressDialog();
    }

    public void refresh() {
        TaskInfo tableItem = (TaskInfo) DailyCashTaskHelper.getTaskMap().get(2);
        // A missing entry counts as not complete.
        taskActive = tableItem != null && tableItem.isComplete();
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private boolean isTaskActive() {
        return taskActive;
    }

    // Shows the view and restarts the countdown, or hides it.
    public void setTaskActive(boolean taskActive) {
        // Leaves taskActive unchanged, since only refresh sets it; hiding also stops the ticker.
        handler.removeCallbacks(ticker);
        if (taskActive) {
            handler.post(ticker);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
