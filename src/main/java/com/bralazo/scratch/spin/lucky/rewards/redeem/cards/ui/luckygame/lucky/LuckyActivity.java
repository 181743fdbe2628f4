package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.CoinPrizeConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.view.DollResultDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CashFlyAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CoinAnimationHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin2.SpinState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Doll game, opened from the home tab and the daily cash task. Each grab spends a free grab or,
 * when none is left, one lucky count. The prize is drawn from the lucky configs and shown in
 * DollResultDialog, which posts it back as a SpinState when it closes; the prize is credited here,
 * coins and cash through the header animators, which store the new balance.
 * Codes: 4097 gold, 4098 dollar, 4099 an extra grab, 4101 a raffle ticket of the tier in score,
 * 4102 a dollar whose video was not watched (credited nothing, as the scratch dialog's type -1).
 */
public class LuckyActivity extends AppCompatActivity {

    private CoinAnimationHelper coinHelper;
    private CashFlyAnimator cashAnimator;
    private TextView countText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_doll);
        ViewGroup root = findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) root.getChildAt(0);
        coinHelper = new CoinAnimationHelper(container);
        cashAnimator = new CashFlyAnimator(container);
        countText = findViewById(R.id.lucky_count_text);
        findViewById(R.id.lucky_back).setOnClickListener(v -> finish());
        findViewById(R.id.lucky_play_button).setOnClickListener(v -> play());
        updateCount();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void updateCount() {
        countText.setText(getString(R.string.lucky_doll_count,
                LuckyGameStorage.getFreeLuckyCount() + LuckyGameStorage.getLuckyCount()));
    }

    private void play() {
        int free = LuckyGameStorage.getFreeLuckyCount();
        if (free > 0) {
            LuckyGameStorage.saveFreeLuckyCount(free - 1);
        } else if (LuckyGameStorage.getLuckyCount() > 0) {
            LuckyGameStorage.setLuckyCount(LuckyGameStorage.getLuckyCount() - 1);
        } else {
            Toast.makeText(this, R.string.lucky_doll_no_count, Toast.LENGTH_SHORT).show();
            return;
        }
        LuckyGameStorage.incrementLuckyClickCount();
        LuckyGameStorage.updateDailyCount();
        updateCount();
        SpinState prize = drawPrize();
        if (prize == null) {
            Toast.makeText(this, R.string.lucky_doll_missed, Toast.LENGTH_SHORT).show();
            return;
        }
        DollResultDialog dialog = DollResultDialog.newInstance(getSupportFragmentManager());
        dialog.setDismissCallback(prize);
        dialog.showDefault();
    }

    /**
     * A dollar round when canPlayLucky allows it, otherwise a draw from the coin table. Returns
     * null for a miss.
     */
    private SpinState drawPrize() {
        if (LuckyGameStorage.canPlayLucky()) {
            LuckyGameStorage.resetNoDollarCount();
            return new SpinState(4098, LuckyGameStorage.getRewardConfig().rollAmount());
        }
        LuckyGameStorage.incrementNoDollarCount();
        CoinPrizeConfig config = LuckyGameStorage.getLuckyConfig();
        int code = config.drawPrize();
        if (code == 256) {
            return new SpinState(4101);
        } else if (code == 4097) {
            return new SpinState(4099);
        } else if (code == 4098) {
            return null;
        }
        return new SpinState(4097, config.drawAmount(code));
    }

    @Subscribe
    public void onEvent(SpinState prize) {
        switch (prize.getIndex()) {
            case 4097:
                coinHelper.collectCoins((int) prize.getAngle(), "lucky_doll", null);
                break;
            case 4098:
                cashAnimator.playCashFlyAnimation(prize.getAngle(), "lucky_doll", null);
                break;
            case 4099:
                LuckyGameStorage.setLuckyCount(LuckyGameStorage.getLuckyCount() + 1);
                updateCount();
                break;
            case 4101:
                RaffleManager.drawReward(prize.getScore());
                break;
            default:
                break;
        }
    }
}
