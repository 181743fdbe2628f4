/*
 * Declares the RecyclerView handle of the layout header_exchange_cash and the static methods that
 * inflate it. The constructor stores only the recycler from the views that subclasses pass in.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding3(Object bindingComponent, View root, int localFieldCount, View background, RecyclerView recyclerView, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static RecyclerBaseBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerBaseBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for header_exchange_cash
        // doesn't extend this class.
        return (RecyclerBaseBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.header_exchange_cash, root, attachToRoot, component);
    }
}
