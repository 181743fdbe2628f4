/*
 * Abstract base binding that exposes a single RaffleWinnerView as a final public field, set once
 * from the view a subclass passes to the constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.RaffleWinnerView;

public abstract class WinnerBinding extends ViewDataBinding {
   public final RaffleWinnerView winnerView;

   protected WinnerBinding(Object bindingComponent, View root, int localFieldCount, RaffleWinnerView winnerView) {
      super(bindingComponent, root, localFieldCount);
      this.winnerView = winnerView;
   }
}
