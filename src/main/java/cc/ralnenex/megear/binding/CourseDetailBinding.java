/*
 * Binds a course detail screen to a CourseItemViewModel and a play-button handler. Replacing the
 * view model, or a property change it reports, sets bits in mDirtyFlags. executeBindings then
 * reads the login flag, title, tab index and course count text, and updates only the views those
 * bits cover. The view model is registered as observed field 0, so its property changes come back
 * through onFieldChange and onViewModelChange. The more button's click goes through
 * _internalCallbackOnClick to whatever handler is held at click time.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.generated.callback.OnClickListener;
import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseItemViewModel;

import com.pelmelix.mage.R;

public class CourseDetailBinding extends CourseDetailBaseBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mRoot;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 means the view model was replaced or the whole object changed, 0x2 the handler,
     * 0x4, 0x8, 0x10 and 0x20 the view model property ids 17, 8, 173 and 213, and 0x40 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slots 6 to 9 hold views that have an id but no binding. Slots 0 to 5 are the root and
        // the bound views, giving 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.bg_top_image, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }

    public CourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.support.design.widget.AppBarLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[9]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mDescriptionText.setTag(null);
        this.mRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mProgressBar.setTag(null);
        this.mToolbar.setTag(null);
        this.mFooterText.setTag(null);
        this.mMoreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so one full pass rewrites all bound
            // views and reattaches the click listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 91 is the handler and 54 the view model; any other id returns false.
        if (91 == variableId) {
            setListener((cc.ralnenex.megear.ui.course.CourseDetailFragment.PlayButtonHandler) variable);
        } else if (54 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.course.CourseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(CourseDetailFragment.PlayButtonHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is outside every mask in executeBindings, so setting the handler updates no
            // view. The click path reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CourseItemViewModel ViewModel) {
        // Moves the observed-field registration from any previous view model to this one before
        // the field is replaced, so only the current object's changes mark bits. With null,
        // executeBindings falls back to its defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model. There is no other observed field, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((cc.ralnenex.megear.ui.course.CourseItemViewModel) object, fieldId);
        }
        return false;
    }

    // maps a changed property id of the view model to its dirty flag
    private boolean onViewModelChange(CourseItemViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object and marks the same bit as replacing
        // the view model, which every mask includes. Returning true asks for a rebind; unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelPortrait = false;
        cc.ralnenex.megear.ui.course.CourseDetailFragment.PlayButtonHandler listener = mListener;
        java.lang.String viewModelContent = null;
        cc.ralnenex.megear.ui.course.CourseItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelPortraitViewINVISIBLEViewVISIBLE = 0;
        int viewModelProgress = 0;
        int viewModelPortraitViewVISIBLEViewINVISIBLE = 0;

        // 0x7d is every bit except the handler's 0x2, so the view model is read only when
        // something it feeds may have changed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 is the full refresh, the view model, or property 173. For example, a change to
            // property 173 sets 0x10: 0x10 & 0x51 is nonzero, so the visibilities are recomputed,
            // while 0x49, 0x61 and 0x45 each give 0 and their views stay unchanged.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.e()
                        viewModelPortrait = viewModel.isLoggedIn();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelPortrait) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.e() ? View.INVISIBLE : View.VISIBLE
                    viewModelPortraitViewINVISIBLEViewVISIBLE = ((viewModelPortrait) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.e() ? View.VISIBLE : View.INVISIBLE
                    viewModelPortraitViewVISIBLEViewINVISIBLE = ((viewModelPortrait) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    // With a null view model the defaults stay: title and description null,
                    // progress 0 and logged-in false.
                    if (viewModel != null) {
                        // read viewModel.b()
                        viewModelTitle = viewModel.getCourseTitle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.d()
                        viewModelProgress = viewModel.getTabIndex();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.c()
                        viewModelContent = viewModel.getCourseCountDesc();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mMoreButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, viewModelContent);
        }
        // When logged in, the progress bar and footer are shown and the more button is hidden.
        // When logged out, or with no view model, it is the reverse. INVISIBLE keeps each view's
        // space in the layout.
        if ((dirtyFlags & 0x51L) != 0) {
            this.mProgressBar.setVisibility(viewModelPortraitViewVISIBLEViewINVISIBLE);
            this.mFooterText.setVisibility(viewModelPortraitViewVISIBLEViewINVISIBLE);
            this.mMoreButton.setVisibility(viewModelPortraitViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The tab index from the view model becomes the progress bar's value.
            this.mProgressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mToolbar.setTitle(viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cc.ralnenex.megear.ui.course.CourseDetailFragment.PlayButtonHandler listener = mListener;


        listenerJavaLangObjectNull = (listener) != (null);
        // A click before setListener, or after it was set to null, is ignored.
        if (listenerJavaLangObjectNull) {
            listener.onStartClick();
        }
    }
}
