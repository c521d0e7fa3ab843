/*
 * Maps the training tab layout: a LinearLayout root plus a calendar view, a tab indicator and a
 * view pager, found by id and handed to the MainTabsBinding superclass. There are no variables or
 * expressions, so executeBindings only clears the dirty flags.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrainFragmentBinding extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have no binding expressions, so mapBindings looks them up by id at the given
        // indexes; the root takes index 0, hence four slots.
        sViewsWithIds.put(R.id.mine_train_mcv, 1);
        sViewsWithIds.put(R.id.viewpagertab_frag, 2);
        sViewsWithIds.put(R.id.viewpager_frag, 3);
    }
    // views
    private final LinearLayout mRoot;

    public TrainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes calendar, pager and indicator in that order, which is indexes 1, 3
        // and 2 rather than ascending order, so a changed id map must keep these casts in step.
        super(bindingComponent, root, 0
            , (MaterialCalendarView) bindings[1]
            , (ViewPager) bindings[3]
            , (MagicIndicator) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        // Any id returns true, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
