/*
 * A clickable badge that shows how many rewards remain across unfinished daily cash tasks and
 * hides itself when none remain. refreshView recomputes that count from the stored task list and
 * enables the animation only when the count is positive. The click handler checks this enabled
 * state before asking the host activity to show its reward count dialog.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

import java.util.ArrayList;

public class DailyCashTaskRewardView extends FrameLayout {
    private SvgaBaseBinding binding;

    public DailyCashTaskRewardView(Context context) {
        this(context, null);
    }

    public DailyCashTaskRewardView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * refreshView runs during construction, so the view starts out visible or gone according to
     * the stored tasks.
     */
    public DailyCashTaskRewardView(Context context,
                                   AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SvgaBaseBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOnClickListener(this::onRewardClicked);
        refreshView();
    }

    /**
     * A disabled animation, set whenever the count is zero, makes the click a no-op. The context
     * must be a DailyCashTaskClaimActivity, because it is cast without a check.
     */
    private void onRewardClicked(View view) {
        if (!binding.svgaImage.isEnabled()) {
            return;
        }
        DailyCashTaskClaimActivity activity = (DailyCashTaskClaimActivity) getContext();
        activity.showRewardCountDialog();
    }

    public void refreshView() {
        int count = getRewardCount();
        if (count > 0) {
            binding.nameText.setVisibility(VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);
            binding.nameText.setText(getContext().getString(R.string.titleText, count));
            SvgaLoader.load("img_sign_in_small_lottery.svga", binding.svgaImage);
            binding.svgaImage.setEnabled(true);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            binding.nameText.setVisibility(View.INVISIBLE);
            binding.coverImage.setVisibility(VISIBLE);
            binding.svgaImage.setImageDrawable(null);
            binding.svgaImage.setEnabled(false);
        }
    }

    /**
     * Sums awardMax minus award over the tasks that are not yet complete. For example, incomplete
     * tasks at 2 of 5 and 0 of 3 give 3 + 3 = 6; completed tasks add nothing.
     */
    public int getRewardCount() {
        ArrayList<TaskInfo> data = DailyCashTaskConfig.getInstance().loadTaskInfo();
        int count = 0;
        if (!data.isEmpty()) {
            for (TaskInfo item : data) {
                if (!item.isComplete()) {
                    count += item.getAwardMax() - item.getAward();
                }
            }
        }
        return count;
    }

    /**
     * Changes only visibility, so a later refreshView with a zero count hides the view again.
     */
    public void setTaskActive(boolean active) {
        if (active) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
