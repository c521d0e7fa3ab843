/*
 * Binds a history screen in which an observable stage view model fills eight text views, two
 * buttons step through stages via a navigator, and an included list layout has its own nested
 * binding. Setting the view model or presenter, or a property change from the observed view model,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags and rewrites only the views whose mask meets them. Bit 1 is the whole view model, 2 the
 * presenter, 4 to 256 single properties, and 512 full invalidation.
 */
package com.pelmelix.mage.course.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.binding.RefreshListBinding;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds.Layout;
import com.pelmelix.mage.course.ResourceIds.ViewIds;
import com.pelmelix.mage.course.click.ItemClickListener;
import com.pelmelix.mage.course.ui.history.HistoryFragment;
import com.pelmelix.mage.course.ui.history.HistoryStageViewModel;
import com.pelmelix.mage.course.view.HistoryStageView;

public class HistoryBinding extends HistoryFragmentBindingBase implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final CoordinatorLayout rootLayout;
    private final RefreshListBinding recyclerBinding;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 512, which every
     * view mask contains, so the first pass still writes every view.
     */
    private long dirtyFlags = -1L;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model, at local id 0, is the only observed object. Slots 1
        // to 9 are tagged views, 10 is the included list binding, and 11 to 15 come from viewIds.
        super(bindingComponent, root, 1, (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (Guideline) bindings[12], (HistoryStageView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[2], (AppBarLayout) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[13]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.dayText.setTag(null);
        this.weekText.setTag(null);
        this.previousButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerBinding = (RefreshListBinding) bindings[10];
        // Registering the list binding as contained routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.recyclerBinding);
        this.nextButton.setTag(null);
        this.calorieText.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.setRootTag(root);
        // Id 2 drives previous and id 1 drives next in onItemClick; the listeners are created once
        // here and attached to the buttons in executeBindings.
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Maps a property id reported by the view model to its dirty bit. BR._all sets bit 1, which
     * every text mask includes, so all texts are reread. Returning true makes the base class
     * request a rebind; unknown ids return false.
     */
    private boolean onChangeViewModel(HistoryStageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.calorieText) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == BR.dateRangeText) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BR.totalTimeText) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == BR.timeUnit) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == BR.distanceText) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == BR.distanceUnit) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == BR.countText) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int id, View v) {
        switch (id) {
            case 1:
                HistoryFragment.StageNavigator presenter = this.mPresenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.next();
                }
                break;
            case 2:
                HistoryFragment.StageNavigator presenter1 = this.mPresenter;
                boolean presenter1NotNull = presenter1 != null;
                if (presenter1NotNull) {
                    presenter1.previous();
                }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.recyclerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setPresenter(HistoryFragment.StageNavigator Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HistoryStageViewModel ViewModel) {
        // Moves the observer from any previous view model to this one at local field 0, so its
        // property changes reach onFieldChange; null just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the presenter and viewModel ids are accepted; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((HistoryFragment.StageNavigator) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((HistoryStageViewModel) value);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((HistoryStageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during the update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HistoryFragment.StageNavigator presenter = this.mPresenter;
        HistoryStageViewModel viewModel = this.mViewModel;
        CharSequence subtitleTextJavaLangStringCount = null;
        CharSequence dateTextJavaLangStringDateRange = null;
        CharSequence dayTextJavaLangStringDistanceUnit = null;
        CharSequence weekTextJavaLangStringDistance = null;
        CharSequence calorieTextJavaLangStringCalories = null;
        CharSequence durationTextJavaLangStringTotalTime = null;
        CharSequence distanceTextJavaLangStringDistance = null;
        CharSequence calorieTextJavaLangStringCalory = null;
        // 1021 is every bit except 2. Each mask below is 512 + 1 + one property bit; for example,
        // a distanceText change sets 64, which only mask 577 (512 + 64 + 1) contains, so only
        // getDistanceText is read and one view rewritten.
        boolean dirtyFlagsMet80 = (dirtyFlags & 1021L) != 0L;
        if (dirtyFlagsMet80) {
            if ((dirtyFlags & 521L) != 0L) {
                // With a null view model each value stays null and is handed to setText as null.
                if (viewModel != null) {
                    dateTextJavaLangStringDateRange = viewModel.getDateRangeText();
                }
            }
            if ((dirtyFlags & 769L) != 0L) {
                if (viewModel != null) {
                    subtitleTextJavaLangStringCount = viewModel.getCountText();
                }
            }
            if ((dirtyFlags & 529L) != 0L) {
                if (viewModel != null) {
                    durationTextJavaLangStringTotalTime = viewModel.getTotalTimeText();
                }
            }
            if ((dirtyFlags & 641L) != 0L) {
                if (viewModel != null) {
                    dayTextJavaLangStringDistanceUnit = viewModel.getDistanceUnit();
                }
            }
            if ((dirtyFlags & 577L) != 0L) {
                if (viewModel != null) {
                    weekTextJavaLangStringDistance = viewModel.getDistanceText();
                }
            }
            if ((dirtyFlags & 517L) != 0L) {
                if (viewModel != null) {
                    calorieTextJavaLangStringCalories = viewModel.getCalorieText();
                }
            }
            if ((dirtyFlags & 545L) != 0L) {
                if (viewModel != null) {
                    calorieTextJavaLangStringCalory = viewModel.getTimeUnit();
                }
            }
        }

        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangStringCount);
        }

        if ((dirtyFlags & 521L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dateTextJavaLangStringDateRange);
        }

        if ((dirtyFlags & 641L) != 0L) {
            TextViewBindingAdapter.setText(this.dayText, dayTextJavaLangStringDistanceUnit);
        }

        if ((dirtyFlags & 577L) != 0L) {
            TextViewBindingAdapter.setText(this.weekText, weekTextJavaLangStringDistance);
        }

        // Bit 512 comes from invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, not on property changes.
        if ((dirtyFlags & 512L) != 0L) {
            this.previousButton.setOnClickListener(this.secondClickListener);
            this.nextButton.setOnClickListener(this.firstClickListener);
        }

        if ((dirtyFlags & 545L) != 0L) {
            TextViewBindingAdapter.setText(this.calorieText, calorieTextJavaLangStringCalory);
        }

        if ((dirtyFlags & 529L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, durationTextJavaLangStringTotalTime);
        }

        if ((dirtyFlags & 517L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, calorieTextJavaLangStringCalories);
        }

        // The nested list binding runs after this binding's own views are updated.
        executeBindingsOn(this.recyclerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 512 is in every view mask, so the next pass
            // rereads every getter and reattaches the listeners.
            this.dirtyFlags = 512L;
        }

        this.recyclerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested list binding also counts.
        return this.recyclerBinding.hasPendingBindings();
    }

    static {
        // Sized to the 16 slots passed to mapBindings; root slot 0 includes view_recyclerview,
        // whose binding fills slot 10.
        includes = new IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{10}, new int[]{Layout.view_recyclerview});
        // Views found by id rather than by tag get slots 11 to 15 and carry no expressions.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.scrolling_header, 11);
        viewIds.put(ViewIds.guideline, 12);
        viewIds.put(ViewIds.total_calorie_unit, 13);
        viewIds.put(ViewIds.history_chart, 14);
        viewIds.put(ViewIds.count_title, 15);
    }
}
