/*
 * Binds the history screen: text from a HistoryStageViewModel fills seven TextViews, previous and
 * next ImageViews call a HistoryFragment.StageNavigator, and an included RefreshListBinding
 * supplies the list. setViewModel registers the model as local field 0, so its property changes
 * come back through onFieldChange and onChangeViewModel, which turn each property id into a dirty
 * bit. executeBindings then calls only the getters whose bits are set and applies their values.
 * The included binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one.
 */
package com.pelmelix.mage.course.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ui.history.HistoryFragment;
import com.pelmelix.mage.course.ui.history.HistoryStageViewModel;

public class HistoryFragmentBinding extends HistoryFragmentBindingBase implements com.pelmelix.mage.course.click.ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the layout named view_recyclerview, included under the root (index 0), is
        // mapped into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"view_recyclerview"},
            new int[] { 10 },
            new int[] {
                com.pelmelix.mage.course.ResourceIds.Layout.view_recyclerview
            });
        // Slots 11–15 are located by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.scrolling_header, 11);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.guideline, 12);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.total_calorie_unit, 13);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.history_chart, 14);
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.count_title, 15);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.design.widget.CoordinatorLayout mRoot;
    /**
     * Child binding for the included list layout; invalidation, lifecycle owner, pending checks
     * and execution are forwarded to it.
     */
    private final com.pelmelix.mage.basic.binding.RefreshListBinding mRecyclerInclude;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public HistoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: root at 0, views at 1–9, the include at 10 and the five id-mapped views
        // at 11–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the view model is the only observed object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.Guideline) bindings[12]
            , (com.pelmelix.mage.course.view.HistoryStageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.dayText.setTag(null);
        this.weekText.setTag(null);
        this.previousButton.setTag(null);
        this.mRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRecyclerInclude = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[10];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mRecyclerInclude);
        this.nextButton.setTag(null);
        this.calorieText.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmelix.mage.course.click.ItemClickListener(this, 2);
        mCallback2 = new com.pelmelix.mage.course.click.ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * mPresenter is read once into a local; if it is null, clicks do nothing. Example: tapping
     * nextButton fires mCallback2, which passes position 1, which calls presenter.next().
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        HistoryFragment.StageNavigator presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch(position) {
                case 1: {
                    presenter.next();
                    break;
                }
                case 2: {
                    presenter.previous();
                    break;
                }
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding's mask is non-zero or the included list binding
        // still has bindings to run.
        if (mRecyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the presenter and viewModel ids; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.pelmelix.mage.course.ui.history.HistoryFragment.StageNavigator) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelmelix.mage.course.ui.history.HistoryStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guard in executeBindings includes bit 0x200, so this one bit makes every
                // getter run, every text get set and both button listeners be attached; the
                // include is invalidated as well.
                mDirtyFlags = 0x200L;
        }
        mRecyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner so that its own observers follow this
        // screen's lifecycle.
        mRecyclerInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelmelix.mage.course.ui.history.HistoryStageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to one dirty bit: _all to 0x1, distanceText to 0x4, dateText
     * 0x8, durationText 0x10, calorieText 0x20, weekText 0x40, dayText 0x80 and subtitleText
     * 0x100. Returning true lets the base class request a rebind; an unknown id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(HistoryStageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.distanceText) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.durationText) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.calorieText) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.weekText) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.dayText) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleText) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setPresenter(com.pelmelix.mage.course.ui.history.HistoryFragment.StageNavigator Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.pelmelix.mage.course.ui.history.HistoryStageViewModel ViewModel) {
        // updateRegistration moves observation from the old model to the new one, so only the new
        // model's changes reach onFieldChange; bit 0x1 then makes every text re-read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter
        com.pelmelix.mage.course.ui.history.HistoryFragment.StageNavigator presenter = mPresenter;
        // viewModel
        com.pelmelix.mage.course.ui.history.HistoryStageViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelDateText = null;
        java.lang.CharSequence viewModelSubtitleText = null;
        java.lang.CharSequence viewModelDurationText = null;
        java.lang.CharSequence viewModelDayText = null;
        java.lang.CharSequence viewModelWeekText = null;
        java.lang.CharSequence viewModelDistanceText = null;
        java.lang.CharSequence viewModelCalorieText = null;

        // 0x3fd is every bit except 0x2, so a change to the presenter alone skips all getter
        // calls. Each inner mask is 0x200 | 0x1 | one property bit. Example: a distanceText change
        // sets 0x4, only the 0x205 guards match, so getDistanceText is called and distanceText
        // updated while the other views stay as they are. When viewModel is null, the locals stay
        // null and the matching TextViews are given null.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // The bit tested is the one onChangeViewModel sets for the property named in the
            // comment, while the value comes from the getter shown. For example, the dayText bit
            // 0x80 leads to getDistanceUnit, and the weekText bit 0x40 leads to getTimeUnit.
            if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
                // read viewModel.dateText
                viewModelDateText = viewModel.getDateRangeText();
            }
            if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                // read viewModel.subtitleText
                viewModelSubtitleText = viewModel.getCountText();
            }
            if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                // read viewModel.durationText
                viewModelDurationText = viewModel.getTotalTimeText();
            }
            if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                // read viewModel.dayText
                viewModelDayText = viewModel.getDistanceUnit();
            }
            if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                // read viewModel.weekText
                viewModelWeekText = viewModel.getTimeUnit();
            }
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                // read viewModel.distanceText
                viewModelDistanceText = viewModel.getDistanceText();
            }
            if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                // read viewModel.calorieText
                viewModelCalorieText = viewModel.getCalorieText();
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, viewModelDayText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, viewModelWeekText);
        }
        // Click listeners are attached only on a full invalidation, since they never change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.previousButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, viewModelCalorieText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDurationText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceText);
        }
        // Runs the included list binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(mRecyclerInclude);
    }
}
