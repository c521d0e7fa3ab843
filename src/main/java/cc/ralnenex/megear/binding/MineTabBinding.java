/*
 * Binds the mine tab layout to a MineHeaderViewModel and an included view_recyclerview list. Five
 * values from the view model fill the avatar and four texts, and six views forward clicks to a
 * MineTabFragment.MineTabActions. Setters and field notifications OR bits into mDirtyFlags and
 * request a rebind; executeBindings takes and clears them, updates the views whose masks match,
 * then runs the included RefreshListBinding. Invalidation, pending-binding checks and the
 * lifecycle owner are passed on to that included binding, so parent and child stay in step.
 */
package cc.ralnenex.megear.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.mine.MineHeaderViewModel;
import cc.ralnenex.megear.ui.mine.MineTabFragment;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.binding.RefreshListBinding;

import android.databinding.adapters.TextViewBindingAdapter;

import cc.ralnenex.sdk.glideview.GlideImageLoader;

public class MineTabBinding extends AbstractMineTabBinding implements ClickListener.ItemClickCallback{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // There are fourteen slots; the view at slot 0 contains one included view_recyclerview,
        // whose binding lands in slot 7.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{7}, new int[]{R.layout.view_recyclerview});
        // Ids for the guidelines, the divider and two plain texts, mapped to slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.hello, 9);
        sViewsWithIds.put(R.id.count_desc, 10);
        sViewsWithIds.put(R.id.parting_line_1, 11);
        sViewsWithIds.put(R.id.verticalGuideline, 12);
        sViewsWithIds.put(R.id.txtGuideline, 13);
    }
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleTextView;
    private final RefreshListBinding includedRecycler;


    public MineTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: valueText takes slot 10, unitText slot 9, the
        // top guideline slot 13 and the bottom one slot 12.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.support.constraint.Guideline) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.support.constraint.Guideline) bindings[13]
                , (android.support.constraint.Guideline) bindings[12]
        );

        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedRecycler = (RefreshListBinding) bindings[7];
        // Registers the included binding as a child; invalidateAll, hasPendingBindings,
        // executeBindings and setLifecycleOwner below each pass on to it.
        setContainedBinding(includedRecycler);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.labelText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 6);
        // Ids run opposite to the field names: mCallback1 carries 6 and mCallback6 carries 1.
        // executeBindings attaches them to views, and onItemClick switches on the id.
        mCallback2 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included list binding observes with the same lifecycle as this one.
        this.includedRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable MineHeaderViewModel viewModel) {
        // Moves the slot-0 listener to the new view model so its notifications reach
        // onFieldChange.
        updateRegistration(0,viewModel);
        this.mViewModel=viewModel;
        synchronized (this){
            mDirtyFlags |=1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MineTabFragment.MineTabActions fragment) {
        // Bit 0x2 is outside every mask in executeBindings; mFragment is read in onItemClick when
        // a click arrives, so no view is rebound.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x80, which every mask below contains, then invalidates the included
            // binding too, so both rebind fully.
            mDirtyFlags = 128;
        }
        includedRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        return includedRecycler.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 54 and 91 go to the setters; any other id returns false.
        if (54 == variableId) {
            setViewModel((MineHeaderViewModel) variable);
        }
        else if (91 == variableId) {
            setPresenter((MineTabFragment.MineTabActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFieldChange(MineHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 stands for every property, so it marks 0x1 like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 15) {
            // From here field ids map to single bits: 15 to 0x4, 78 to 0x8, 199 to 0x10, 96 to
            // 0x20 and 196 to 0x40; an unknown id sets nothing and returns false.
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, matching localFieldCount 1 in the constructor.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((MineHeaderViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a notification
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MineTabFragment.MineTabActions fragment = this.mFragment;
        final MineHeaderViewModel viewModel = this.mViewModel;
        java.lang.String viewModelCountText = null;
        java.lang.String viewModelCalorieText = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelTotalTimeText = null;
        java.lang.String viewModelAvatarPath = null;

        // 0xfd excludes only 0x2, so a pass triggered solely by setPresenter skips all view-model
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {


                // Each mask is 0x80|0x1 plus one field bit. For example, 0xa1 adds 0x20, so a
                // field-96 notification re-reads the count text and rewrites subtitleText only.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calorieText
                        viewModelCalorieText = viewModel.getCalorieText();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalTimeText
                        viewModelTotalTimeText = viewModel.getTotalTimeText();
                    }
                }
                // 0x89 adds 0x8, so a field-78 notification reloads just the avatar.
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarPath
                        viewModelAvatarPath = viewModel.getAvatarPath();
                    }
                }
        }
        // Listeners attach only when 0x80 is set: once after construction and again after any
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.avatar.setOnClickListener(mCallback5);
            this.titleText.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
            this.titleTextView.setOnClickListener(mCallback6);
            this.labelText.setOnClickListener(mCallback4);
            this.captionText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null view model leaves the path null; default_avatar is still passed as the last
            // argument.
            GlideImageLoader.load(this.avatar,viewModelAvatarPath,(Drawable) null
                    ,getDrawableFromResource(this.avatar,R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null view model writes null text into each of these views.
            TextViewBindingAdapter.setText(this.titleText, viewModelCalorieText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelCountText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelUserName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelTotalTimeText);
        }
        // Runs the included binding's pending work in this same pass, after this layout's own
        // views.
        executeBindingsOn(this.includedRecycler);
    }
    @Override
    public final void onItemClick(int id, android.view.View v) {
        MineTabFragment.MineTabActions fragment;
        // Ids 1 (titleTextView) and 2 (avatar) call openSettings; ids 3 to 6 (labelText,
        // captionText, subtitleText, titleText) call openHistory; a null presenter ignores the
        // click.
        switch (id){
            case 1:
                fragment = mFragment;
                if(fragment!=null ? true : false){
                    fragment.openSettings();
                }
                break;
            case 2:
                fragment = mFragment;
                if(fragment!=null ? true : false){
                    fragment.openSettings();
                }
                break;
            case 3:
                fragment = mFragment;
                if(fragment!=null ? true : false){
                    fragment.openHistory();
                }
                break;
            case 4:
                fragment = mFragment;
                if(fragment!=null ? true : false){
                    fragment.openHistory();
                }
                break;
            case 5:
                fragment = mFragment;
                if(fragment!=null ? true : false){
                    fragment.openHistory();
                }
                break;
            case 6:
                fragment = mFragment;
                if(fragment!=null ? true : false){
                    fragment.openHistory();
                }
                break;
        }

    }

}
