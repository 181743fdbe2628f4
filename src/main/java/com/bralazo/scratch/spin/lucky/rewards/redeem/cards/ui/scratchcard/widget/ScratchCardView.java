/*
 * Shows a scratch card: once the snapshot view has bound the card, its cached image becomes the
 * scratchable layer over a three-column grid of award items built from the card's result.
 * setScratchCard stores the card and starts loading. The adapter only exists after the bind
 * callback runs, so both setScratchEnable and that callback apply the current scratchEnable value
 * to whichever adapter exists. The lock page covers a card that is not free, the disable mask
 * covers it while scratching is off, and both pending disposables are released on detach.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.config.remote.FeatureSwitch;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.decoration.GridDividerDecoration;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.ScratchCardListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.adapter.ScratchCardAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.AwardItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScratchCardView extends FrameLayout {
    private RecyclerView recyclerView;
    private ScratchCardAdapter adapter;
    ScratchImageView imageView;
    private ScratchSnapshotView snapshotView;
    private View disableMask;
    boolean scratched;
    ScratchCardListener listener;
    private ScratchLockView lockView;
    Disposable disposable;
    private Disposable delayDisposable;
    Card scratchCard;
    boolean ready;
    ScratchRewardDialog state;
    /**
     * Last value passed to setScratchEnable; loadCard reads it, so an enable that arrives before
     * the adapter exists still takes effect.
     */
    private boolean scratchEnable;

    public ScratchCardView(Context context) {
        this(context, null);
    }

    public ScratchCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view first; every findViewById below depends on it.
        inflate(context, R.layout.sctach_card_layout, this);
        recyclerView = findViewById(R.id.scratch_card_rc);
        imageView = findViewById(R.id.scratch_image_view);
        snapshotView = findViewById(R.id.scratch_snapshot_view);
        disableMask = findViewById(R.id.scratch_lock);
        lockView = findViewById(R.id.scratch_lock_page);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DisposableUtils.dispose(disposable);
        DisposableUtils.dispose(delayDisposable);
    }

    /**
     * Builds one AwardItem per prize string in list order, each given 1000, with the flag true
     * only where j equals i; for example, prizes [a, b, c] with i = 1 give flags false, true,
     * false.
     */
    private List<AwardItem> createItems(List<String> prizeList, int i) {
        List<AwardItem> cardList = new ArrayList<>();
        for (int j = 0; j < prizeList.size(); j++) {
            cardList.add(new AwardItem(prizeList.get(j), i == j, 1000));
        }
        return cardList;
    }

    /**
     * Enables the RecyclerView's drawing cache and returns it; the cache stays enabled after this
     * call.
     */
    public Bitmap getRecyclerCache() {
        recyclerView.setDrawingCacheEnabled(true);
        return recyclerView.getDrawingCache();
    }

    public Card getScratchCard() {
        return scratchCard;
    }

    /**
     * The bind callback reads the scratchCard field when it runs, so it uses whichever card was
     * set most recently.
     */
    public void setScratchCard(Card card) {
        scratchCard = card;
        loadCard();
    }

    /**
     * Disabling only shows the mask and leaves the adapter and lock page untouched. Enabling hides
     * the mask, restarts animation on an existing adapter and refreshes the lock page.
     */
    public void setScratchEnable(boolean enable) {
        disableMask.setVisibility(enable ? GONE : VISIBLE);
        scratchEnable = enable;
        if (enable) {
            if (adapter != null) {
                adapter.setAnimEnabled(true);
                adapter.notifyDataSetChanged();
            }
            updateLockState();
        }
    }

    /**
     * Every branch below keeps the list size unchanged, because each removal is paired with an
     * added item; removals come from the end, after the winning item has been moved to index 0.
     */
    private void loadCard() {
        snapshotView.bind(scratchCard, () -> {
            imageView.setImage(snapshotView.getCacheView());
            lockView.setScratchImageView(imageView);
            CardResult couponData = scratchCard.getResult();
            List<String> prizeList = scratchCard.getSmallRes();
            int winIndex = scratchCard.getTargetIndex();
            boolean newUser = scratchCard.isWinning();
            List<AwardItem> cardList = createItems(prizeList, winIndex);
            // winIndex must be a valid index into prizeList, otherwise get throws.
            AwardItem winCard = cardList.get(winIndex);
            // the winning item goes first; the reward items below replace the last ones
            cardList.remove(winCard);
            cardList.add(0, winCard);
            // Three copies of the winning item end up in front. For prizes [a, b, W, c] with
            // winIndex 2 the list goes [W, a, b, c], then [W, c], then [W, W, W, c]. At least
            // three items are needed.
            if (newUser) {
                cardList.remove(1);
                cardList.remove(1);
                cardList.add(0, winCard);
                cardList.add(0, winCard);
            } else if (couponData.getType() == 0) {
                addExtraWinItem(cardList, winCard);
                float amount = couponData.getAwardCoin().getAwradValue();
                if (amount != 0.0F) {
                    cardList.remove(cardList.size() - 1);
                    cardList.add(new AwardItem(0, amount, R.drawable.ic_scratch_cash));
                }
            } else if (couponData.getType() == 2) {
                addExtraWinItem(cardList, winCard);
                float amount = couponData.getAwardCoin().getAwradValue();
                if (amount != 0.0F) {
                    cardList.remove(cardList.size() - 1);
                }
                cardList.remove(cardList.size() - 1);
                if (amount != 0.0F) {
                    cardList.add(new AwardItem(0, amount, R.drawable.ic_scratch_cash));
                }
                cardList.add(new AwardItem(2, couponData.getClip().getCount(), R.drawable.ic_scratch_card));
            } else if (couponData.getType() == 1) {
                addExtraWinItem(cardList, winCard);
                float amount = couponData.getAwardCoin().getAwradValue();
                if (amount != 0.0F) {
                    cardList.remove(cardList.size() - 1);
                }
                float couponAmount = couponData.getAwardDollar().getAwradValue();
                if (couponAmount != 0.0F) {
                    cardList.remove(cardList.size() - 1);
                }
                if (amount != 0.0F) {
                    cardList.add(new AwardItem(0, couponData.getAwardCoin().getAwradValue(), R.drawable.ic_scratch_cash));
                }
                if (couponAmount != 0.0F) {
                    cardList.add(new AwardItem(1, couponAmount, R.drawable.ic_scratch_coupon));
                }
            } else if (couponData.getType() == 3) {
                addExtraWinItem(cardList, winCard);
                float amount = couponData.getAwardCoin().getAwradValue();
                if (amount != 0.0F) {
                    cardList.remove(cardList.size() - 1);
                }
                Raffle bonusAmount = couponData.getRaffle();
                if (bonusAmount != null) {
                    cardList.remove(cardList.size() - 1);
                }
                if (amount != 0.0F) {
                    cardList.add(new AwardItem(0, couponData.getAwardCoin().getAwradValue(), R.drawable.ic_scratch_cash));
                }
                if (bonusAmount != null) {
                    cardList.add(new AwardItem(3, bonusAmount, R.drawable.shape_blue_gradient_rectangle2));
                }
            }
            // Shuffling randomises grid positions; the steps above only decide which original
            // items remain.
            Collections.shuffle(cardList);
            adapter = new ScratchCardAdapter(R.layout.scratch_card_view_item, cardList);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            GridDividerDecoration.Builder itemDecoration = new GridDividerDecoration.Builder(getContext());
            itemDecoration.setHorizontalSpace(2f);
            itemDecoration.setVerticalSpace(2f);
            itemDecoration.setColor(Color.parseColor("#ffe19e"));
            itemDecoration.setShowEdge(false);
            GridDividerDecoration itemDecoration1 = itemDecoration.build();
            recyclerView.addItemDecoration(itemDecoration1);
            // The reveal listener is given this view and the card result.
            imageView.setRevealListener(new ScratchRevealListener(this, couponData));
            // The handle is kept so that onDetachedFromWindow can cancel the 200 ms callback; each
            // load overwrites it.
            delayDisposable = DelayUtils.delay(new CardLoadCallback(this), 200L);
            // Applies the current enable state, since setScratchEnable may have run while the
            // adapter was still null.
            adapter.setAnimEnabled(scratchEnable);
        });
    }

    /**
     * When the remote switch is on, replaces the item at index 1 with another copy of the winning
     * item at the front. The size stays the same, so later removals from the end are unaffected.
     */
    private void addExtraWinItem(List<AwardItem> cardList, AwardItem winCard) {
        if (FeatureSwitch.isExtraWinEnabled()) {
            cardList.remove(1);
            cardList.add(0, winCard);
        }
    }

    public void updateLockState() {
        // A missing card counts as unlocked.
        final boolean lock = scratchCard != null && !scratchCard.isFree();
        if (lock) {
            // The pulse is posted to the view's queue so it starts after this call, not inside it.
            lockView.post(() -> lockView.startPulse());
        }
        lockView.setVisibility(lock ? VISIBLE : GONE);
        if (lock) {
            // The event is sent on every call that shows the lock page, not just the first.
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_show");
        }
    }
}
