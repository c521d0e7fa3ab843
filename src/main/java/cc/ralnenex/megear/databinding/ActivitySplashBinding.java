/*
 * Binds the splash layout: its root and a LottieAnimationView found by resource id. There are no
 * variables or observed fields, so the class only exposes the logo and tracks one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.R;

public class ActivitySplashBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LottieAnimationView logo;

    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    static {
        // The logo is located by id and lands in slot 1 of the two-slot array; slot 0 is the
        // tagged root.
        sViewsWithIds.put(R.id.logo, 1);
    }

    public ActivitySplashBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root layout and index 1 for the logo.
        final Object root1[] = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.logo = (LottieAnimationView)root1[1];
        this.root = (ConstraintLayout)root1[0];
        // Only the root's binding tag is cleared; the logo, found by id, is left as it is.
        this.root.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the equals
        // check.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock; no view is updated, because the
            // layout binds nothing.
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
            // Replaces any pending bits with 0x1 alone, then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
