/*
 * Holds direct references to the views of the main activity layout, which mapBindings resolves
 * once at construction into an array indexed by binding slot. The layout has no variables, so
 * setVariable stores nothing and executeBindings only clears the dirty flags. Its only state is
 * one dirty bit, set by invalidateAll, and hasPendingBindings reports that bit until the next
 * binding pass.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;

public class ActivityMainBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for views found by resource id rather than by binding tag; they fill indices 2,
     * 3 and 4 of the five-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView backgroundImage;

    public final FrameLayout container;

    public final DrawerLayout drawer;

    private final LinearLayout content;

    public final View scrim;

    /**
     * Starts with every bit set, so a binding pass is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 2);

        sViewsWithIds.put(R.id.bg_top_image, 3);

        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityMainBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Five slots: the drawer at 0 and the content layout at 1 are tagged views, and 2 to 4
        // come from the id table. The casts below depend on this numbering matching the inflated
        // layout.
        final Object root1[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.backgroundImage = (ImageView)root1[3];
        this.container = (FrameLayout)root1[4];
        this.drawer = (DrawerLayout)root1[0];
        // Clears the tag that mapBindings used to find this view.
        this.drawer.setTag(null);
        this.content = (LinearLayout)root1[1];
        this.content.setTag(null);
        this.scrim = (View)root1[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this exact layout tag; any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled, but no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a bit set meanwhile by another thread
        // counts toward the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, which leaves only bit 0x1 set, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
