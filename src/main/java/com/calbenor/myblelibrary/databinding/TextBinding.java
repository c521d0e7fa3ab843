/*
 * Binds a single title string to titleText. setTitle marks bit 0x1 and invalidateAll marks bit
 * 0x2, and executeBindings sets the text whenever either bit is pending.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.calbenor.myblelibrary.BR;

public class TextBinding extends TextBaseBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at -1, so every bit is pending; the constructor's invalidateAll then replaces it with
     * 0x2.
     */
    private long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the RelativeLayout root and 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the title id is accepted; any other id returns false, and a non-String value fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, marks bit 0x1 under the lock, notifies the title property and requests a
     * rebind. A null title is passed on to setText as is.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data binding and update the UI
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Mask 0x3 rewrites the text after either 0x1
        // from setTitle or 0x2 from invalidateAll.
        long dirtyFlags = 0;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // variables
        java.lang.String titleLocal = this.title;

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLocal);
        }
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized(this){
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Whether GUI has pending data binding
     * @return Whether GUI has pending data binding
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
