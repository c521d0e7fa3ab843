/*
 * Binds the gear control layout and exposes its gear label, knob and kick views as public fields
 * for other code to drive directly. It binds no variables and observes nothing. executeBindings
 * only clears the single dirty bit that invalidateAll sets.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.view.KnobView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.pelmelix.mage.R;

public class FragmentGearControlBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView gear;
    public final View kick;
    public final KnobView knob;
    private final LinearLayout root;

    /**
     * Starts at -1 and is replaced by 1 in the constructor, so hasPendingBindings reports true
     * until the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three child views are found by ID and stored at indexes 1 to 3, after the root at 0.
        sViewsWithIds.put(R.id.gear, 1);
        sViewsWithIds.put(R.id.knob, 2);
        sViewsWithIds.put(R.id.kick, 3);
    }

    public FragmentGearControlBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 is the root plus the three ID-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gear = (TextView) bindings[1];
        // These ID-located views keep their tags; only the root's binding tag is cleared.
        this.kick = (View) bindings[3];
        this.knob = (KnobView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored.
        return variableSet;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static FragmentGearControlBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag causes a RuntimeException.
        if (!"layout/fragment_gear_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGearControlBinding(bindingComponent, view);
    }

}
