/*
 * Binds a LinearLayout root that includes view_recyclerview and implements HistoryDetailBinding's
 * three variables. The setters only store their values, while the binding pass clears a single
 * dirty bit and runs the included list binding. The lifecycle owner, invalidation and pending
 * checks are forwarded to that nested binding as well.
 */
package com.pelmelix.mage.course.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.basic.binding.RefreshListBinding;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds.Layout;
import com.pelmelix.mage.course.ui.history.HistoryDetailFragment;

public class HistoryDetailRecyclerBinding extends HistoryDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    private final RefreshListBinding recyclerBinding;
    private long dirtyFlags = -1L;

    public HistoryDetailRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 the included list binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private HistoryDetailRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerBinding = (RefreshListBinding) bindings[1];
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.recyclerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The nested binding gets the same lifecycle owner.
        this.recyclerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setHandler(HistoryDetailFragment.ClickHandler Handler) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.handler = Handler;
    }

    @Override
    public void setText(String Text) {
        // Stores the text the same way, with no dirty bit or rebind.
        this.text = Text;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The handler arrives under the presenter variable id; ids other than presenter, text and
        // enabled return false, and values of the wrong type fail the cast.
        if (BR.presenter == variableId) {
            this.setHandler((HistoryDetailFragment.ClickHandler)value);
        } else if (BR.text == variableId) {
            this.setText((String)value);
        } else {
            if (BR.enabled != variableId) {
                return false;
            }

            // A null value stays null; any other value must be a Boolean.
            this.setEnabled(value == null ? null : (Boolean)value);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // Stores the flag without marking anything dirty.
        this.enabled = Enabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Besides clearing the flag, the pass only runs the nested binding.
        this.executeBindingsOn(this.recyclerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only one this binding sets; it keeps hasPendingBindings true until the
            // next pass clears it.
            this.dirtyFlags = 8L;
        }

        this.recyclerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested binding also counts.
        return this.recyclerBinding.hasPendingBindings();
    }

    static {
        includes = new IncludedLayouts(2);
        // Root slot 0 includes view_recyclerview into slot 1; no views are found by id.
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{Layout.view_recyclerview});
        viewIds = null;
    }
}
