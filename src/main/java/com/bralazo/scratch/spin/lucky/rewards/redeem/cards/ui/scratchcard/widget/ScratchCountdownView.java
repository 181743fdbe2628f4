/*
 * Shows a countdown of the time left in a wait period and a button that plays a rewarded video for
 * an extra card. startCountdown cancels any running timer, derives the remaining time from the
 * given start, length and current time, and updates hour, minute and second fields once a second.
 * It calls the finish listener at the end and refreshes the extra-video counter. A tap on the
 * video button shows a loading indicator until AdUtils calls back, and a completed video posts
 * CardsRefillEvent and raises the extra count held by ScratchCardManager.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.DialogRouter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event.CardsRefillEvent;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

public class ScratchCountdownView extends FrameLayout implements View.OnClickListener {

	/**
	 * Called when a started countdown ends; if startCountdown finds no time left, no timer runs
	 * and this is not called.
	 */
	public interface OnCountdownFinishListener {
		void onFinish();
	}
	
	private TextView hourText;
	private TextView minuteText;
	private TextView secondText;
	private AVLoadingIndicatorView loadingView;
	private View videoButton;
	private OnCountdownFinishListener listener;
	private CountDownTimer timer;
	private TextView countText;
	
	public ScratchCountdownView(Context context) {
		this(context, null);
	}

	public ScratchCountdownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ScratchCountdownView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.scratch_countdown_view, this);
		hourText = findViewById(R.id.hour);
		minuteText = findViewById(R.id.minute);
		secondText = findViewById(R.id.second);
		videoButton = findViewById(R.id.fl_video_container);
		countText = findViewById(R.id.tv_daily_count);
		loadingView = findViewById(R.id.video_loading);
		videoButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.fl_video_container) {
			// While a video request is loading, further taps are ignored, so only one ad request
			// is in flight.
			if (loadingView.getVisibility() == VISIBLE) {
				return;
			}
			loadingView.setVisibility(VISIBLE);
			loadingView.show();
			countText.setVisibility(GONE);
			// Both resets restore the counter label and hide the spinner; this one also offers the
			// fallback dialog.
			Runnable resetWithDialog = () -> {
				loadingView.hide();
				loadingView.setVisibility(GONE);
				countText.setVisibility(VISIBLE);
				showFallbackDialog();
			};

			Runnable reset = () -> {
				loadingView.hide();
				loadingView.setVisibility(GONE);
				countText.setVisibility(VISIBLE);
			};

			// Only the first callback posts CardsRefillEvent and increments the extra count. The
			// other outcomes restore the counter, and two of them also show the fallback dialog.
			// The cast throws if the context is not an AppCompatActivity.
			AdUtils.show(() -> {
				loadingView.hide();
				loadingView.setVisibility(GONE);
				countText.setVisibility(VISIBLE);
				EventBus.getDefault().post(new CardsRefillEvent());
				int count = ScratchCardManager.getInstance().getExtraCount();
				count++;
				ScratchCardManager.getInstance().setExtraCount(count);
				
			}, resetWithDialog, resetWithDialog, reset, (AppCompatActivity) getContext());

			// Sent for each accepted tap right after the ad request starts, whatever its outcome.
			StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_waitingpage_video_click");
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(timer != null) {
			// Cancelling stops ticks and the finish callback from reaching a detached view.
			timer.cancel();
		}
	}
	
	private void showFallbackDialog() {
		Context context = getContext();
		// Ad callbacks can arrive after the activity has started finishing. Showing a fragment
		// then could fail, so the dialog is skipped.
		if(context instanceof FragmentActivity) {
			FragmentActivity activity = (FragmentActivity) context;
			if(!activity.isFinishing() && !activity.isDestroyed()) {
				DialogRouter.of(activity.getSupportFragmentManager()).show();
			}
		}
	}
	
	public void startCountdown(long startTime, long duration, long now, OnCountdownFinishListener finishListener) {
		if(timer != null) {
			timer.cancel();
		}
		// For example, startTime 1000, duration 60000 and now 31000 leave 30000 ms, so about 30
		// one-second ticks follow.
		long remaining = duration - (now - startTime);
		// Stored even when no timer starts, replacing any earlier listener.
		listener = finishListener;
		if(remaining > 0) {
			timer = new CountDownTimer(remaining, 1000) {
				public void onTick(long millisUntilFinished) {
					// Milliseconds are truncated to whole seconds, so 3725400 becomes 3725 before
					// being split into fields.
					long second = millisUntilFinished / 1000;
					int hour = DateUtil.toHours(second);
					int minute = DateUtil.toMinutes(second);
					int second2 = DateUtil.toSeconds(second);
					hourText.setText(DateUtil.padZero(hour + ""));
					minuteText.setText(DateUtil.padZero(minute + ""));
					secondText.setText(DateUtil.padZero(second2 + ""));
				}
				public void onFinish() {
					if(listener != null) {
						listener.onFinish();
					}
				}
			};
			timer.start();
		}
		
		// The label and button reflect the extra count only as of this call; an increment after a
		// video shows here on the next startCountdown. At 1 the label reads "2/3", and at 3 or
		// more both views are hidden.
		int count = ScratchCardManager.getInstance().getExtraCount();
		if(count >= 3) {
			countText.setVisibility(GONE);
			videoButton.setVisibility(GONE);
		}else {
			countText.setText(getContext().getString(R.string.daily_count_tips, (3-count) + "/3"));
		}
	}
}
