/*
 * Fills two TextViews from two string variables, firstText and secondText, and looks up no views
 * by resource id. Each setter records its value, sets its bit (firstText 0x1, secondText 0x2),
 * notifies under the id that setVariable also accepts (34 or 201) and requests a rebind.
 * executeBindings updates a view only when its own bit or the full-refresh bit 0x4 is set.
 * Changing one string therefore leaves the other view untouched.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CourseDetailTxtBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    public final TextView firstValue;
    // variables
    private String firstText;
    private String secondText;
    private long mDirtyFlags = -1L;
    public final TextView secondValue;

    static {
        // Null because every view is found through its binding tag rather than a resource id.
        sViewsWithIds = null;
    }

    public CourseDetailTxtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Field order and slot order differ: firstValue is slot 2 and secondValue is slot 1.
        // setFirstText drives firstValue.
        this.firstValue = (TextView) bindings[2];
        this.firstValue.setTag(null);
        this.secondValue = (TextView) bindings[1];
        this.secondValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CourseDetailTxtBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_coursedetail_txt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDetailTxtBinding(bindingComponent, view);
    }

    public void setFirstText(String FirstText) {
        this.firstText = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 34, which setVariable also maps to setFirstText.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 34 and 201 return false. A value for either id that is not a String
        // throws in the cast.
        switch (variableId) {
            case 34:
                setFirstText((String) variable);
                return true;
            case 201:
                setSecondText((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSecondText(String SecondText) {
        this.secondText = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs after this point marks
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstTextJavaLangStringNull = null;
        java.lang.String secondTextJavaLangStringNull = null;

        firstTextJavaLangStringNull = firstText;
        secondTextJavaLangStringNull = secondText;
        // Mask 0x5 is firstText's bit 0x1 plus 0x4. For example, flags of 0x2 from setSecondText
        // alone pass only the 0x6 check below.
        if (((dirtyFlags & 0x5L) != 0)) {
            TextViewBindingAdapter.setText(this.firstValue, firstTextJavaLangStringNull);
        }
        if (((dirtyFlags & 0x6L) != 0)) {
            TextViewBindingAdapter.setText(this.secondValue, secondTextJavaLangStringNull);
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
            // 0x4 satisfies both masks, so the first pass writes both views even if neither string
            // was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
