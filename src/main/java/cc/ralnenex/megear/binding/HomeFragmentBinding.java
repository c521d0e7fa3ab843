/*
 * Binds the home fragment layout. It maps the inflated views into an array of eight, loads the
 * avatar into rightImage from a UserInfoViewModel, and forwards a click on that image to a
 * MainTabFragment.ClickHandler. Setters and view-model notifications record what changed as bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * touches just the views whose bits are set. Bit 0x1 stands for the view model, 0x2 for the
 * handler, 0x4 for notifications with field id 78, and 0x8 for a full invalidation.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.home.UserInfoViewModel;

import com.pelmelix.mage.R;

import cc.ralnenex.sdk.glideview.GlideImageLoader;

public class HomeFragmentBinding extends MainTabBinding implements ClickListener.ItemClickCallback{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of untagged views to their slots in the bindings array, e.g.
     * R.id.viewpager_frag to index 7; indices 0 and 1 are found through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.avatar_shadow, 5);
        sViewsWithIds.put(R.id.viewpagertab_frag, 6);
        sViewsWithIds.put(R.id.viewpager_frag, 7);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    private long mDirtyFlags = -1;


    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.support.design.widget.AppBarLayout) bindings[2]
                ,(android.widget.ImageView) bindings[5]
                ,(android.support.constraint.ConstraintLayout) bindings[3]
                ,(android.widget.ImageView) bindings[4]
                ,(android.widget.ImageView) bindings[1]
                ,(android.support.v4.view.ViewPager) bindings[7]
                ,(net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.coordinatorLayout.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable UserInfoViewModel viewModel) {
        // Moves the slot-0 change listener to the new view model so its notifications reach
        // onFieldChange; passing null unregisters it.
        updateRegistration(0,viewModel);
        this.viewModel=viewModel;
        synchronized (this){
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MainTabFragment.ClickHandler handler) {
        // No view depends on bit 0x2; onItemClick reads the handler at click time, so a late
        // setHandler still takes effect.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 54 and 91, so the caller can tell the variable was
        // not taken.
        if (54 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else if (91 == variableId) {
            setHandler((MainTabFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFieldChange(UserInfoViewModel ViewModel, int fieldId) {
        // Field id 0 is sent when every property changed, so it marks the whole view model dirty,
        // as setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((UserInfoViewModel) object, fieldId);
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
        final MainTabFragment.ClickHandler handler = this.handler;
        final UserInfoViewModel viewModel = this.viewModel;
        String viewModelAvatarPath = null;

        // 0xd is 0x8|0x4|0x1. The avatar path is read after a full invalidation, a new view model
        // or a field-78 notification; a pass caused only by setHandler (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatarPath
                    viewModelAvatarPath = viewModel.getAvatarPath();
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rightImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model the path stays null, and the default_avatar drawable is still
            // passed.
            GlideImageLoader.load(this.rightImage,viewModelAvatarPath,(Drawable) null,getDrawableFromResource(this.rightImage,R.drawable.default_avatar));
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View v) {
        final MainTabFragment.ClickHandler handler = this.handler;
        if(handler!=null ? true : false){
            handler.openScreen();
        }
    }
}
