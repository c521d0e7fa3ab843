/*
 * Binds a layout whose root LinearLayout holds one FrameLayout, exposed as container, and has no
 * variables. The constructor maps the views into a two-slot array, clears the root's lookup tag
 * and calls invalidateAll so a first rebind is scheduled. executeBindings then only takes and
 * clears the dirty flag, because there is nothing to apply.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;

public class ContainerNobarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.container to slot 1 of the array filled by mapBindings. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout container;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public ContainerNobarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ContainerNobarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The plain tag must name this layout. Any other view, or one whose tag is null, ends in a
        // RuntimeException before any cast is tried.
        if (!"layout/activity_container_nobar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContainerNobarBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses. A concurrent
        // invalidate therefore either lands before the snapshot or leaves a bit set for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
