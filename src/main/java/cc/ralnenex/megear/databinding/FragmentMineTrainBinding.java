/*
 * Binds the training layout, which has no variables. The constructor maps the root, calendar, tab
 * indicator and pager into fields, and the binding methods track one dirty bit. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, so hasPendingBindings is true only between
 * those two calls.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMineTrainBinding extends ViewDataBinding {
    public final MaterialCalendarView calendar;
    private long mDirtyFlags;
    public final MagicIndicator magicIndicator;
    private final LinearLayout rootLayout;
    public final ViewPager viewPager;



    public FragmentMineTrainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange returns false for any input.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The three id-only views land at indices 1 to 3 via viewsWithIds; there is no include.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calendar = (MaterialCalendarView) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        this.magicIndicator = (MagicIndicator) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMineTrainBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_mine_train_0".equals(view.getTag())) {
            return new FragmentMineTrainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    /**
     * Accepts any id and value and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the dirty flag; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    /**
     * These statics are initialised in textual order before the static block runs, so viewsWithIds
     * exists when it is filled, and class initialisation completes before any constructor call.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mine_train_mcv, 1);
        viewsWithIds.put(R.id.viewpagertab_frag, 2);
        viewsWithIds.put(R.id.viewpager_frag, 3);
    }
}
