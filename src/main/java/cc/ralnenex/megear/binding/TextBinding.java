/*
 * Binds a row of an icon and a text view to a string and an int count. setText and setCount each
 * set one dirty bit and request a rebind. executeBindings then hands the count to
 * ViewUtils.setImageOrClear for the icon and the string to the text view, touching only what
 * changed.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;

public class TextBinding extends TextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRoot;
    private final ImageView mIcon;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at index 0, icon at 1 and text view at 2; with no id map, all are
        // found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 text, 0x2 count, 0x4 full rebind.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 sets the text and id 6 the count, and other ids return false. The count is unboxed
        // from Object, so null throws NullPointerException and a non-Integer throws
        // ClassCastException.
        if (8 == variableId) {
            setText((String) variable);
        }
        else if (6 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        int count = mCount;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 is the count bit or the full-rebind bit. For example, setCount(3) alone leaves
            // 0x2, which passes here and fails the 0x5 test, so only the icon is updated.
            if ((dirtyFlags & 0x6L) != 0) {

                ViewUtils.setImageOrClear(this.mIcon, count);
            }
            if ((dirtyFlags & 0x5L) != 0) {

                // A null text is passed to the adapter as is.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, text);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
