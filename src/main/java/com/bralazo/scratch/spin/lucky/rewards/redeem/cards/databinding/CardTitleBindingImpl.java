/*
 * Binds the title-card layout to CardTitleBinding: four view ids are mapped into a five-slot
 * array, cast, and passed to the base, which keeps them as public fields. The constructor then
 * clears the root's mapping tag, registers the binding on the root and marks it dirty. As the
 * layout has no variables, executeBindings only resets the dirty flag.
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

public class CardTitleBindingImpl extends CardTitleBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slots 1 to 4 hold image_width, message_text, title_text and icon_image; slot 0 is the
      // root.
      viewsWithIds.put(R.id.image_width, 1);
      sViewsWithIds.put(R.id.message_text, 2);
      sViewsWithIds.put(R.id.title_text, 3);
      sViewsWithIds.put(R.id.icon_image, 4);
   }

   public CardTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Array length 5 is the highest slot, 4, plus one.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CardTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Trace: title_text (slot 3) becomes titleText, icon_image (slot 4) becomes iconImage,
      // image_width (slot 1) goes in as the imageView argument, and message_text (slot 2) becomes
      // subtitleText.
      super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[1], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootView = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootView;
      rootView.setTag((Object)null);
      this.setRootTag(root);
      // The flag becomes 1L and a rebind is scheduled, so the first frame clears it.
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
         // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
         // answer is never a half-written value.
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
