/*
 * Holds references to a countdown text view and a guideline inside a constraint layout, and has no
 * bound variables. The constructor maps three view slots and starts with every dirty bit set.
 * executeBindings only takes and clears that mask, so invalidateAll and hasPendingBindings just
 * record and report that a rebind was requested.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class CountDownFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both views are found by id only, in slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.countdown, 2);
    }

    public final TextView countdownText;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    // dirty flags, -1 marks everything dirty
    private long biding = -1L;

    public CountDownFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two id-mapped views.
        Object[] biding = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        countdownText = (TextView) biding[2];
        guideline = (Guideline) biding[1];
        rootLayout = (ConstraintLayout) biding[0];
        // Only the root has its tag cleared; the id-mapped views keep theirs.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CountDownFragmentBinding bind(View root, DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout marker, including a null tag, makes bind
        // throw a RuntimeException.
        if (!"layout/fragment_count_down_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CountDownFragmentBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask is the whole pass. No view here depends on a variable, so nothing
            // is written.
            dirtyFlags = biding;
            biding = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (biding != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. Once set, hasPendingBindings returns true until the next
            // executeBindings.
            biding = 1 << 0;
        }
        requestRebind();
    }
}
