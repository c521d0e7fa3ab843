/*
 * Binds a label string and an image resource id onto an ImageView and a TextView. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, then refreshes only the views whose bits were set. Bit 0x1 is
 * the label, 0x2 the image and 0x4 a full invalidation.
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

public class IconLabelBindingImpl extends IconLabelBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;

   private final RelativeLayout rootLayout;
   private long mDirtyFlags = -1L;

   public IconLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns three slots with no id table: 0 is the root layout, 1 the icon and 2
      // the label.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private IconLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (ImageView) bindings[1]
         , (TextView) bindings[2]
      );
      this.iconImage.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.labelText.setTag(null);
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
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String label = this.label;
      int imageResId = this.imageResId;

      // Mask 0x6 covers the image bit and the full-invalidation bit. After setLabel alone the
      // flags are 0x1, so this block is skipped while the 0x5 test below passes.
      if ((dirtyFlags & 0x6L) != 0) {
         ViewUtils.setImageOrClear(this.iconImage, imageResId);
      }
      if ((dirtyFlags & 0x5L) != 0) {
         TextViewBindingAdapter.setText(this.labelText, label);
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
