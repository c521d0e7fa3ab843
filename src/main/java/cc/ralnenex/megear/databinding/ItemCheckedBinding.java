/*
 * Connects a CheckedView row to a Boolean checked state, a title and a CheckedChangeCallback. The
 * setters set bits 0–2 and request a rebind. executeBindings pushes the checked state and the
 * title into the view, and attaches mCheckListener only on a full rebind. Check changes made in
 * the view come back through _internalCallbackOnCheckedChanged, which forwards them to the
 * callback held at that moment.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import cc.ralnenex.megear.ui.base.adapter.CheckedItem;
import cc.ralnenex.megear.view.CheckedView;

public class ItemCheckedBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CheckedView checkedView;
    private Boolean mChecked;
    private String mTitle;
    private CheckedItem.CheckedChangeCallback mListener;
    private final CompoundButton.OnCheckedChangeListener mCheckListener;

    public ItemCheckedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot: the root view is the CheckedView itself.
        Object[] bindings = this.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.checkedView = (CheckedView) bindings[0];
        this.checkedView.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is the only source, so sourceId is not inspected when the event arrives.
        this.mCheckListener = new OnCheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    public static ItemCheckedBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/item_checked_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new ItemCheckedBinding(bindingComponent, root);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The callback is read when the event fires; if it is null, the change is dropped.
        CheckedItem.CheckedChangeCallback listener = this.mListener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onCheckedChanged(callbackArg_0, callbackArg_1);
        }

    }

    /**
     * Bit 0 is not part of any executeBindings mask; a new listener takes effect through
     * mCheckListener without view changes.
     */
    public void setListener(CheckedItem.CheckedChangeCallback listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Bit 1, tested by the checked mask 10.
     */
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 2, tested by the title mask 12.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is checked, 132 the listener and 201 the title; other ids return false.
        switch (variableId) {
            case 23:
                this.setChecked((Boolean) variable);
                return true;
            case 132:
                this.setListener((CheckedItem.CheckedChangeCallback) variable);
                return true;
            case 201:
                this.setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // bit 0: listener, bit 1: checked, bit 2: title, bit 3: full rebind
        CheckedItem.CheckedChangeCallback listener = this.mListener;
        Boolean checked = this.mChecked;
        String title = this.mTitle;
        // 10 = 8|2 and 12 = 8|4, so a full rebind also applies both values.
        long checkedDirty = 10L & dirtyFlags;
        // safeUnbox turns a null Boolean into false. For example, setChecked(null) sets bit 1, 2 &
        // 10 ≠ 0, and the view is set unchecked.
        boolean checkedValue = checkedDirty != 0L ? DynamicUtil.safeUnbox(checked) : false;
        long titleDirty = 12L & dirtyFlags;
        if (checkedDirty != 0L) {
            // On a full-rebind pass, the checked state is applied before mCheckListener is
            // attached.
            this.checkedView.setChecked(checkedValue);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.checkedView.setOnCheckedChangeListener(mCheckListener);
        }

        if (titleDirty != 0L) {
            this.checkedView.setTitle(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (8) appears in all three masks, so state, listener and title are all applied.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
