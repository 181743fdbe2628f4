/*
 * Binds a layout made of a root ConstraintLayout and a single image view, and hands that view to
 * IconBaseBinding2. All binding state is one dirty flag, guarded by the instance lock.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings resets it to zero without touching any view.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class CardImageBinding extends IconBaseBinding2 {
   /**
    * Null because the layout has no include tags, so mapBindings resolves only plain view ids.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Maps the icon id to array slot 1; the root always takes slot 0, so the array needs two
      // entries.
      viewsWithIds.put(R.id.icon_00d1, 1);
   }

   public CardImageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1]);
      // Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
      // to the single flag 1L.
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      rootView.setTag((Object)null);
      // Stores this binding on the root view so the library can find it from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * There are no expressions to evaluate, so a rebind only clears the pending state.
    */
   @Override
   protected void executeBindings() {
      synchronized(this) {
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
