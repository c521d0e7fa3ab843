/*
 * Holds references to the team-search layout's guideline, pin entry field and code label, found
 * through the id map in sViewsWithIds. It declares no variables and observes nothing, so a binding
 * pass only clears the pending flag and changes no view.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.R;

public class FragmentTeamSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    public final Guideline guideline;

    private final ConstraintLayout mRootLayout;

    public final PinEntryEditText pinEntry;

    public final TextView tvCodeLabel;

    public FragmentTeamSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because no field is watched.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the guideline, pin entry and code label at 1–3 as mapped
        // in sViewsWithIds.
        Object[] bindings = this.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.guideline = (Guideline) bindings[1];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.tvCodeLabel = (TextView) bindings[3];
        this.pinEntry = (PinEntryEditText) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentTeamSearchBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, throws instead of binding.
        if (!"layout/fragment_team_search_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new FragmentTeamSearchBinding(bindingComponent, root);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks one pending pass until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
    static {
        sIncludes = null;

        // Maps each view id to the slot index that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.txt_pin_entry, 2);
        sViewsWithIds.put(R.id.tv_codelabel, 3);
    }
}
