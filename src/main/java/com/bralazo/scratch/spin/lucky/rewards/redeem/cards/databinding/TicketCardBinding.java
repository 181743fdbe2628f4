package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of TicketCardBindingImpl (crazy_invite_dialog_send_code_success). The views are those of
 * CashAmountPageBinding, the name CashCrazyInviteDialog gives this layout.
 */
public abstract class TicketCardBinding extends CashAmountPageBinding {

  protected TicketCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView closeButton, android.widget.TextView moneyText, android.widget.TextView confirmButton, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount, contentLayout, closeButton, moneyText, confirmButton, messageText);
  }
}
