/*
 * Binds a CourseViewModel presenter to a collapsing header: the cover URL is loaded into the
 * background image, the subtitle into a text view and the title into the toolbar. setPresenter
 * observes the model in slot 0, onChangeCourse turns each reported property id into a dirty bit,
 * and executeBindings calls only the getters whose bits are set before pushing values to the
 * views. setHandler only stores the handler in the inherited mListener field.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseViewModel;

import com.pelmelix.mage.R;

public class CourseDetailBinding2 extends CourseHeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views found only by id take slots 4 to 6; slots 1 to 3 hold the bound image, subtitle
        // text and toolbar, and slot 0 holds the root.
        viewIds.put(R.id.appbar, 4);
        viewIds.put(R.id.collapsing_toolbar, 5);
        viewIds.put(R.id.recyclerview, 6);
    }

    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public CourseDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private CourseDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled by setPresenter; the indices passed here must stay in step
        // with the viewIds map above.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mBgImage.setTag(null);
        this.mTitle.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // field ids of the presenter's bindable properties
    private boolean onChangeCourse(CourseViewModel courseViewModel, int fieldId) {
        // Bits: 0x1 for id 0 or a new presenter, 0x4 for id 191 (cover), 0x8 for id 17 (subtitle),
        // 0x10 for id 8 (title). Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setHandler(CourseDetailFragment.PlayButtonHandler handler) {
        this.mListener = handler;
    }
    @Override
    public void setPresenter(CourseViewModel presenter) {
        // Moves the property-change listener from the old presenter to the new one, so later field
        // changes arrive through onFieldChange slot 0.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 54 is the same id that setVariable routes to setPresenter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (91 == variableId) {
            setHandler((CourseDetailFragment.PlayButtonHandler) variable);
        }
        else if (54 == variableId) {
            setPresenter((CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((CourseViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change notice that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterBackground = null;
        java.lang.String presenterName = null;
        java.lang.String presenterSubtitle = null;
        cc.ralnenex.megear.ui.course.CourseViewModel presenter = mPresenter;

        // Each view mask is that view's own bit plus 0x1 and 0x20. Example: id 17 fires and the
        // flags become 0x8; 0x8 & 0x29 is nonzero while 0x8 & 0x25 and 0x8 & 0x31 are zero, so
        // only getSubtitle runs and only mTitle is updated. A null presenter leaves every value
        // null, and those nulls are then pushed to the views.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                    if (presenter != null) {
                        // read presenter.coverUrl
                        presenterBackground = presenter.getCoverUrl();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (presenter != null) {
                        // read presenter.title
                        presenterName = presenter.getTitle();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (presenter != null) {
                        // read presenter.subtitle
                        presenterSubtitle = presenter.getSubtitle();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImage(this.mBgImage, presenterBackground, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The subtitle goes into mTitle; the title goes to the toolbar below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, presenterSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mToolbar.setTitle(presenterName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone falls inside all three view masks, so a full invalidation refreshes
                // the image, the subtitle and the toolbar title even with no presenter bit set.
                mDirtyFlags = 0x20L;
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
}
