/*
 * Abstract base binding for an overlay layout. Its constructor takes a loading indicator, a frame,
 * an edit text, two text views and a view, but passes only the component, root and local field
 * count on to ViewDataBinding and exposes no view fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
   protected LoadingOverlayBinding(Object bindingComponent, View root, int localFieldCount, AVLoadingIndicatorView loadingIndicator, FrameLayout frameLayout, AppCompatEditText editText, TextView textView, AppCompatTextView appCompatTextView, View view) {
      super(bindingComponent, root, localFieldCount);
   }
}
