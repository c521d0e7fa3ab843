/*
 * Binds the course detail screen: it captures the app bar, collapsing toolbar, header image,
 * description text, action text, toolbar and list from the inflated layout. It copies two strings
 * from a CourseItemPresenter into the views and routes taps on the action text to a
 * PlayButtonHandler. The presenter and the handler arrive through setVariable or their own
 * setters, and each setter sets a bit in mDirtyFlags and asks for a rebind. Property changes that
 * the presenter reports set further bits through onFieldChange. executeBindings later takes and
 * clears the bits under the lock, then refreshes only the views whose bits are set.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseItemPresenter;

import com.pelmelix.mage.R;

public class CourseDetailFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the layout IDs of views that carry no binding tag to slots 4 to 7 of the array that
     * mapBindings builds. Slots 0 to 3 hold the root and the views found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.bg_top_image, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    private final CoordinatorLayout coordinatorLayout;

    /**
     * Single click relay with source id 1. It calls back into _internalCallbackOnClick, which is
     * how a tap on the action text reaches the handler.
     */
    private final View.OnClickListener clickListener;

    private final TextView actionText;


    public final AppBarLayout appBar;

    public final ImageView bgTopImage;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView descriptionText;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;
    private CourseItemPresenter viewModel;
    private CourseDetailFragment.PlayButtonHandler callback;

    public CourseDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setViewModel fills as slot 0.
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the tagged views at 1 to 3 and the ID-mapped views at 4 to
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.bgTopImage = (ImageView) bindings[6];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
        this.descriptionText = (TextView) bindings[1];
        // Views found by binding tag have that tag cleared once they are captured. ID-mapped views
        // such as the app bar are left as they are.
        this.descriptionText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass has a listener to attach.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    // Verifies the root view's layout tag before binding.
    public static CourseDetailFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDetailFragmentBinding(bindingComponent, view);
    }

    /**
     * Replaces every flag with 0x10, the full-bind bit. Every mask in executeBindings includes
     * 0x10, so the next pass rereads both strings and attaches the click listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 218 goes to setViewModel and 219 goes to setCallback. Any other id
     * returns false, so the caller knows the value was not taken. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((CourseItemPresenter) variable);
        } else if (219 == variableId) {
            setCallback((CourseDetailFragment.PlayButtonHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the observation in slot 0 to the new presenter, so its later property changes arrive
     * through onFieldChange. It then marks bit 0x1 so both strings are reread. A null presenter
     * gives null strings on the next pass.
     */
    public void setViewModel(CourseItemPresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }


    /**
     * Stores the handler and sets bit 0x2. No view update in executeBindings depends on 0x2,
     * because the click path reads the field at tap time.
     */
    public void setCallback(CourseDetailFragment.PlayButtonHandler Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((CourseItemPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a presenter property id into a dirty bit: 0 (all properties) sets 0x1, 46 sets 0x4 and
     * 201 sets 0x8. Returning true means the change needs a rebind; an unknown id returns false.
     */
    private boolean onViewModelChange(CourseItemPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle2 = null;
        java.lang.String viewModelCountDesc3 = null;
        cc.ralnenex.megear.ui.course.CourseDetailFragment.PlayButtonHandler callback = this.callback;
        cc.ralnenex.megear.ui.course.CourseItemPresenter viewModel = this.viewModel;

        // 0x1d is the union of both string masks, so the getters run only when one of those masks
        // matches.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle2 = viewModel.getTitle();
                }
            }


            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.countDesc
                    viewModelCountDesc3 = viewModel.getCountDesc();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelCountDesc3);
        }
        // The listener is attached only on full invalidation, which the constructor triggers, and
        // it stays attached afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(viewModelTitle2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final cc.ralnenex.megear.ui.course.CourseDetailFragment.PlayButtonHandler callback = this.callback;
        // callback != null
        boolean androidDatabindingViewDataBindingCallbackModernNonNull1 = false;


        androidDatabindingViewDataBindingCallbackModernNonNull1 = (callback) != (null);
        if (androidDatabindingViewDataBindingCallbackModernNonNull1) {


            callback.onStartClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
