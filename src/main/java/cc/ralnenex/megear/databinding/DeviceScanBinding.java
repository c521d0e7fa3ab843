/*
 * Shows a title and an optional subtitle in two TextViews and applies a text color to the
 * subtitle. Each setter sets one bit (textColor 0x1, title 0x2, subtitle 0x4), notifies under the
 * id that setVariable routes to it (175, 201 or 174) and requests a rebind. invalidateAll sets
 * 0x8, which every mask includes. executeBindings hides the subtitle when its text is null or
 * empty and shows it otherwise, and it updates only the views whose inputs changed.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

public class DeviceScanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    public final TextView scanSubtitle;
    public final TextView scanTitle;
    // variables
    private String subtitle;
    private String title;
    private long mDirtyFlags = -1L;
    private int textColor;

    static {
        // Null because the title, subtitle and root are all found through binding tags.
        sViewsWithIds = null;
    }

    public DeviceScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.scanTitle = (TextView) bindings[1];
        this.scanTitle.setTag(null);
        this.scanSubtitle = (TextView) bindings[2];
        this.scanSubtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DeviceScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose plain tag does not name this layout makes bind throw a RuntimeException.
        if (!"layout/item_device_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceScanBinding(bindingComponent, view);
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x2 refreshes only scanTitle. Id 201 is the one that setVariable maps to
            // setTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // textColor is unboxed to int, so a null value for id 175 throws. Unknown ids return
        // false.
        switch (variableId) {
            case 175:
                setTextColor((int) variable);
                return true;
            case 201:
                setTitle((String) variable);
                return true;
            case 174:
                setSubtitle((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Bit 0x4 refreshes both the subtitle's text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public void setTextColor(int TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColorJavaLangIntegerNull = 0;
        java.lang.String titleJavaLangStringNull = null;
        java.lang.String subtitleJavaLangStringNull = null;
        int isEmptySubtitleGoneVisible = 0;
        boolean isEmptySubtitle = false;

        textColorJavaLangIntegerNull = textColor;
        titleJavaLangStringNull = title;
        subtitleJavaLangStringNull = subtitle;
        // TextUtils.isEmpty is true for both null and "", so an unset subtitle counts as empty.
        isEmptySubtitle = TextUtils.isEmpty(subtitleJavaLangStringNull);
        // Mask 0xc is subtitle's bit 0x4 plus full refresh 0x8. For example, setSubtitle("") gives
        // GONE and setSubtitle("2 found") gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (isEmptySubtitle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (isEmptySubtitle) {
                isEmptySubtitleGoneVisible = android.view.View.GONE;
            } else {
                isEmptySubtitleGoneVisible = android.view.View.VISIBLE;
            }
        }
        // Mask 0xa is title's bit 0x2 plus 0x8. Changing only the color or the subtitle skips
        // this.
        if (((dirtyFlags & 0xaL) != 0)) {
            TextViewBindingAdapter.setText(this.scanTitle, titleJavaLangStringNull);
        }
        // Text and visibility are written together, so an emptied subtitle is also hidden.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.scanSubtitle, subtitleJavaLangStringNull);
            this.scanSubtitle.setVisibility(isEmptySubtitleGoneVisible);
        }
        // Only scanSubtitle takes the color. scanTitle's color is never set here.
        if ((dirtyFlags & 0x9L) != 0) {

            this.scanSubtitle.setTextColor(textColorJavaLangIntegerNull);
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
            // 0x8 passes all three masks, so the first pass writes the title, the subtitle, the
            // visibility and the color.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
