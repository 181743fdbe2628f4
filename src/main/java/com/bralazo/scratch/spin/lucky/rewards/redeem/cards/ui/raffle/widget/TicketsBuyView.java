/*
 * Lets the user choose how many paid tickets to buy for a raffle tier and buys them with coins.
 * The constructor reads the coin balance once; setRaffleItem then shows either a shortfall hint or
 * a stepper whose maximum is balance divided by cost, capped at 99. The plus and minus buttons
 * keep count between minCount and maxCount and refresh the total through refreshCount. Buying
 * saves a new Raffle through RaffleManager, posts a RaffleTierIndex event, spends coins through
 * MainHost, notifies the listener and logs an analytics event. setRaffleItem must run before any
 * button tap, since refreshCount and the purchase both read raffleItem.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RafflePlaceholder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleTierIndex;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.TextHighlighter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class TicketsBuyView extends FrameLayout implements View.OnClickListener {
    private View ticketControls;
    private View moneyHint;
    private ImageView minusButton;
    private ImageView plusButton;
    private TextView totalText;
    private TextView buyButton;
    private TextView costText;
    private TextView enterButton;
    private TextView limitText;
    /**
     * Taken from SettingsStore in the constructor and never read again, so later coin changes do
     * not move the limits.
     */
    private int balance;
    private RaffleTier raffleItem;
    private OnEnterListener enterListener;

    /**
     * Starts at 1 and is changed only by the plus and minus buttons.
     */
    private int count = 1;
    private int maxCount = 1;
    private int minCount = 1;
    private TextView countText;

    public TicketsBuyView(Context context) {
        this(context, null);
    }

    /**
     * Disables each button at its bound; a cost of 500 with count 3 gives a total of 1500, passed
     * to the price string.
     */
    private void refreshCount() {
        minusButton.setEnabled(count > minCount);
        plusButton.setEnabled(count < maxCount);
        totalText.setText(ResourceUtils.getString(R.string.raffle_total_price2, raffleItem.getCost() * count));
        countText.setText(count + "");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buyButton) {
            // Daily-coin progress advances by 2 for each purchase, whatever the ticket count.
            DailyCoinsConfig.getInstance().incrementProgress(2);
            RaffleManager.resetDailyCount();
            Raffle raffle = new Raffle(raffleItem.getType());
            // The draw time of the new raffle is the next reset time for its type.
            raffle.setRaffleTime(RaffleManager.getNextResetTime(raffle.getType()));
            raffle.setCount(count);
            RaffleManager.saveReward(raffle);
            EventBus.getDefault().post(new RaffleTierIndex(raffle.getType()));
            Context context = getContext();
            // Coins are deducted only when the hosting context implements MainHost.
            if (context instanceof MainHost) {
                ((MainHost) context).spendCoins(raffleItem.getCost() * count, "");
            }
            if (enterListener != null) {
                enterListener.onEnter(raffle);
            }

            //统计抽奖页面显示量
            Map<String, Object> typeMap = new HashMap<>();
            typeMap.put("raffle_type", "raffle_success");
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "raffle_page_show", typeMap);
        } else if (view.getId() == R.id.enterButton) {
            // The placeholder event is posted only when the view sits directly in an Activity.
            if (getContext() instanceof Activity) {
                EventBus.getDefault().post(new RafflePlaceholder());
            }
        } else if (view.getId() == R.id.minusButton) {
            int value = count - 1;
            // The guard keeps count at or above minCount even if a tap lands while the button is
            // enabled.
            if (value >= minCount) {
                count = value;
                refreshCount();
            }
        } else if (view.getId() == R.id.plusButton) {
            int value = count + 1;
            if (value <= maxCount) {
                count = value;
                refreshCount();
            }
        }
    }

    public TicketsBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketsBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_ticketsbuy, this);
        ticketControls = findViewById(R.id.ticketControls);
        moneyHint = findViewById(R.id.moneyHint);
        minusButton = findViewById(R.id.minusButton);
        plusButton = findViewById(R.id.plusButton);
        totalText = findViewById(R.id.totalText);
        buyButton = findViewById(R.id.buyButton);
        costText = findViewById(R.id.costText);
        enterButton = findViewById(R.id.enterButton);
        limitText = findViewById(R.id.limitText);

        enterButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        balance = SettingsStore.getCoinValue();
        // Shows the balance at first; refreshCount replaces it with the total price once
        // setRaffleItem runs.
        totalText.setText(NumberFormatUtil.formatThousands(balance));
        countText = findViewById(R.id.countText);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
    }

    public void setEnterListener(OnEnterListener enterListener) {
        this.enterListener = enterListener;
    }

    public void setRaffleItem(RaffleTier item) {
        this.raffleItem = item;
        // With a cost of 5000 and a balance of 3200, the hint shows the formatted 1800 still
        // needed, highlighted inside the dialog string.
        if (item.getCost() > balance) {
            moneyHint.setVisibility(VISIBLE);
            ticketControls.setVisibility(GONE);
            String value = NumberFormatUtil.formatThousands(item.getCost() - balance);
            CharSequence text = TextHighlighter.highlight(getContext().getString(R.string.raffle_money_dialog, value), value, DimenUtils.dpToPx(24), Color.parseColor("#2E75FF"), 17, true);
            costText.setText(text);
        } else {
            moneyHint.setVisibility(GONE);
            ticketControls.setVisibility(VISIBLE);
            // Integer division: a balance of 3200 at cost 500 allows 6 tickets, and the result is
            // then capped at 99.
            maxCount = balance / item.getCost();
            maxCount = Math.min(maxCount, 99);
            refreshCount();
            // The limit line shows the tier's amount formatted as dollars.
            limitText.setText(ResourceUtils.getString(R.string.raffle_buy_limit, NumberFormatUtil.formatDollar(item.getAmount())));
        }
    }

    /**
     * Called after a purchase, with the Raffle that was just saved.
     */
    public interface OnEnterListener {
        void onEnter(Raffle raffle);
    }
}
