/*
 * Binds the about-screen layout, in which one string variable, text, is written into the tagged
 * TextView at slot 1. setText records the value, sets dirty bit 0x1 and requests a rebind;
 * executeBindings snapshots the flags and writes the text when bit 0x1 or the invalidation bit 0x2
 * is set. The logo, description and company views are only found by id and exposed, and this class
 * never updates them.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class FragmentAboutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView company;

    private final ConstraintLayout root;

    public final TextView description;

    public final TextView textView;

    public final ImageView logo;

    /**
     * Bit 0x1 marks a text change and 0x2 a full invalidation; starting at -1 makes the first pass
     * write the text.
     */
    private long mDirtyFlags = -1L;

    private String text;

    static {
        // Slots 2 to 4 come from resource ids; slots 0 and 1 are the tagged root and text view.
        sViewsWithIds.put(R.id.logo, 2);

        sViewsWithIds.put(R.id.txtDesc, 3);

        sViewsWithIds.put(R.id.tvCompany, 4);
    }

    public FragmentAboutBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        final Object root1[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.company = (TextView)root1[4];
        this.description = (TextView)root1[3];
        this.logo = (ImageView)root1[2];
        this.root = (ConstraintLayout)root1[0];
        this.root.setTag(null);
        // The TextView that receives the text variable; it is found by binding tag, so its tag is
        // cleared.
        this.textView = (TextView)root1[1];
        this.textView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static FragmentAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutBinding(bindingComponent, view);
    }
    /**
     * Also notifies property id 216, the same id that setVariable accepts for this value.
     */
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-String value throws ClassCastException, while null is accepted and passed on to
        // the text view. Any other id returns false.
        switch(variableId) {
            case 216 :
                setText((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a concurrent setText is caught by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // Mask 0x3 covers both bits. After invalidateAll, for example, the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so the current text, which may be null, is written.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.textView, text);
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
            // Replaces all pending bits with 0x2 alone; a pending text change is still applied,
            // because the write mask includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
