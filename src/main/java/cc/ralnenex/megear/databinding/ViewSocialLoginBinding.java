/*
 * Binds a social-login layout: a ConstraintLayout root and a ViewPager found by resource id. It
 * declares no variables or observed fields, so it only exposes the pager and tracks one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class ViewSocialLoginBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ViewPager pager;

    private final ConstraintLayout container;

    private long mDirtyFlags = -1L;

    static {
        // The pager is found by id and goes into slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.viewpager, 1);
    }

    public ViewSocialLoginBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Two slots: root at 0 and pager at 1.
        final Object root1[] = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.container = (ConstraintLayout)root1[0];
        // Clears the root tag that mapBindings matched; the pager keeps whatever tag it has.
        this.container.setTag(null);
        this.pager = (ViewPager)root1[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ViewSocialLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view with this exact layout tag is bound; anything else, null included, throws.
        if (!"layout/view_social_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSocialLoginBinding(bindingComponent, view);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled, but nothing is kept.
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
            // Takes and resets the bits under the lock; no views are updated.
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
            // Replaces pending bits with 0x1, then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
