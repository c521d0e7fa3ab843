/*
 * Binds the main tab screen to a HomeUserPresenter and a ClickHandler. The presenter's avatar path
 * is loaded into avatarImage as a circular image, and clicks on that image go to the handler.
 * Setters and presenter notifications OR bits into mDirtyFlags, and executeBindings reads the
 * presenter only when a bit in mask 0xd is set. _internalCallbackOnClick reads listener at click
 * time.
 */
package cc.ralnenex.megear.databinding;

import com.pelmelix.mage.R;

public class MainTabFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are located by resource id. Each value is the view's slot in the bindings array,
     * and these views carry no binding tag to clear.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.avatar_shadow, 5);
        sViewsWithIds.put(R.id.viewpagertab_frag, 6);
        sViewsWithIds.put(R.id.viewpager_frag, 7);
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.constraint.ConstraintLayout headerLayout;
    public final android.widget.ImageView avatarShadow;
    public final android.widget.ImageView logoImage;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.widget.ImageView avatarImage;
    public final android.support.v4.view.ViewPager viewPager;
    public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
    // variables
    private cc.ralnenex.megear.ui.home.MainTabFragment.ClickHandler listener;
    /**
     * Observed through registration slot 0, which setViewModel sets.
     */
    private cc.ralnenex.megear.ui.home.HomeUserPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public MainTabFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, used for the presenter.
        super(bindingComponent, root, 1);
        // Eight slots in all: 0 and 1 come from binding tags, and 2 to 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.avatarShadow = (android.widget.ImageView) bindings[5];
        this.headerLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.logoImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        this.tabIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6];
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static MainTabFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for the fragment_main_tab layout is rejected.
        if (!"layout/fragment_main_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTabFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (219 == variableId) {
            setListener((cc.ralnenex.megear.ui.home.MainTabFragment.ClickHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.home.HomeUserPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(cc.ralnenex.megear.ui.home.MainTabFragment.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The click handler reads listener when
            // clicked, so this only schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public void setViewModel(cc.ralnenex.megear.ui.home.HomeUserPresenter ViewModel) {
        // Registers the presenter in slot 0 before storing it, so its property notifications come
        // back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cc.ralnenex.megear.ui.home.HomeUserPresenter) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed view model property
    private boolean onViewModelChanged(cc.ralnenex.megear.ui.home.HomeUserPresenter ViewModel, int fieldId) {
        // Property id 0 (whole object) maps to the same bit as a new presenter, and id 7 sets 0x4.
        // Other ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarPath = null;
        cc.ralnenex.megear.ui.home.MainTabFragment.ClickHandler listener = this.listener;
        cc.ralnenex.megear.ui.home.HomeUserPresenter viewModel = this.viewModel;

        // 0xd = 0x1 (presenter replaced) | 0x4 (property 7) | 0x8 (full refresh). A null presenter
        // leaves the path null, and that null is still passed to the loader.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarPath
                    viewModelAvatarPath = viewModel.getAvatarPath();
                }
        }
        // The click listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs on every pass that matches 0xd. So replacing the presenter, or a change to
            // its property 7, reloads the image.
            cc.ralnenex.megear.util.ViewUtils.loadCircleImage(this.avatarImage, viewModelAvatarPath, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.ralnenex.megear.ui.home.MainTabFragment.ClickHandler listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        // A null listener drops the click.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.openScreen();
        }
    }
}
