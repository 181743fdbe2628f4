/*
 * Exposes nine views of fragment_raflle_tickets as public final fields of an abstract binding: a
 * root ConstraintLayout, a background image, three TextViews and four ticket widgets from the
 * raffle widget package. The fields are assigned once, in the constructor, in parameter order, and
 * the inflate overloads create the concrete binding from the layout id, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views RaffleDetailFragment reads. Layout: fragment_raflle_tickets.
 */
public abstract class RaffleBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView backgroundImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView firstText;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondText;
  /**
   * The four ticket fields are typed to the app's own widget classes, so the views passed in must
   * be instances of those classes.
   */
  @androidx.annotation.NonNull
  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsFreeView freeTickets;
  @androidx.annotation.NonNull
  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsBuyView buyTickets;
  @androidx.annotation.NonNull
  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsMultipleView multipleTickets;
  @androidx.annotation.NonNull
  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsResultView resultTickets;

  /**
   * titleText, firstText and secondText share the TextView type, so the compiler cannot catch a
   * subclass that passes them in the wrong order; the order must match the slots the subclass
   * reads.
   */
  protected RaffleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView backgroundImage, android.widget.TextView titleText, android.widget.TextView firstText, android.widget.TextView secondText, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsFreeView freeTickets, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsBuyView buyTickets, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsMultipleView multipleTickets, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsResultView resultTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.freeTickets = freeTickets;
    this.buyTickets = buyTickets;
    this.multipleTickets = multipleTickets;
    this.resultTickets = resultTickets;
  }

  @androidx.annotation.NonNull
  public static RaffleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RaffleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root may be null; attachToRoot then has no effect and the returned view tree is detached.
    return androidx.databinding.ViewDataBinding.<RaffleBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.fragment_raflle_tickets, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RaffleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
