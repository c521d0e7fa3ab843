/*
 * Binds the settings screen, whose list area includes a recycler-view layout that has its own
 * binding. The outer binding forwards invalidation, pending checks and execution to that included
 * binding, so each pass of this binding also executes the included one. The only variable, id 132,
 * is stored as the event handler.
 */
package cc.ralnenex.megear.databinding;

import android.widget.LinearLayout;

import com.pelmelix.mage.R;

public class FragmentSettingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        // Three slots: the included view_recyclerview layout sits inside the view in slot 1, and
        // its binding object goes to slot 2.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(1,
            new java.lang.String[]{
                "view_recyclerview"},
            new int[]{
                2},
            new int[]{
                R.layout.view_recyclerview});
    }

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout headerLayout;

    private final LinearLayout listLayout;

    private final ViewRecyclerviewBinding recyclerBinding;
    private cc.ralnenex.megear.ui.setting.SettingFragment.SettingEventHandler callback;

    public FragmentSettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

        // There is no id table, so slots 0 and 1 come from tags. Slot 2 holds the included binding
        // object, not a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);

        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        this.recyclerBinding = (cc.ralnenex.megear.databinding.ViewRecyclerviewBinding) bindings[2];
        // Runs the included binding's pending work straight away, before this binding's own
        // invalidateAll and first pass.
        executeBindingsOn(this.recyclerBinding);

        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSettingBinding bind(
        android.view.View view,
        android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        final android.databinding.ViewDataBinding binding =
            new FragmentSettingBinding(bindingComponent, view);
        return (FragmentSettingBinding) binding;
    }

    private long dirtyFlags = -1;

    // Reports whether this binding or the included one has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending state counts too, so a caller waiting for no pending
        // bindings also waits for the list.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2l;
        }
        // Invalidates the included binding as well, which schedules its own rebind, so both are
        // refreshed together.
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setCallback((cc.ralnenex.megear.ui.setting.SettingFragment.SettingEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler only. No dirty bit is set and no rebind is requested.
     */
    public void setCallback(cc.ralnenex.megear.ui.setting.SettingFragment.SettingEventHandler Callback) {
        this.callback = Callback;
    }

    // Applies the pending changes, including the included layout.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing of this binding's own is bound. Each pass just executes the included binding's
        // pending bindings.
        executeBindingsOn(recyclerBinding);
    }


}
