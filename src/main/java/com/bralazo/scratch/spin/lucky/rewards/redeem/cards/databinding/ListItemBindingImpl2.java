/*
 * Binds daily_reward_dialog_second_seven to ListItemBinding2. A static map gives nine view ids the
 * array slots 1 to 9, mapBindings fills a ten-entry array from the view tree, and the private
 * constructor casts each slot to the type the base constructor expects. Afterwards the class only
 * tracks a dirty flag: invalidateAll raises it and schedules a rebind, and executeBindings lowers
 * it without touching any view.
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

public class ListItemBindingImpl2 extends ListItemBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slot numbers here decide which array entry the constructor reads, so changing one means
      // changing the matching cast below.
      viewsWithIds.put(R.id.icon_image, 1);
      sViewsWithIds.put(R.id.content, 2);
      sViewsWithIds.put(R.id.recycler_view, 3);
      sViewsWithIds.put(R.id.message_text, 4);
      sViewsWithIds.put(R.id.divider, 5);
      sViewsWithIds.put(R.id.divider2, 6);
      sViewsWithIds.put(R.id.icon_mask, 7);
      sViewsWithIds.put(R.id.root_layout, 8);
      sViewsWithIds.put(R.id.title_text, 9);
   }

   public ListItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // Ten slots: the root at 0 plus ids at 1 to 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private ListItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Trace: root_layout (slot 8) becomes rootLayout and icon_image (slot 1) becomes iconImage;
      // the other slots fill the remaining parameters in the base constructor's order.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[8], (TextView)bindings[9], (ConstraintLayout)bindings[2], (View)bindings[5], (View)bindings[6], (ImageView)bindings[1], (ImageView)bindings[7], (ConstraintLayout)bindings[3], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      // The root's mapping tag is cleared once mapBindings no longer needs it.
      rootView.setTag((Object)null);
      this.setRootTag(root);
      // Leaves the binding pending, so the first frame after creation runs executeBindings.
      this.invalidateAll();
   }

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
