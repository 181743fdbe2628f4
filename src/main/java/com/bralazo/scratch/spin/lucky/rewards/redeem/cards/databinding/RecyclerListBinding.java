/*
 * Abstract binding for the header_exchange_rewards layout that exposes a divider view and a
 * RecyclerView as final public fields. Instances are created through the static inflate methods,
 * which inflate the layout through the data binding library and cast the result. The
 * three-argument overload supplies the default component and delegates to the deprecated
 * four-argument one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class RecyclerListBinding extends ViewDataBinding {
   public final View dividerView;
   public final RecyclerView recyclerView;

   protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.dividerView = dividerView;
      this.recyclerView = recyclerView;
   }

   public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passes the default component from DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // A ClassCastException results if the binding generated for header_exchange_rewards does not
      // extend RecyclerListBinding.
      return (RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_exchange_rewards, parent, attachToParent, bindingComponent);
   }
}
