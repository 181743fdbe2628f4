/*
 * Binds a layout whose root ConstraintLayout holds one image and three text views, forwarding them
 * to IconTextsBaseBinding. The static map assigns each view id a slot, mapBindings fills a
 * five-entry array from the tree, and the private constructor casts the slots and passes them on.
 * The only state kept afterwards is the dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class CardTextBinding extends IconTextsBaseBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Four ids fill slots 1 to 4; slot 0 is reserved for the root view.
      viewsWithIds.put(R.id.frame_image, 1);
      sViewsWithIds.put(R.id.value_text, 2);
      sViewsWithIds.put(R.id.progress_text, 3);
      sViewsWithIds.put(R.id.balance, 4);
   }

   public CardTextBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots: the root plus the four mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order is image, then slots 3, 4 and 2, so frame_image, progress_text, balance and
      // value_text reach the base in that order, not in slot order.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      // Drops the root's mapping tag once the array has been built, since it is only needed during
      // lookup.
      rootView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Nothing to copy into the views; clearing the flag ends the pending rebind.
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
