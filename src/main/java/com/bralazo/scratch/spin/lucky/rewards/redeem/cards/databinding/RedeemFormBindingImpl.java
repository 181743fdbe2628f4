package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the redeem form. Slot 1 holds the included coinTitle binding rather than a plain view, so
 * every pass must also cover that child.
 */
public class RedeemFormBindingImpl extends RedeemFormBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      // Sized 21 like the bindings array. The root in slot 0 includes one layout, placed in slot 1
      // as coinTitle.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"layout_money_coin_title"}, new int[]{1}, new int[]{2131558580});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131361920, 2);
      sViewsWithIds.put(2131362645, 3);
      sViewsWithIds.put(2131362601, 4);
      sViewsWithIds.put(2131362587, 5);
      sViewsWithIds.put(2131361914, 6);
      sViewsWithIds.put(2131362145, 7);
      sViewsWithIds.put(2131361996, 8);
      sViewsWithIds.put(2131362137, 9);
      sViewsWithIds.put(2131361915, 10);
      sViewsWithIds.put(2131362146, 11);
      sViewsWithIds.put(2131361997, 12);
      sViewsWithIds.put(2131362138, 13);
      sViewsWithIds.put(2131362574, 14);
      sViewsWithIds.put(2131361885, 15);
      sViewsWithIds.put(2131362257, 16);
      sViewsWithIds.put(2131362539, 17);
      sViewsWithIds.put(2131362540, 18);
      sViewsWithIds.put(2131362541, 19);
      sViewsWithIds.put(2131362542, 20);
   }

   public RedeemFormBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Size 21: root in slot 0, included binding in slot 1, and view ids in slots 2 to 20.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private RedeemFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the super call in its parameter order, not in slot order. Each cast must match
      // the view type at that slot.
      super(bindingComponent, root, 1, (TextView)bindings[15], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[0], (AppCompatEditText)bindings[8], (AppCompatEditText)bindings[12], (ImageView)bindings[9], (ImageView)bindings[13], (ImageView)bindings[7], (ImageView)bindings[11], (LinearLayout)bindings[16], (DrawableBinding)bindings[1], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[14], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Runs the child after this binding's flags are cleared, so coinTitle is rebound in the same
      // pass.
      ViewDataBinding.executeBindingsOn(this.coinTitle);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checked outside the lock, so this binding's lock is never held while the child takes its
      // own.
      if(this.coinTitle.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Invalidates coinTitle too, so the following requestRebind refreshes both layouts.
      this.coinTitle.invalidateAll();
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
