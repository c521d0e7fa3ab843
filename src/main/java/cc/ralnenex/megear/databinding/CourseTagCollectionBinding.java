/*
 * Binds a row that holds a tag TextView, an arrow image, a "more" TextView and a RecyclerView.
 * Only the tag text is driven by a variable. setTag stores the string under bit 0x1, notifies id
 * 177 and requests a rebind. executeBindings writes the string into tagText when that bit or the
 * full-refresh bit 0x2 is set. The arrow, the more text and the list are public fields that
 * callers configure directly.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class CourseTagCollectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView arrow;
    private final ConstraintLayout rootLayout;
    public final TextView more;
    public final RecyclerView recyclerView;
    public final TextView tagText;
    // variables
    private String tag;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 come from resource ids. Slot 1, tagText, is found by its binding tag, and
        // the constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public CourseTagCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.more = (TextView) bindings[3];
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static CourseTagCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose plain tag does not name this layout makes bind throw a RuntimeException.
        if (!"layout/item_course_tag_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseTagCollectionBinding(bindingComponent, view);
    }

    /**
     * Stores the text and sets bit 0x1. The text reaches the view only on the next
     * executeBindings.
     */
    public void setTag(String Tag) {
        this.tag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 177 is accepted, and a value that is not a String throws in the cast. Every
        // other id returns false.
        switch (variableId) {
            case 177:
                setTag((String) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagJavaLangStringNull = null;

        tagJavaLangStringNull = tag;
        // Mask 0x3 combines setTag's bit 0x1 with invalidateAll's bit 0x2, so a null tag is
        // written on the first pass if none was set.
        if (((dirtyFlags & 0x3L) != 0)) {
            TextViewBindingAdapter.setText(this.tagText, tagJavaLangStringNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit that the mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
