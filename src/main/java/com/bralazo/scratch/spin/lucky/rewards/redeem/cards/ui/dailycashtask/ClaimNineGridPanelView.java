/*
 * Runs a 3x3 reward grid whose highlight steps clockwise around the eight outer cells, while the
 * center cell shows the free count and sends clicks to the listener's onCancel. startSpin starts a
 * background thread that sleeps for each interval from getInterruptTime and posts one step to the
 * UI thread. The interval falls to 50 ms, then after setTargetIndex climbs back to 150 ms, and the
 * spin stops on the target step, calling onConfirm 300 ms later. A second thread, started on
 * attach, toggles the indicator every 250 ms; the flags, index and interval are read across these
 * threads.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DividerCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-cell grid panel with a spinning highlight around the center cell.
 */
public class ClaimNineGridPanelView extends FrameLayout {

    private ClaimGridAdapter gridAdapter;
    /**
     * Blinked by toggling its selected state while the view is attached.
     */
    private ImageView indicator;
    /**
     * Gets onConfirm when a spin lands and onCancel when the center cell is clicked; may be null.
     */
    private DialogActionListener gameListener;

    // spinning
    private int currentIndex = -1;
    /**
     * Counts every interval requested; from the eighth on, the speeding phase shortens the
     * interval.
     */
    private int tickCount = 0;
    /**
     * A ring step from 0 to 7, not a grid position.
     */
    private int targetIndex = 0;
    /**
     * started blocks a second spin, blinking and spinning keep the two thread loops running, and
     * targetSet switches the interval from speeding up to slowing down.
     */
    private boolean started, blinking = false, spinning = false, targetSet = false;
    /**
     * Delay between steps in ms, kept within 50 to 150.
     */
    private int intervalMs = 150;

    /**
     * Read only when the center cell rebinds, e.g. through startSpin's notifyItemChanged(4).
     */
    private int freeCount;

    public ClaimNineGridPanelView(Context context) {
        this(context, null);
    }

