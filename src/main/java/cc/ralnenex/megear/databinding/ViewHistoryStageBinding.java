package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

/**
 * Binds the view_history_stage layout; the ViewPager is exposed for its owner to set up.
 */
public class ViewHistoryStageBinding extends android.a.m  {

    private static final android.a.m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // views
    private final ConstraintLayout rootLayout;
    public final ViewPager viewPager;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewHistoryStageBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        a(root);
        markAllDirty();
    }

    public static ViewHistoryStageBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/view_history_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHistoryStageBinding(bindingComponent, view);
    }

    @Override
    public boolean a(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, because this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        g();
    }
}
