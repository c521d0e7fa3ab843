/*
 * Shows a target name, a calories value and a star rating from three variables, next to three
 * label views that are found by resource id. Each setter stores its value, sets its own dirty bit
 * (targetName 0x1, rating 0x2, calories 0x4), reports the change under the same id that
 * setVariable accepts and requests a rebind. executeBindings takes and clears the bits. It then
 * writes to a view only when that view's own bit is set, or when the full-refresh bit 0x8 from
 * invalidateAll is set.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class CourseDetailTargetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView caloriesLabel;
    public final TextView caloriesValue;
    public final TextView levelLabel;
    public final RatingBar ratingBar;
    private final ConstraintLayout rootLayout;
    public final TextView timeLabel;
    // variables
    private String calories;
    public final TextView targetTitle;
    private int rating;
    private String targetName;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8, the bit
     * that makes all three bound views refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the label views are found by id, at slots 4 to 6. Slots 1 to 3 are the bound views,
        // which are located through their binding tags, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calories_label, 4);
        sViewsWithIds.put(R.id.time_label, 5);
        sViewsWithIds.put(R.id.level_label, 6);
    }

    public CourseDetailTargetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.caloriesLabel = (TextView) bindings[4];
        this.caloriesValue = (TextView) bindings[1];
        this.caloriesValue.setTag(null);
        this.levelLabel = (TextView) bindings[6];
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeLabel = (TextView) bindings[5];
        this.targetTitle = (TextView) bindings[2];
        this.targetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CourseDetailTargetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose plain tag does not name this layout, including a null tag, makes bind throw
        // a RuntimeException.
        if (!"layout/item_coursedetail_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDetailTargetBinding(bindingComponent, view);
    }

    public void setTargetName(String TargetName) {
        this.targetName = TargetName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 199, the same id that setVariable routes to this setter.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for any other id. A value of the
        // wrong type throws in the cast, and a null passed for id 136 throws when it is unboxed to
        // int.
        switch (variableId) {
            case 199:
                setTargetName((String) variable);
                return true;
            case 136:
                setRating((int) variable);
                return true;
            case 15:
                setCalories((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCalories(String Calories) {
        this.calories = Calories;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setRating(int Rating) {
        this.rating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter that runs during binding sets
        // a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetNameJavaLangStringNull = null;
        int ratingInt = 0;
        java.lang.String caloriesJavaLangStringNull = null;

        targetNameJavaLangStringNull = targetName;
        ratingInt = rating;
        caloriesJavaLangStringNull = calories;
        // Mask 0x9 is targetName's bit 0x1 plus the full-refresh bit 0x8. For example, after
        // setTargetName alone the flags are 0x1, so only targetTitle is updated. After
        // invalidateAll the flags are 0x8, so all three checks pass.
        if (((dirtyFlags & 0x9L) != 0)) {
            TextViewBindingAdapter.setText(this.targetTitle, targetNameJavaLangStringNull);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            // rating is an int, so the bar receives only whole values.
            this.ratingBar.setRating(ratingInt);
        }
        // Mask 0xc is calories' bit 0x4 plus 0x8. A null calories string is passed through to the
        // adapter unchanged.
        if (((dirtyFlags & 0xcL) != 0)) {
            TextViewBindingAdapter.setText(this.caloriesValue, caloriesJavaLangStringNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so the next pass rewrites all three views
            // from the stored values.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
