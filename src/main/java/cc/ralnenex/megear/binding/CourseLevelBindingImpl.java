/*
 * Concrete binding for the course level layout. The constructor maps the root ConstraintLayout and
 * four views located by id into the fields of CourseLevelBinding, then marks itself fully dirty.
 * It has no variables, so setVariable, field changes and executeBindings carry no data, and the
 * dirty flag only records that a rebind was requested.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cc.ralnenex.megear.view.player.CourseLevelBar;

import com.pelmelix.mage.R;

public class CourseLevelBindingImpl extends CourseLevelBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each layout view id to its slot in the bindings array: mapBindings fills slots 1 to 4
    * from these ids, and slot 0 holds the root.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_title, 1);
      sViewsWithIds.put(R.id.chart_title, 2);
      sViewsWithIds.put(R.id.course_level_bar, 3);
      sViewsWithIds.put(R.id.chart_time, 4);
   }

   private final ConstraintLayout rootLayout;
   /**
    * Starts with every bit set; the constructor's invalidateAll narrows it to the single
    * full-rebind bit 0x1.
    */
   private long mDirtyFlags = -1L;

   public CourseLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CourseLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (TextView) bindings[4]
         , (TextView) bindings[2]
         , (CourseLevelBar) bindings[3]
         , (TextView) bindings[1]
      );
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id, although no variable is stored.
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
