/*
 * Binds a heart-rate cell: a title, a formatted heart rate, formatted calories, and a unit with
 * its own text color go to four TextViews, while the icon view is only mapped by id. setTitle,
 * setHeartRate, setTextColor, setUnit and setCalories set bits 0x01, 0x02, 0x04, 0x08 and 0x100,
 * notify and request a rebind; the subtitle, note, index and ratio setters only store values.
 * executeBindings takes the bits, formats the two floats only when their views are due, and
 * applies each update whose mask holds its bit or the invalidate-all bit 0x200.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yalantis.ucrop.R;

public class Realtime32HeartItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // the icon has an id but no binding expression, so it is looked up by id
    static {
        sViewsWithIds.put(R.id.icon, 5);
    }

    public final ImageView icon;
    public final TextView heartRate;
    public final TextView calories;
    public final TextView title;
    public final TextView unit;

    private CharSequence mTitle;
    private float mHeartRate;
    private int mTextColor;
    private CharSequence mUnit;
    private CharSequence mSubtitle;
    private CharSequence mNote;
    private int mIndex;
    private float mRatio;
    private float mCalories;
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public Realtime32HeartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, unit 1, title 2, calories 3, heart rate 4, and the icon at 5 through
        // the id table. Only the tagged views have their tags cleared; the icon is left alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icon = ((ImageView) bindings[5]);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        this.heartRate = ((TextView) bindings[4]);
        this.heartRate.setTag(null);
        this.calories = ((TextView) bindings[3]);
        this.calories.setTag(null);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);
        this.unit = ((TextView) bindings[1]);
        this.unit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 207 reaches setTitle, 115 setHeartRate, 201 setSubtitle and 152 setIndex, and unknown
        // ids return false. The float branches need a boxed Float, so an Integer or null for 115,
        // 41 or 119 throws.
        if (207 == variableId) {
                setTitle((CharSequence) variable);
        }
        else if (115 == variableId) {
                setHeartRate((float) variable);
        }
        else if (78 == variableId) {
                setTextColor((int) variable);
        }
        else if (34 == variableId) {
                setUnit((CharSequence) variable);
        }
        else if (201 == variableId) {
                setSubtitle((CharSequence) variable);
        }
        else if (208 == variableId) {
                setNote((CharSequence) variable);
        }
        else if (152 == variableId) {
                setIndex((int) variable);
        }
        else if (41 == variableId) {
                setRatio((float) variable);
        }
        else if (119 == variableId) {
                setCalories((float) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int internalId, Object object,
                                        int fieldId) {
        return false;
    }

    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    public void setCalories(float calories) {
        this.mCalories = calories;
        synchronized(this) {
            // 0x100 pairs with the invalidate bit 0x200 in the calories mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public static Realtime32HeartItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_realtime_3_2_heart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Realtime32HeartItemBinding(bindingComponent, view);
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.CharSequence title = null;
        float heartRate = 0f;
        int textColor = 0;
        java.lang.CharSequence unit = null;
        float calories = 0f;
        // The flags are read and reset together under the lock, so a setter that runs during the
        // updates below keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.mTitle;
        heartRate = this.mHeartRate;
        textColor = this.mTextColor;
        unit = this.mUnit;
        calories = this.mCalories;

        // "%.0f" rounds to a whole number in the default locale; for example, 72.6f becomes "73".
        // When neither 0x02 nor 0x200 is set, the string stays null and is never used.
        java.lang.String heartRateText = ((dirtyFlags & 0x202L) != 0) ? String.format("%.0f", heartRate) : null;
        // With flags of 0x100 from setCalories(245.4f), this yields "245", and the heart-rate
        // string above is not built.
        java.lang.String caloriesText = ((dirtyFlags & 0x300L) != 0) ? String.format("%.0f", calories) : null;

        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.heartRate, heartRateText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.calories, caloriesText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        // The unit's color and text have separate bits, so setTextColor alone (0x04) recolors the
        // unit without resetting its text.
        if ((dirtyFlags & 0x204L) != 0) {
            this.unit.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.unit, unit);
        }
    }

    public void setNote(CharSequence note) {
        this.mNote = note;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a setter or from invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.mSubtitle = subtitle;
    }

    public void setUnit(CharSequence unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setTitle(CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public void setHeartRate(float heartRate) {
        this.mHeartRate = heartRate;
        synchronized(this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags. 0x200 is part of every mask, so the next pass formats both
            // numbers and applies the title, the unit text and the unit color.
            mDirtyFlags = 0x200L;
        }
        super.requestRebind();
    }
}
