/*
 * Stores four included-layout bindings and registers each with setContainedBinding, so that a
 * rebind request made on an include is routed to this binding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout built from four included layouts, each exposed as its own binding, and again
 * under the name CashExchangeFragment gives it (amountLayout, loadingLayout, successLayout,
 * waitingLayout).
 */
public abstract class ExchangeBaseBinding extends ViewDataBinding {

    public final ApplyingIncludeBinding exchangeCash;
    public final ApplySuccessIncludeBinding applying;
    public final RecyclerTextBaseBinding leaderBoard;
    public final AnimationBindingBase applySuccess;

    public final RecyclerTextBaseBinding amountLayout;
    public final AnimationBindingBase loadingLayout;
    public final ApplySuccessIncludeBinding successLayout;
    public final ApplyingIncludeBinding waitingLayout;

    /**
     * The order is exchangeCash, applying, leaderBoard, applySuccess, and each argument type
     * differs, so a wrong order fails to compile.
     */
    protected ExchangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ApplyingIncludeBinding exchangeCash, ApplySuccessIncludeBinding applying, RecyclerTextBaseBinding leaderBoard, AnimationBindingBase applySuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangeCash = exchangeCash;
        setContainedBinding(this.exchangeCash);
        this.applying = applying;
        setContainedBinding(this.applying);
        this.leaderBoard = leaderBoard;
        setContainedBinding(this.leaderBoard);
        this.applySuccess = applySuccess;
        setContainedBinding(this.applySuccess);
        // Each second name is paired with a first name by type and points at the same instance:
        // amountLayout is leaderBoard, loadingLayout is applySuccess, successLayout is applying
        // and waitingLayout is exchangeCash.
        this.amountLayout = leaderBoard;
        this.loadingLayout = applySuccess;
        this.successLayout = applying;
        this.waitingLayout = exchangeCash;
    }

}
