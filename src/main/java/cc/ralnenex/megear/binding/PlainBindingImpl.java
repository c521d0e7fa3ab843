/*
 * Binds a layout whose only mapped view is its LinearLayout root, and it has no variables. It
 * clears the root tag, and its dirty flag only tracks whether a rebind was requested.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PlainBindingImpl extends PlainBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;

   private final LinearLayout rootLayout;
   /**
    * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
    */
   private long mDirtyFlags = -1L;

   public PlainBindingImpl(DataBindingComponent bindingComponent, View root) {
      // One slot, where index 0 is the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private PlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id, and no variable is stored.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
   }
   /**
    * Sets the single bit 0x1 that hasPendingBindings checks; executeBindings clears it without
    * touching any view.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 1;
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
