/*
 * Binds a title and a subtitle string onto two text views inside a linear layout, and drives an
 * included list layout. Each setter stores its value, sets one bit in the shared dirty mask under
 * the instance lock and requests a rebind. executeBindings later takes and clears that mask, then
 * writes only the views whose bits are set before running the included binding. invalidateAll, and
 * the initial -1 mask, make every view refresh; hasPendingBindings reports dirty state from this
 * binding or from the include.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class ConfigLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 4 view slots in total, and the root (slot 0) holds a view_recyclerview include
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{3}, new int[]{R.layout.view_recyclerview});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding recyclerviewInclude;
    public final TextView titleView;
    public final TextView subtitleView;
    // values
    private String title;
    private String subtitle;
    // dirty flags: one bit per variable, -1 marks everything dirty
    private long biding = -1L;

    public ConfigLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot layout: 0 is the root, 1 the subtitle view, 2 the title view and 3 the included
        // list binding. The count 4 must match the slot count in sIncludes.
        Object[] biding = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) biding[0];
        rootLayout.setTag(null);
        recyclerviewInclude = (com.pelmelix.mage.basic.binding.RefreshListBinding) biding[3];
        // The include is registered as a contained binding, and executeBindings,
        // hasPendingBindings and invalidateAll below each forward to it.
        setContainedBinding(recyclerviewInclude);
        titleView = (TextView) biding[2];
        titleView.setTag(null);
        subtitleView = (TextView) biding[1];
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ConfigLayoutBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals on the literal is false for null, so any root
        // not tagged with this layout marker throws a RuntimeException.
        if (!"layout/fragment_config_layout_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ConfigLayoutBinding(bindingComponent, root);
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0 marks the title dirty. The write is locked because executeBindings reads and
            // clears the mask under the same lock.
            biding |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    /**
     * Variable id 207 goes to setTitle and id 34 to setSubtitle, and any other id returns false. A
     * non-String value fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setTitle((String) variable);
        } else if (34 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            biding |= 1 << 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = biding;
            biding = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 0x5 is bit 0 (title) or bit 2 (full refresh), and 0x6 is bit 1 (subtitle) or bit 2.
        // Example: after only setTitle the mask is 1; 1&0x5 is nonzero and 1&0x6 is 0, so only the
        // title view is written.
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The include's pending bindings run after this binding's own views are written.
        executeBindingsOn(this.recyclerviewInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (biding != 0) {
                return true;
            }
        }
        if (recyclerviewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned here rather than OR-ed. Bit 2 alone passes both masks in
            // executeBindings, so it already covers the title and the subtitle.
            biding = 1 << 2;
        }
        recyclerviewInclude.invalidateAll();
        requestRebind();
    }
}
