/*
 * Binds a layout whose root is a ConstraintLayout with one image view, passing that view to
 * IconOnlyBaseBinding and tracking only whether a rebind is pending. The constructor maps the view
 * tree once, clears the root's mapping tag, registers itself on the root and marks itself dirty.
 * executeBindings only clears the dirty flag, because the layout has no expressions to evaluate.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class CardBadgeBinding extends IconOnlyBaseBinding {
   /**
    * With no included layouts, mapBindings gets null here and collects only plain views.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Puts the icon view at slot 1 of the bindings array; slot 0 holds the root.
      viewsWithIds.put(R.id.icon_image_0389, 1);
   }

   public CardBadgeBinding(DataBindingComponent bindingComponent, View root) {
      // The array size 2 is the highest mapped slot, 1, plus one.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private CardBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is cast to ImageView, so the view with that id must be an ImageView or construction
      // throws ClassCastException.
      super(bindingComponent, root, 0, (ImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      // Clears the tag mapBindings used to recognise the root, so it is not read as layout data
      // again.
      rootView.setTag((Object)null);
      this.setRootTag(root);
      // Leaves the flag at 1L and schedules a rebind, so hasPendingBindings reports true until
      // executeBindings runs.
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
