package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Binds a screen whose root ConstraintLayout holds a text view, a RecyclerView and a progress
 * view, passing all three to RecyclerBaseBinding3. The view lookup happens once, in the public
 * constructor, through mapBindings. After that the only state is the dirty flag, which
 * invalidateAll raises and executeBindings clears under the instance lock.
 */
public class CardRecyclerBinding extends RecyclerBaseBinding3 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The three ids take slots 1 to 3, and the root takes slot 0.
      viewsWithIds.put(R.id.secondary_text, 1);
      sViewsWithIds.put(R.id.recycler_view, 2);
      sViewsWithIds.put(R.id.progress, 3);
   }

   public CardRecyclerBinding(DataBindingComponent bindingComponent, View root) {
      // The size 4 is one more than the highest slot, 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments go in reverse slot order: slot 3 (progress) first, then slot 2
      // (recycler_view) and slot 1 (secondary_text), matching the base constructor's parameter
      // order rather than the map.
      super(bindingComponent, root, 0, (View)bindings[3], (RecyclerView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      rootView.setTag((Object)null);
      this.setRootTag(root);
      // Marks the binding dirty so the first frame after creation runs executeBindings once.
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
         // A nonzero flag, either the initial 1L or one set again by invalidateAll, means a rebind
         // is still owed.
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
