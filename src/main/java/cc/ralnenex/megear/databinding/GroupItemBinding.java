package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for the item_group_0 layout; it has no variables, so a rebind only clears the dirty
 * flags.
 */
public class GroupItemBinding extends android.a.m {
    private static final android.a.m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (all bits set) so the view counts as dirty until the first d() clears it; k()
     * then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public GroupItemBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 1 is the number of view slots; slot 0 is the root LinearLayout.
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so this view can't be taken for an unbound layout root again.
        this.mboundView0.setTag(null);
        a(root);
        k();
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as dirty and schedules a rebind.
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        g();
    }

    // This layout has no variables, so every id is accepted.
    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags; there is nothing to bind.
    @Override
    protected void d() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only a view whose tag is exactly "layout/item_group_0" is accepted; any other tag, including
     * null, throws.
     */
    public static GroupItemBinding bind(View view, android.a.d_2 bindingComponent) {
        if ("layout/item_group_0".equals(view.getTag())) {
            return new GroupItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
