/*
 * Binds only a title string onto the title text of a section that also holds an arrow, a "more"
 * label and a RecyclerView. setTitle sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings writes the title when either bit is set. The other views are located by id and
 * left to callers.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class RecyclerBindingImpl extends RecyclerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * The arrow, the "more" label and the RecyclerView are found by these ids into slots 2, 3 and
    * 4. The title in slot 1 and the root in slot 0 are found without this table.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.arrow, 2);
      sViewsWithIds.put(R.id.more, 3);
      sViewsWithIds.put(R.id.recyclerview, 4);
   }

   private final ConstraintLayout rootLayout;
   private long mDirtyFlags = -1L;

   public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (ImageView) bindings[2]
         , (TextView) bindings[3]
         , (TextView) bindings[1]
         , (RecyclerView) bindings[4]
      );
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(179);
      super.requestRebind();
   }
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 179 is the only one accepted; a non-String value fails the cast.
      if (179 == variableId) {
         setTitle((String) variable);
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

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String title = this.title;

      // Mask 0x3 joins the title bit and the full-invalidation bit; a null title is passed
      // straight to the adapter.
      if ((dirtyFlags & 0x3L) != 0) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Full invalidation uses bit 0x2 because 0x1 belongs to the title.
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
