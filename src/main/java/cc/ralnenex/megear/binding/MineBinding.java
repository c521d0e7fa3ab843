/*
 * Binds the mine screen layout to a MineStageViewModel. Four texts and the avatar are refreshed
 * from the view model, and clicks on the avatar, the action text and the chart area call methods
 * on a MineFragment.MineActions. Setters and change notifications OR bits into mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits and updates only the views whose
 * masks overlap them. Bit 0x1 is the view model, 0x2 the presenter, 0x4 through 0x40 are single
 * field notifications, and 0x80 is a full invalidation.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.mine.MineStageViewModel;
import cc.ralnenex.megear.view.CustomRadarView;

import com.pelmelix.mage.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import li.xiangyang.android.touchable_controls.TouchableTextView;

import android.databinding.adapters.TextViewBindingAdapter;

import cc.ralnenex.sdk.glideview.GlideImageLoader;

public class MineBinding extends AbstractMineBinding implements ClickListener.ItemClickCallback{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the calendar and the radar chart are located by id, in slots 7 and 8; slots 0 to 6 are
     * found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_calendarView, 7);
        sViewsWithIds.put(R.id.mine_radar_chart, 8);
    }


    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x80.
     */
    private long mDirtyFlags = -1;
    // views
    private final LinearLayout headerLayout;
    private final RelativeLayout chartLayout;

    public MineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root, 1
                , (android.widget.ImageView) bindings[1]
                , (MaterialCalendarView) bindings[7]
                , (CustomRadarView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5], (TouchableTextView) bindings[2]
                , (TextView) bindings[4]);

        // Clears the binding tags that mapBindings used, for each tagged view in slots 0 to 6.
        this.avatar.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.chartLayout = (RelativeLayout) bindings[3];
        this.chartLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // The ids do not follow the field numbering: mCallback1 carries 2 (action text),
        // mCallback2 carries 3 (chart layout) and mCallback3 carries 1 (avatar); onItemClick
        // switches on these ids.
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }


    @Override
    public void setViewModel(@Nullable MineStageViewModel viewModel) {
        // Re-registers slot 0 on the new view model so its property notifications arrive in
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
    public void setPresenter(@Nullable MineFragment.MineActions fragment) {
        // Bit 0x2 is in none of executeBindings' view-updating masks; mFragment is read when a
        // click arrives, so no view needs rebinding.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x80, which every mask in executeBindings contains, so the next pass
            // reads all values and attaches the listeners.
            mDirtyFlags = 128;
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
        // Variable ids 54 and 35 route to the two setters; any other id returns false.
        if (54 == variableId) {
            setViewModel((MineStageViewModel) variable);
        }
        else if (35 == variableId) {
            setPresenter((MineFragment.MineActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFieldChange(MineStageViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it is treated like a new view model and
        // marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 78) {
            // From here each field id owns one bit: 78 sets 0x4, 15 sets 0x8, 105 sets 0x10, 171
            // sets 0x20 and 196 sets 0x40; an unknown id sets no bit and returns false.
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 171) {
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
        // Only slot 0 exists, matching the localFieldCount of 1 passed to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((MineStageViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a notification arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MineFragment.MineActions fragment = mFragment;
        final MineStageViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarPath = null;
        java.lang.CharSequence viewModelSportTimeText = null;
        java.lang.CharSequence viewModelCalorieText = null;
        java.lang.String viewModelTrainTitle = null;
        java.lang.CharSequence viewModelDistanceText = null;

        // 0xfd is every bit except 0x2, so a pass caused only by setPresenter reads nothing from
        // the view model.
        if ((dirtyFlags & 0xfdL) != 0) {


                // Each read mask is 0x80|0x1 plus one field bit. For example, 0x91 adds 0x10, so a
                // field-105 notification re-reads only this value and leaves the others null and
                // unapplied.
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sportTimeText
                        viewModelSportTimeText = viewModel.getSportTimeText();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calorieText
                        viewModelCalorieText = viewModel.getCalorieText();
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trainTitle
                        viewModelTrainTitle = viewModel.getTrainTitle();
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDistanceText = viewModel.getDistanceText();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarPath
                        viewModelAvatarPath = viewModel.getTrainSubtitle();
                    }
                }
        }
        // Click listeners are attached only on a full invalidation, which happens once from the
        // constructor and again after any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.avatar.setOnClickListener(mCallback3);
            this.chartLayout.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // With a null view model the path stays null, and default_avatar is still handed to
            // the loader.
            GlideImageLoader.load(this.avatar,viewModelAvatarPath,(Drawable) null
                    ,getDrawableFromResource(this.avatar,R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each text uses the same mask as its read above, so a view is written only when its
            // value was just read; a null view model writes null.
            TextViewBindingAdapter.setText(this.nameText, viewModelCalorieText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelDistanceText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelTrainTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, viewModelSportTimeText);
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View v) {
        // Ids 1 (avatar) and 2 (action text) both call openSettings, and id 3 (chart layout) calls
        // openProfile; a null presenter ignores the click.
        switch (id){
            case 1:
                MineFragment.MineActions fragment = mFragment;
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
                    fragment.openProfile();
                }
                break;
        }

    }

}
