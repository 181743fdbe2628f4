/*
 * Holds the container, a RecyclerView and an included DrawableBinding for board layouts. The
 * constructor stores all three and registers the included binding with this one, so subclasses
 * only supply the looked-up views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BoardBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final DrawableBinding moneyCoinTitle;

    protected BoardBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, RecyclerView recyclerView, DrawableBinding moneyCoinTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.moneyCoinTitle = moneyCoinTitle;
        // Marks moneyCoinTitle as a binding contained in this one, so the library treats it as a
        // child rather than a separate root.
        setContainedBinding(this.moneyCoinTitle);
    }
}
