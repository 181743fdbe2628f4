/*
 * Shows a full-screen dialog that runs the raffle draw animation for one Raffle ticket on a card
 * tinted by the ticket's type. newInstance copies the ticket type into colorIndex and keeps the
 * ticket. onViewCreated tints the card and queues the winner view's startRaffle, passing this
 * dialog. Afterwards a caller can read the ticket back and ask the winner view whether the bonus
 * was awarded.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.WinnerBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;

public class CardColorDialog extends BaseDialogFragment<WinnerBinding> {
    private Raffle ticket;
    /**
     * Selects one of four card background colors. Values 0 to 3 are mapped; any other value leaves
     * the winner view's own color unchanged.
     */
    private int colorIndex;

    @Override
    public int getLayoutId() {
        return R.layout.raffle_winner_dialog;
    }

    public void setTicket(Raffle ticket) {
        this.ticket = ticket;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }


    /**
     * Resolves the chosen color resource against the current context, so it needs the fragment
     * attached and the binding in place.
     */
    private void applyCardColor() {
        switch (colorIndex) {
            case 0:
                binding.winnerView.setCardColor(ContextCompat.getColor(getContext(), R.color.lucky_card_bg_0));
                break;
            case 1:
                binding.winnerView.setCardColor(ContextCompat.getColor(getContext(), R.color.lucky_card_bg_1));
                break;
            case 2:
                binding.winnerView.setCardColor(ContextCompat.getColor(getContext(), R.color.lucky_card_bg_2));
                break;
            case 3:
                binding.winnerView.setCardColor(ContextCompat.getColor(getContext(), R.color.lucky_card_bg_3));
                break;
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted, so startRaffle runs on a later main-thread pass, and applyCardColor below tints
        // the card before the draw starts.
        binding.winnerView.post(() -> binding.winnerView.startRaffle(this));
        applyCardColor();
    }

    public Raffle getTicket() {
        return ticket;
    }

    public boolean isBonusAwarded() {
        // Delegates to the winner view through the binding, so it only gives an answer while the
        // dialog's view exists.
        return binding.winnerView.isBonusAwarded();
    }

    public static CardColorDialog newInstance(androidx.fragment.app.FragmentManager fragmentManager, Raffle ticket) {
        CardColorDialog dialog = new CardColorDialog();
        // The ticket's type doubles as the color index, so type 2 picks lucky_card_bg_2.
        dialog.setColorIndex(ticket.getType());
        dialog.setTicket(ticket);
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    @Override
    public CardColorDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Same full-screen, zero-padding, transparent-window setup as the other raffle dialogs.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            window.setAttributes(p);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
