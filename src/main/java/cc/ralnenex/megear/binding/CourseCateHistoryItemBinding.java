/*
 * Binds one string variable, the title, into the title view of a category history row. setVariable
 * stores it and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings later clears the flag and writes the title into its TextView. The action and
 * footer views are only exposed as fields; nothing is bound into them.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of a course history category row (layout item_course_cate_history): the title that
 * CourseCateHistoryItem sets, and the action and footer views it listens on.
 */
public abstract class CourseCateHistoryItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView actionView;
    public final TextView footerView;

    protected String title;
    private boolean dirty = true;

    protected CourseCateHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.actionView = (TextView) bindings[2];
        this.footerView = (TextView) bindings[3];
        // Slot 0 is the root. Every slot is cast and untagged, so each one must hold a view. The
        // layout tags are cleared before setRootTag links the root to this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) {
            return false;
        }
        title = (String) variable;
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before title is read, so a setVariable that runs during this pass
        // marks the binding dirty again and gets another pass.
        synchronized (this) {
            dirty = false;
        }
        TextViewBindingAdapter.setText(titleText, title);
    }
}
