/*
 * Binds one CheckedView to a title, a checked state and a change callback. Each setter stores its
 * value, sets one dirty bit and requests a rebind; executeBindings then pushes only the changed
 * values into the view. Check changes from the view come back through a CheckedListener into
 * onItemChecked, which forwards them to whichever callback is stored at that moment. The listener
 * is therefore attached once and is not rebuilt when the callback changes.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import cc.ralnenex.megear.common.listener.CheckedListener;
import cc.ralnenex.megear.ui.base.adapter.CheckedItem;
import cc.ralnenex.megear.view.CheckedView;

public class CheckedBinding extends CheckedBaseBinding implements CheckedListener.ItemCheckedCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CheckedView mCheckedView;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCheckedListener;

    public CheckedBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 as the view count because the layout has a single bound view, the CheckedView
        // at index 0, and no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mCheckedView = (CheckedView) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mCheckedView.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedListener = new CheckedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 callback, 0x2 checked, 0x4 title, 0x8 full rebind. Assigning,
                // rather than OR-ing, replaces the all-ones value the field starts with.
                mDirtyFlags = 0x8L;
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
        // Ids 35, 16 and 8 select callback, checked and title. A value of the wrong type throws
        // ClassCastException, and any other id returns false with nothing stored.
        if (35 == variableId) {
            setCallback((CheckedItem.CheckedChangeCallback) variable);
        }
        else if (16 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(CheckedItem.CheckedChangeCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only the outer 0xb test in executeBindings includes this bit, so a new callback
            // alone updates no view; onItemChecked reads mCallback when the event arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Reading and clearing under the lock means a setter that runs while views are updated
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        CheckedItem.CheckedChangeCallback callback = mCallback;
        Boolean checked = mChecked;
        boolean checkedBooleanTrue = false;
        String title = mTitle;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox turns a null checked value into false.
                checkedBooleanTrue = ViewDataBinding.safeUnbox(checked);
            }
        }
        // 0xa is the checked bit or the full-rebind bit. For example, setChecked alone leaves 0x2,
        // which passes this test but fails the 0x8 and 0xc tests.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mCheckedView.setChecked(checkedBooleanTrue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes after construction, so it is attached only on a full
            // rebind.
            this.mCheckedView.setOnCheckedChangeListener(mCheckedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mCheckedView.setTitle(title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemChecked(int position, CompoundButton cb, boolean checked) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        CheckedItem.CheckedChangeCallback callback = mCallback;

        // With no callback stored, the check event is dropped; the position argument is not used.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onCheckedChanged(cb, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
