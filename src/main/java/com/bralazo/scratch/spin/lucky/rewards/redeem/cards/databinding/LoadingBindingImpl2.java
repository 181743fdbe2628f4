/*
 * Binds a loading layout to LoadingBinding2. The static block maps nine view ids to slots 1 to 9,
 * and the public constructor has mapBindings fill a ten-entry array from the view tree. The
 * private constructor casts each slot to the type the base expects, then clears the root's mapping
 * tag, registers the binding on the root and marks it dirty. Afterwards the class only keeps a
 * dirty flag, guarded by the instance lock.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingBindingImpl2 extends LoadingBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The root occupies slot 0, so the ids start at 1.
      viewsWithIds.put(R.id.content, 1);
      sViewsWithIds.put(R.id.message_text, 2);
      sViewsWithIds.put(R.id.shadow_image, 3);
      sViewsWithIds.put(R.id.back_text, 4);
      sViewsWithIds.put(R.id.progress_text, 5);
      sViewsWithIds.put(R.id.root_layout, 6);
      sViewsWithIds.put(R.id.loading_indicator, 7);
      sViewsWithIds.put(R.id.title_text, 8);
      sViewsWithIds.put(R.id.icon_image, 9);
   }

   public LoadingBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // The size 10 covers the root and the nine ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private LoadingBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Trace: root_layout (6) becomes rootLayout, loading_indicator (7) becomes loadingIndicator,
      // title_text (8) becomes titleText, icon_image (9) becomes iconImage, message_text (2)
      // becomes messageText, progress_text (5) becomes actionText and back_text (4) becomes
      // buttonText; slot 4 must be an AppCompatTextView for its cast to succeed.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[6], (AVLoadingIndicatorView)bindings[7], (TextView)bindings[8], (ConstraintLayout)bindings[1], (ImageView)bindings[9], (ImageView)bindings[3], (TextView)bindings[2], (TextView)bindings[5], (AppCompatTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      rootView.setTag((Object)null);
      this.setRootTag(root);
      // The flag becomes 1L, so hasPendingBindings is true until the first executeBindings.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // With no variables bound, resetting the flag is all a rebind does.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   // The layout declares no variables, so no variable id is taken.
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   // Nothing is registered for observation, so no field change asks for a rebind.
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
