/*
 * Writes a calories string, a time string and an integer rating into their views. Each setter owns
 * one dirty bit (time 0x1, rating 0x2, calories 0x4), and invalidateAll sets 0x8. executeBindings
 * snapshots and clears the bits, then updates each view when its own bit or 0x8 is set. The three
 * labels are located by id and left untouched.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class StatsBindingImpl extends StatsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * The label views go to slots 4, 5 and 6 by id. The calories text, time text and RatingBar in
    * slots 1 to 3, and the root in slot 0, are found without this table.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.calories_label, 4);
      sViewsWithIds.put(R.id.time_label, 5);
      sViewsWithIds.put(R.id.level_label, 6);
   }

   private final ConstraintLayout rootLayout;
   private long mDirtyFlags = -1L;

   public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (TextView) bindings[4]
         , (TextView) bindings[1]
         , (TextView) bindings[6]
         , (RatingBar) bindings[3]
         , (TextView) bindings[5]
         , (TextView) bindings[2]
      );
      this.caloriesText.setTag(null);
      this.ratingBar.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.timeText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 85 is the time, 201 the rating and 53 the calories. A null for 201 fails when it is
      // unboxed to int, and other ids return false.
      if (85 == variableId) {
         setTimeValue((String) variable);
      }
      else if (201 == variableId) {
         setRating((Integer) variable);
      }
      else if (53 == variableId) {
         setCaloriesValue((String) variable);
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

   public void setCaloriesValue(String caloriesValue) {
      this.caloriesValue = caloriesValue;
      synchronized(this) {
         mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(53);
      super.requestRebind();
   }
   public void setTimeValue(String timeValue) {
      this.timeValue = timeValue;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(85);
      super.requestRebind();
   }
   public void setRating(int rating) {
      this.rating = rating;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(201);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String timeValue = this.timeValue;
      int rating = this.rating;
      String caloriesValue = this.caloriesValue;

      // 0xc is calories 0x4 plus full 0x8. For example, after setCaloriesValue and setRating the
      // flags are 0x6, so this block and the rating block run but the time block (0x9) does not.
      if ((dirtyFlags & 0xcL) != 0) {
         TextViewBindingAdapter.setText(this.caloriesText, caloriesValue);
      }
      if ((dirtyFlags & 0xaL) != 0) {
         // Passes the int to RatingBarBindingAdapter.setRating; it is 0 if never set.
         RatingBarBindingAdapter.setRating(this.ratingBar, rating);
      }
      if ((dirtyFlags & 0x9L) != 0) {
         TextViewBindingAdapter.setText(this.timeText, timeValue);
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x8 lies outside all three setter bits but inside every mask, so it refreshes all three
         // views.
         mDirtyFlags = 8;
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
