/*
 * Binds the redeem form layout, which includes layout_money_coin_title, to RedeemFormBinding. The
 * static block describes that include and maps twenty view ids, the public constructor has
 * mapBindings build a 21-entry array, and the private constructor casts each slot into the base
 * constructor's order. The dirty flag and the included binding move together: invalidateAll
 * invalidates both, hasPendingBindings checks both, and executeBindings clears this flag and then
 * runs the child's pending bindings.
 */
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class RedeemFormBindingImpl extends RedeemFormBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      // 21 is the size of the bindings array, matching the count passed to mapBindings below.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
      sIncludes = includes;
      // The include sits under the view at slot 0 (the root), and its binding is stored at slot 1
      // of the array instead of a plain view.
      includes.setIncludes(0, new String[]{"layout_money_coin_title"}, new int[]{1}, new int[]{R.layout.layout_money_coin_title});
      // The twenty ids take slots 2 to 20, after the root (0) and the included binding (1).
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header_layout, 2);
      sViewsWithIds.put(R.id.secondary_text, 3);
      sViewsWithIds.put(R.id.balance, 4);
      sViewsWithIds.put(R.id.label_text_031b, 5);
      sViewsWithIds.put(R.id.inner_layout, 6);
      sViewsWithIds.put(R.id.back_icon, 7);
      sViewsWithIds.put(R.id.name_input, 8);
      sViewsWithIds.put(R.id.close_icon, 9);
      sViewsWithIds.put(R.id.root_layout_007b, 10);
      sViewsWithIds.put(R.id.menu_icon, 11);
      sViewsWithIds.put(R.id.code_input, 12);
      sViewsWithIds.put(R.id.help_icon, 13);
      sViewsWithIds.put(R.id.price_text, 14);
      sViewsWithIds.put(R.id.title_text_005d, 15);
      sViewsWithIds.put(R.id.linear_layout, 16);
      sViewsWithIds.put(R.id.balance_text_02eb, 17);
      sViewsWithIds.put(R.id.subtitle_text_02ec, 18);
      sViewsWithIds.put(R.id.amount_text_02ed, 19);
      sViewsWithIds.put(R.id.hint_text_02ee, 20);
   }

   public RedeemFormBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 21 slots: root, included binding and twenty views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private RedeemFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 1 as the local field count; the root ConstraintLayout from slot 0 becomes
      // bodyLayout, root_layout_007b from slot 10 becomes rootLayout, and slot 1 is cast to
      // DrawableBinding as coinTitle.
      super(bindingComponent, root, 1, (TextView)bindings[15], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[0], (AppCompatEditText)bindings[8], (AppCompatEditText)bindings[12], (ImageView)bindings[9], (ImageView)bindings[13], (ImageView)bindings[7], (ImageView)bindings[11], (LinearLayout)bindings[16], (DrawableBinding)bindings[1], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[14], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root view so the library can look it up from that view.
      this.setRootTag(root);
      // Marks both this binding and coinTitle dirty before the first frame.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // The flag is reset inside the lock and the child runs outside it, so the lock is not
         // held while the child rebinds.
         this.mDirtyFlags = 0L;
      }

      // This binding has nothing of its own to set, so its rebind consists of running the included
      // layout's bindings.
      ViewDataBinding.executeBindingsOn(this.coinTitle);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Even with this flag clear, a pending change in coinTitle still counts as pending work
      // here.
      if(this.coinTitle.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 2L is one bit above the single local field reserved by the 1 passed to super, leaving
         // bit 0 unused by invalidateAll.
         this.mDirtyFlags = 2L;
      }

      // The child is invalidated first, so the rebind requested next also covers coinTitle.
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
