/*
 * Applies a label string to a public TextView and an image resource id to an ImageView kept
 * private to this class. Setters store the value, set a dirty bit (0x1 for the label, 0x2 for the
 * image) and request a rebind. invalidateAll sets 0x4, and executeBindings consumes the bits under
 * the lock to refresh only the affected views.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;

public class LabelBindingImpl extends LabelBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;

   private final RelativeLayout rootLayout;
   /**
    * Slot 1 of the mapped views, held privately because the parent exposes only labelText.
    */
   private final ImageView iconImage;
   private long mDirtyFlags = -1L;

   public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   /**
    * Slot 2 is the label, 1 the icon and 0 the root. Each tag is cleared once the view is
    * captured, and invalidateAll makes the first pass set both views.
    */
   private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (TextView) bindings[2]
      );
      this.labelText.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.iconImage = (ImageView) bindings[1];
      this.iconImage.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public void setLabel(String label) {
      this.label = label;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
   }
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         setLabel((String) variable);
      }
      else if (6 == variableId) {
         setImageResId((Integer) variable);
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

   public void setImageResId(int imageResId) {
      this.imageResId = imageResId;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // The flags are read and zeroed in one locked step, so a setter running after this point
      // sets bits for the next pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String label = this.label;
      int imageResId = this.imageResId;

      if ((dirtyFlags & 0x5L) != 0) {
         TextViewBindingAdapter.setText(this.labelText, label);
      }
      if ((dirtyFlags & 0x6L) != 0) {
         // Runs for 0x2 or 0x4. For example, setImageResId alone leaves 0x2, so the text is
         // untouched and only the image is reapplied.
         ViewUtils.setImageOrClear(this.iconImage, imageResId);
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 4;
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
