/*
 * Binds the container activity layout: the constructor finds the root, an inner linear layout and
 * three views listed by id (app bar, top background image, frame container) in one pass, then
 * stores the binding on the root view. There are no layout variables or observed fields, so
 * setVariable, onFieldChange and executeBindings change no view. The dirty bit only records that a
 * pass was requested, and hasPendingBindings reports it.
 */
package cc.ralnenex.megear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmelix.mage.R;

public class ActivityContainerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
    }

    /**
     * Maps view ids to slots in the bindings array: appbar to 2, bg_top_image to 3 and container
     * to 4. Slots 0 and 1 come from the layout's binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.bg_top_image, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public final View appBar;

    public final ImageView bgTopImage;

    public final FrameLayout container;

    private final RelativeLayout rootLayout;

    private final LinearLayout contentLayout;

    public ActivityContainerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

        // mapBindings walks the view tree once and fills a 5-slot array by tag index and by the id
        // table above. The casts below must match those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);

        this.appBar = (android.view.View) bindings[2];
        this.bgTopImage = (android.widget.ImageView) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[4];
        // Views found by tag have their tag reset to null after lookup. The three views found by
        // id are left with the tag they had.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityContainerBinding bind(
        android.view.View view,
        android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A null tag or a different tag throws, so bind
        // only on a view inflated from this layout.
        if (!"layout/activity_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        final android.databinding.ViewDataBinding binding =
            new ActivityContainerBinding(bindingComponent, view);
        return (ActivityContainerBinding) binding;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 straight
     * away.
     */
    private long dirtyFlags = -1;

    // Reports whether bindings are waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // Sets the single bit and schedules executeBindings through requestRebind.
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    // Sets a layout variable by its id; this layout has none.
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // Applies the pending changes to the views.
    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock. A change that arrives during the pass then
        // sets fresh bits for the next pass instead of being lost. Nothing below uses the
        // snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