    public ClaimNineGridPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClaimNineGridPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.activity_super_card, this);
        initViews();
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void setTargetIndex(int target) {
        // Stopping needs both this index and an interval back at 150; from 50 that takes ten
        // slowing steps.
        targetIndex = target;
        targetSet = true;
    }

    // maps a step of the spin ring to its cell position in the grid
    private int toGridPosition(int index) {
        // Ring steps 0 to 7 give grid positions 0, 1, 2, 5, 8, 7, 6, 3, a clockwise loop that
        // skips the center 4; for example step 4 lands on bottom-right cell 8. Other values, such
        // as the starting -1, pass through unchanged.
        switch (index) {
            case 3:
                return 5;
            case 4:
                return 8;
            case 5:
                return 7;
            case 7:
                return 3;
        }
        return index;
    }

    private long getInterruptTime() {
        tickCount++;
        // Slowing phase: plus 10 per step, capped at 150, e.g. 50, 60, and so on up to 150.
        if (targetSet) {
            intervalMs += 10;
            if (intervalMs > 150)
                intervalMs = 150;
            return intervalMs;
        }
        // Speeding phase: calls 1 to 7 keep the interval, since tickCount / 8 is 0; from the 8th
        // call on it drops 10 per step to a floor of 50.
        if (tickCount / 8 > 0)
            intervalMs -= 10;
        if (intervalMs < 50)
            intervalMs = 50;
        return intervalMs;
    }

    private ArrayList<Integer> getData() {
        // The values only fill nine cells; the holder reads its adapter position, not the value.
        ArrayList<Integer> integers = new ArrayList<>();
        for (int i = 0; i < 9; i++)
            integers.add(i);
        return integers;
    }

    private void initViews() {
        indicator = findViewById(R.id.image);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns make positions 0 to 8 a 3x3 grid with 4 in the center.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gridAdapter = new ClaimGridAdapter(getData());
        gridAdapter.bindToRecyclerView(recyclerView);
    }

    private void startBlinking() {
        blinking = true;
        // Posts each toggle to the UI thread; the loop ends once stopBlinking clears the flag.
        new Thread(() -> {
            while (blinking) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                post(() -> indicator.setSelected(!indicator.isSelected()));
            }
        }).start();
    }

    private void stopBlinking() {
        // Also ends the spin loop and drops any target, so detaching stops both threads.
        blinking = false;
        spinning = false;
        targetSet = false;
    }

    public void startSpin() {
        // While a spin is running this call does nothing, so only one spin thread exists.
        if (started)
            return;

        started = true;
        spinning = true;
        targetSet = false;
        intervalMs = 150;
        // refresh the free count shown in the center cell
        gridAdapter.notifyItemChanged(4);

        new Thread(() -> {
            while (spinning) {
                try {
                    Thread.sleep(getInterruptTime());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                post(() -> {
                    // Post-increment keeps the old step for un-highlighting; after step 7 the
                    // index wraps to 0.
                    int previousIndex = currentIndex++;
                    if (currentIndex >= 8)
                        currentIndex = 0;
                    // update selected state
                    gridAdapter.notifyItemChanged(toGridPosition(previousIndex));
                    gridAdapter.notifyItemChanged(toGridPosition(currentIndex));
                    // lottery done
                    if (targetSet && intervalMs == 150 && targetIndex == currentIndex) {
                        spinning = false;
                        if (gameListener != null) {
                            // The listener is called 300 ms after the final step.
                            postDelayed(() -> gameListener.onConfirm(), 300);
                            started = false;
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBlinking();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flags lets both thread loops exit on their next check.
        stopBlinking();
        super.onDetachedFromWindow();
    }

    public void setFreeCount(int count) {
        freeCount = count;
    }

    public void setGameListener(DialogActionListener gameListener) {
        this.gameListener = gameListener;
    }

    private class ClaimGridAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Integer, ClaimGridHolder> {

        ClaimGridAdapter(List<Integer> data) {
            super(data);
        }

        @Override
        protected void convert(ClaimGridHolder holder, Integer item) {
            holder.setItem(item);
        }

        @NonNull
        @Override
        protected ClaimGridHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new ClaimGridHolder(DividerCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class ClaimGridHolder extends BaseViewHolder<Integer, DividerCardBinding> {

        public ClaimGridHolder(@NonNull DividerCardBinding binding) {
            super(binding);
            // The color is set once per holder, not on every bind.
            binding.descriptionText.setTextColor(Color.parseColor("#8203d0"));
        }

        @Override
        public void setItem(Integer item) {
            super.setItem(item);
            // Content comes from the adapter position, so a holder shows whichever cell it is
            // bound to.
            final int position = getAdapterPosition();
            if (position == 4) {
                // Only the center cell is clickable; other positions clear any listener a reused
                // holder might carry.
                itemView.setOnClickListener(v -> {
                    if (gameListener != null)
                        gameListener.onCancel();
                });
            } else {
                itemView.setOnClickListener(null);
            }
            switch (position) {
                case 0:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(10.0f));
                    binding.icon.setImageResource(R.mipmap.card_reward_1);
                    break;
                case 1:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(.5f));
                    binding.icon.setImageResource(R.mipmap.card_reward_4);
                    break;
                case 2:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(5.0f));
                    binding.icon.setImageResource(R.mipmap.card_reward_2);
                    break;
                case 3:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(2.0f));
                    binding.icon.setImageResource(R.mipmap.card_reward_3);
                    break;
                case 5:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(1.0f));
                    binding.icon.setImageResource(R.mipmap.card_reward_3);
                    break;
                // center cell shows the free count
                case 4:
                    binding.descriptionText.setText(null);
                    itemView.setBackgroundResource(R.mipmap.bg_yellow_card_panel);
                    // E.g. a freeCount of 3 shows "3times".
                    binding.titleText.setText(freeCount + "times");
                    break;
                case 6:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(.02f));
                    binding.icon.setImageResource(R.mipmap.card_reward_5);
                    break;
                case 7:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(.1f));
                    binding.icon.setImageResource(R.mipmap.card_reward_6);
                    break;
                case 8:
                    binding.descriptionText.setText(NumberFormatUtil.formatDollar(.2f));
                    binding.icon.setImageResource(R.mipmap.card_reward_5);
                    break;
            }
            // Highlighted when this cell is the grid position of the current step; at the starting
            // -1 no cell matches.
            itemView.setSelected(position == toGridPosition(currentIndex));
            if (position == 4) {
                binding.titleText.setVisibility(VISIBLE);
                binding.topDivider.setBackground(null);
                binding.bottomDivider.setBackground(null);
            } else {
                // Non-center cells reset the background and dividers that the center branch
                // changes.
                binding.titleText.setVisibility(GONE);
                binding.topDivider.setBackgroundResource(R.drawable.bg_divider_top);
                binding.bottomDivider.setBackgroundResource(R.drawable.bg_divider_top_right);
                itemView.setBackground(null);
            }
        }
    }
}
