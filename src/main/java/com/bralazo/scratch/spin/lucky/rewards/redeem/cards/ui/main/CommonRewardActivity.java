/*
 * Hosts a single LazyFragment chosen by the caller and gives it a title bar with only a back
 * button, plus coin and cash animations. start packs the fragment class and optional arguments
 * into the Intent, and initViews reads them back and shows the fragment in R.id.content. The
 * MainHost coin and cash calls are passed to a CoinAnimationHelper and a CashFlyAnimator built on
 * the container. EventBus game events lock the back button while a game runs.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IncludeBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import org.greenrobot.eventbus.Subscribe;

public class CommonRewardActivity extends BaseActivity<IncludeBaseBinding> implements MainHost {
    public static void start(Context context, Class<? extends LazyFragment> fragment) {
        start(context, fragment, null);
    }

    public static void start(Context context, Class<? extends LazyFragment> fragment, Bundle args) {
        Intent intent = new Intent(context, CommonRewardActivity.class);
        // The class travels as a Serializable extra and is instantiated reflectively on arrival,
        // so it needs a public no-argument constructor.
        intent.putExtra("FRAGMENT_OPEN", fragment);
        if (args != null) {
            intent.putExtra("FRAGMENT_BUNDLE", args);
        }
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK also
        // clears whatever task it lands in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Both helpers are created in initViews and used by onResume and the MainHost callbacks.
     */
    private CoinAnimationHelper progressView;
    private CashFlyAnimator animator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_reward;
    }

    @Override
    protected void onInitDone() {

    }

    @Override
    public void collectCoins(int coins, String source) {
        progressView.collectCoins(coins, source, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }


    @Override
    @Subscribe
    public void onMessageEvent(String action) {
        // The back-button checks pass whenever initViews has made it visible. Events other than
        // these two go to the base class.
        switch (action) {
            case "EVENT_GAME_RUNNING":
                if (binding.titleBar.backButton.getVisibility() == View.VISIBLE) {
                    binding.titleBar.backButton.setEnabled(false);
                }
                break;
            case "EVENT_GAME_END":
                if (binding.titleBar.backButton.getVisibility() == View.VISIBLE) {
                    binding.titleBar.backButton.setEnabled(true);
                }
                break;
            default:
                super.onMessageEvent(action);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        progressView.refreshCoins();
        animator.refreshCashText();
    }

    @Override
    protected void initViews() {
        // Any failure here, such as a missing extra or a class that cannot be instantiated, is
        // only logged, and the activity stays open with empty content.
        showFragmentFromIntent(getIntent());
        progressView = new CoinAnimationHelper(binding.container);
        animator = new CashFlyAnimator(binding.container);
        binding.titleBar.menuButton.setVisibility(View.GONE);
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setEnabled(true);
        // Coin and cash buttons are disabled here, so only the back button is interactive.
        binding.titleBar.coinButton.setEnabled(false);
        binding.titleBar.cashButton.setEnabled(false);
        binding.titleBar.backButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }


    private void showFragmentFromIntent(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends LazyFragment> cls = (Class<? extends LazyFragment>) intent.getSerializableExtra("FRAGMENT_OPEN");
            LazyFragment fragment = cls.newInstance();
            Bundle bundle = intent.getParcelableExtra("FRAGMENT_BUNDLE");
            if (bundle != null) fragment.setArguments(bundle);
            showFragment(R.id.content, fragment);
        } catch (Exception e) {
            LogUtil.error(TAG, e.toString());
        }
    }

    @Override
    public void onCashAdded(float added, String source) {
        // The null argument means no completion callback is passed.
        animator.playCashFlyAnimation(added, source, null);
    }

    @Override
    public void spendCoins(int coins, String source) {
        progressView.decreaseCoin(coins, source);
    }

    @Override
    public void addCoins(int coins) {
        progressView.addCoins(coins);
    }
}
