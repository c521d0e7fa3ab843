/*
 * Binds the history detail layout: a root LinearLayout that wraps one included recycler-view
 * layout. The constructor maps the view tree, takes the included binding from slot 1, runs its
 * bindings once and marks everything dirty. Each later rebind only resets the flag word and
 * forwards execution to the included binding. The presenter and title are kept in fields that
 * callers can read back through the getters.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cc.ralnenex.megear.ui.history.HistoryDetailFragment;

import com.pelmelix.mage.R;

public class FragmentHistoryDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private final ViewRecyclerviewBinding recyclerInclude;
    private final LinearLayout rootLayout;

    private HistoryDetailFragment.EventHandler presenter;
    private Boolean visible;
    private String title;
    private long dirtyFlags = -1L;

    static {
        // There are two slots. Index 0 is the root and index 1 receives the included
        // view_recyclerview binding, which is why the constructor reads bindings[1].
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{R.layout.view_recyclerview});
        sViewsWithIds = null;
    }

    public FragmentHistoryDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's tagged views and fills an array of size 2 whose positions
        // match the include table above.
        final Object[]bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.recyclerInclude = (ViewRecyclerviewBinding) bindings[1];
        executeBindingsOn(this.recyclerInclude);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set here. executeBindings copies the whole word without testing single
            // bits, and hasPendingBindings checks only for a nonzero value.
            dirtyFlags = 0x8L;
        }
        recyclerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list binding counts as pending for this binding too.
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id not listed leaves variableSet false, so the caller can tell that this layout has
        // no such variable.
        if (132 == variableId) {
            setPresenter((HistoryDetailFragment.EventHandler) variable);
        } else if (57 == variableId) {
            setVisible((Boolean) variable);
        } else if (201 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(HistoryDetailFragment.EventHandler Presenter) {
        this.presenter = Presenter;
    }
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
    }

    public void setTitle(String Title) {
        this.title = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        setContainedBinding(recyclerInclude);
        executeBindingsOn(recyclerInclude);
    }

    public static FragmentHistoryDetailBinding bind(View view, android.databinding.DataBindingComponent component) {

        // Only a view tagged for this layout is accepted; any other tag, including none, throws.
        if (!"layout/fragment_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentHistoryDetailBinding(component, view);
    }

    public HistoryDetailFragment.EventHandler getPresenter() {
        return presenter;
    }

    public String getTitle() {
        return title;
    }
}
