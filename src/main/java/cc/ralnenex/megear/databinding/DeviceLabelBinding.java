/*
 * Shows one string variable, labelText, in a TextView inside a RelativeLayout. setLabelText stores
 * the string, sets bit 0x1, notifies under id 201 and requests a rebind. executeBindings copies
 * the string into the label when that bit or the full-refresh bit 0x2 from invalidateAll is set.
 * Both views are found by binding tags, so no resource-id map is needed.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DeviceLabelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView label;
    private final RelativeLayout rootLayout;
    // variables
    private String labelText;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x2. The label is
     * therefore written on the first pass even when no text was set, with a null string.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public DeviceLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The label's binding tag is cleared once it has been mapped, as is the root's.
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DeviceLabelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose plain tag does not name this layout makes bind throw a RuntimeException.
        if (!"layout/item_device_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceLabelBinding(bindingComponent, view);
    }

    public void setLabelText(String LabelText) {
        this.labelText = LabelText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 201, the id that setVariable accepts for this setter.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 201 is accepted, and a value that is not a String throws in the cast. Any other
        // id returns false.
        switch (variableId) {
            case 201:
                setLabelText((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a label set during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelTextJavaLangStringNull = null;

        labelTextJavaLangStringNull = labelText;
        // Mask 0x3 is setLabelText's bit 0x1 plus the full-refresh bit 0x2.
        if (((dirtyFlags & 0x3L) != 0)) {
            TextViewBindingAdapter.setText(this.label, labelTextJavaLangStringNull);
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
            // 0x2 forces the label to be rewritten on the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
