/*
 * Binds a layout with a root ConstraintLayout, one ImageView located by id, and a View variable.
 * Setting the variable only stores the reference. executeBindings applies nothing to the views; it
 * just clears the flag that invalidateAll set.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.pelmelix.mage.R;

public class RiderBindingImpl extends RiderBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps R.id.ivRider to slot 1 of the two-slot array; slot 0 is the root.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivRider, 1);
   }

   private final ConstraintLayout rootLayout;
   private long mDirtyFlags = -1L;

   public RiderBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private RiderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (ImageView) bindings[1]
      );
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 26 is the only accepted variable; its value must be a View or the cast fails.
      if (26 == variableId) {
         setRootView((android.view.View) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Stores the reference without setting a dirty bit or requesting a rebind, so
    * hasPendingBindings is unaffected.
    */
   public void setRootView(android.view.View rootView) {
      this.rootView = rootView;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 0x2 is the only flag used here; executeBindings clears it.
         mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
}
