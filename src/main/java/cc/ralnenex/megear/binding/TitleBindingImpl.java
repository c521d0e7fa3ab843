/*
 * Binds a title and a subtitle string to two TextViews. setTitle sets dirty bit 0x1, setSubtitle
 * sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock,
 * then writes the title for 0x5 and the subtitle for 0x6.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBindingImpl extends TitleBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;

   private final LinearLayout rootLayout;
   private long mDirtyFlags = -1L;

   public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is the title, slot 1 the subtitle and slot 0 the root; all three tags are cleared
      // after capture.
      super(bindingComponent, root, 0
         , (TextView) bindings[2]
         , (TextView) bindings[1]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
   }
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 10 maps to the title and 8 to the subtitle; any other id returns false.
      if (10 == variableId) {
         setTitle((String) variable);
      }
      else if (8 == variableId) {
         setSubtitle((String) variable);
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

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String title = this.title;
      String subtitle = this.subtitle;

      // For example, setSubtitle alone leaves 0x2. Since 0x2 & 0x5 is 0, the title is skipped,
      // while 0x2 & 0x6 updates the subtitle.
      if ((dirtyFlags & 0x5L) != 0) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }
      if ((dirtyFlags & 0x6L) != 0) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x4 falls in both masks, so the first pass after construction writes both texts.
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
