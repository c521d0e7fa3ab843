/*
 * Wraps a tab item layout. The constructor maps the root ConstraintLayout and the id-mapped icon
 * ImageView, and iconView is exposed for callers to set directly. No variables are bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.yalantis.ucrop.R;

public class HomeTabBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView iconView;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The icon id comes from the imported R class and is mapped to slot 1.
        sViewsWithIds.put(R.id.icon, 1);
    }

    public HomeTabBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two slots: the root in 0 and the icon in 1; the icon keeps its tag because it is found
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static HomeTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_home_tab_0".equals(view.getTag())) {
            // Any root not tagged for this layout makes bind throw.
            return new HomeTabBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; hasPendingBindings reports true from here until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
