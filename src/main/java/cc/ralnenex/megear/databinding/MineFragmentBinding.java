/*
 * Binds the mine screen to a HistoryStageViewModel and a MineActions handler. The model's calorie,
 * distance, sport time and name texts fill four text views. Its avatar path is loaded as a
 * circular image with a default drawable. Each observed property owns one dirty bit, so
 * executeBindings reads and writes only the values whose bits are set. Three click wrappers route
 * avatar, name and info-area clicks through _internalCallbackOnClick to the handler, which is read
 * at click time.
 */
package cc.ralnenex.megear.databinding;

import com.pelmelix.mage.R;

public class MineFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The calendar and radar views are located by id into slots 7 and 8. They are exposed as
     * fields, but no value is bound to them here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_calendarView, 7);
        sViewsWithIds.put(R.id.mine_radar_chart, 8);
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView avatarImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout infoLayout;
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    public final cc.ralnenex.megear.view.CustomRadarView radarChart;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final li.xiangyang.android.touchable_controls.TouchableTextView nameText;
    public final android.widget.TextView tertiaryText;
    // variables
    private cc.ralnenex.megear.ui.mine.MineFragment.MineActions listener;
    /**
     * Observed through registration slot 0 once setViewModel has run.
     */
    private cc.ralnenex.megear.ui.mine.HistoryStageViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public MineFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Nine slots in all: 0 to 6 come from binding tags, and 7 and 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.RelativeLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.calendarView = (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[7];
        this.radarChart = (cc.ralnenex.megear.view.CustomRadarView) bindings[8];
        this.primaryText = (android.widget.TextView) bindings[6];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[5];
        this.secondaryText.setTag(null);
        this.nameText = (li.xiangyang.android.touchable_controls.TouchableTextView) bindings[2];
        this.nameText.setTag(null);
        this.tertiaryText = (android.widget.TextView) bindings[4];
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    public static MineFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for the fragment_mine layout is rejected with a RuntimeException.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        if (132 == variableId) {
            setListener((cc.ralnenex.megear.ui.mine.MineFragment.MineActions) variable);
        }
        else if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.mine.HistoryStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(cc.ralnenex.megear.ui.mine.MineFragment.MineActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 is left out of every mask in executeBindings because clicks read listener
            // directly, so this only schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setViewModel(cc.ralnenex.megear.ui.mine.HistoryStageViewModel ViewModel) {
        // Registers the new model in slot 0 before storing it, so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every per-property mask, so a new or null model refreshes all five bound
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cc.ralnenex.megear.ui.mine.HistoryStageViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed view model property
    private boolean onViewModelChanged(cc.ralnenex.megear.ui.mine.HistoryStageViewModel ViewModel, int fieldId) {
        // Bit map: id 0 (whole object) 0x1, 7 0x4, 120 0x8, 169 0x10, 48 0x20, 14 0x40.
        // Unrecognised ids return false and cause no rebind.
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
            case 120: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 169: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
            // Copy and clear under the lock; changes arriving during the pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelSportTimeText = null;
        java.lang.CharSequence viewModelCalorieText = null;
        java.lang.String viewModelName = null;
        java.lang.CharSequence viewModelDistanceText = null;
        cc.ralnenex.megear.ui.mine.MineFragment.MineActions listener = this.listener;
        java.lang.String viewModelAvatarPath = null;
        cc.ralnenex.megear.ui.mine.HistoryStageViewModel viewModel = this.viewModel;

        // 0xfd is every bit except the listener bit 0x2, so a listener-only change skips all model
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {

                // Each mask is 0x1 | its property bit | 0x80. Example: when only property 48
                // fires, flags are 0x20. 0xfd passes, but only 0xa1 matches, so only
                // getDistanceText is read and only secondaryText is rewritten. With a null model
                // the values stay null.
                if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                    // read viewModel.sportTimeText
                    viewModelSportTimeText = viewModel.getSportTimeText();
                }
                if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                    // read viewModel.calorieText
                    viewModelCalorieText = viewModel.getCalorieText();
                }
                if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                    // read viewModel.avatarPath
                    viewModelAvatarPath = viewModel.getAvatarPath();
                }
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.avatarImage.setOnClickListener(mCallback24);
            this.infoLayout.setOnClickListener(mCallback26);
            this.nameText.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelCalorieText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelDistanceText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, viewModelSportTimeText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The loader gets a null second drawable and the default_avatar drawable as its last
            // argument. A null model passes a null path.
            cc.ralnenex.megear.util.ViewUtils.loadCircleImage(this.avatarImage, viewModelAvatarPath, (android.graphics.drawable.Drawable)null, getDrawableFromResource(avatarImage, R.drawable.default_avatar));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.ralnenex.megear.ui.mine.MineFragment.MineActions listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        // sourceId matches the wrapper number: 1 for avatarImage, 2 for nameText, 3 for
        // infoLayout. A null listener drops the click.
        switch(sourceId) {
            case 2: {
                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                        listener.openSettings();
                    }
                break;
            }
            case 1: {
                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                        listener.openSettings();
                    }
                break;
            }
            case 3: {
                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                        listener.openProfile();
                    }
                break;
            }
        }
    }
}
