/*
 * Binds the target main screen to a TargetViewModel and a click handler. The view model is
 * observed in slot 0, and onChangeViewModel maps each of its property ids to one dirty bit.
 * executeBindings then calls only the getters whose bits are set and pushes their values into the
 * matching views. Three ClickListener instances route clicks on tvStart, start and tvAction to
 * onItemClick, which calls whichever handler is stored then, so setting the handler needs no view
 * update.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.home.TargetViewModel;
import cc.ralnenex.megear.view.ConnectView;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.util.ViewUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class TargetMainBinding extends TargetMainBaseBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding expression, so mapBindings finds them by id at
        // indexes 15, 16 and 17; the other views are located through their layout tags.
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.sport_content, 16);
        sViewsWithIds.put(R.id.bg_start, 17);
    }
    // views
    private final ConstraintLayout clStart;
    private final ConstraintLayout clStop;
    private final ConstraintLayout clSport;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public TargetMainBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is one slot per mapped view, indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TargetMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as slot 0
        // in setViewModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[17]
            , (TextView) bindings[6]
            , (MaterialCalendarView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (Guideline) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[2]
            , (ConnectView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        // Indexes 0, 1 and 8 are layouts not exposed by the base class. clStop and clSport are
        // switched by hasTargetValue in executeBindings.
        this.clStart = (ConstraintLayout) bindings[0];
        this.clStart.setTag(null);
        this.clStop = (ConstraintLayout) bindings[1];
        this.clStop.setTag(null);
        this.clSport = (ConstraintLayout) bindings[8];
        this.clSport.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTitle.setTag(null);
        this.calendarView.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        this.ivIcon.setTag(null);
        this.start.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSpeed.setTag(null);
        this.ivStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument becomes the position passed to onItemClick: 1 on tvStart, 2 on start
        // and 3 on tvAction, matching the switch there.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit. Every mask in executeBindings includes it, so
                // this one bit runs every getter and updates every view. Assigning, rather than
                // OR-ing, also clears the all-ones starting value.
                mDirtyFlags = 0x1000L;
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
        // Id 91 stores the click handler and id 54 the view model. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (91 == variableId) {
            setCallback((TargetMainFragment.ClickHandler) variable);
        }
        else if (54 == variableId) {
            setViewModel((TargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(TargetMainFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, and 0x1ffd excludes it, so a handler
            // change alone updates no view; the new handler is read in onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TargetViewModel ViewModel) {
        // updateRegistration stops observing the previous view model and observes this one as
        // local field 0, so its property changes reach onFieldChange; a null argument only removes
        // the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask below, so a new view model refreshes every
            // view-model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable; any other slot returns false.
            case 0 :
                return onChangeViewModel((TargetViewModel) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the view model to its dirty flag
    private boolean onChangeViewModel(TargetViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, and it raises the same bit as replacing the
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is requested for properties this layout does not
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a property change during the view
            // updates sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // The locals start at defaults and keep them when viewModel is null. Calorie 0 then makes
        // calorieZero true, and the negated hasTargetValue is true, so ivIcon and clStop get true
        // and every text is set to null.
        String viewModelWeekTitle = null;
        int viewModelCalorie = 0;
        String viewModelTitle = null;
        Drawable viewModelExpandIcon = null;
        String viewModelCalorieText = null;
        String viewModelTargetValueText = null;
        boolean viewModelCalorieAboveZero = false;
        boolean viewModelCalorieZero = false;
        String viewModelTargetLabel = null;
        int viewModelTargetIcon = 0;
        boolean viewModelHasTargetValue = false;
        boolean viewModelHasTargetValueNot = false;
        String viewModelTargetDescription = null;
        TargetMainFragment.ClickHandler callback = mCallback;
        TargetViewModel viewModel = mViewModel;

        // 0x1ffd is every bit except the handler bit 0x2, so no getter runs when only the handler
        // changed.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // Each mask is one property bit plus 0x1 (view model replaced) and 0x1000 (full
                // rebind). For example, 0x1009 combines the week-title bit 0x8 with those two.
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (viewModel != null) {
                            viewModelWeekTitle = viewModel.getWeekTitle();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        if (viewModel != null) {
                            viewModelCalorie = viewModel.getCalorie();
                        }

                        // Both flags come from one value: 5 gives above-zero true and zero false,
                        // 0 gives the reverse, and a negative calorie gives false for both.
                        viewModelCalorieAboveZero = (viewModelCalorie) > (0);
                        viewModelCalorieZero = (viewModelCalorie) == (0);
                }
                if ((dirtyFlags & 0x1005L) != 0) {
                        if (viewModel != null) {
                            viewModelHasTargetValue = viewModel.hasTargetValue();
                        }

                        // Computing the negation here makes clStop and clSport always receive
                        // opposite values.
                        viewModelHasTargetValueNot = !viewModelHasTargetValue;
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (viewModel != null) {
                            viewModelCalorieText = viewModel.getCalorieText();
                        }
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (viewModel != null) {
                            viewModelTargetValueText = viewModel.getTargetValueText();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (viewModel != null) {
                            viewModelTargetLabel = viewModel.getTargetLabel();
                        }
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                        if (viewModel != null) {
                            viewModelTargetIcon = viewModel.getTargetIcon();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (viewModel != null) {
                            viewModelTargetDescription = viewModel.getTargetDescription();
                        }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        if (viewModel != null) {
                            viewModelExpandIcon = viewModel.getExpandIcon();
                        }
                }
        }

        if ((dirtyFlags & 0x1011L) != 0) {
            // With calorie 0, tvTitle, calendarView, tvStart and tvEnd get false and ivIcon gets
            // true; with a negative calorie, all five get false.
            ViewUtils.setVisible(this.tvTitle, viewModelCalorieAboveZero);
            ViewUtils.setVisible(this.calendarView, viewModelCalorieAboveZero);
            ViewUtils.setVisible(this.tvStart, viewModelCalorieAboveZero);
            ViewUtils.setVisible(this.tvEnd, viewModelCalorieAboveZero);
            ViewUtils.setVisible(this.ivIcon, viewModelCalorieZero);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The listeners are fixed objects, so they are attached only under the full-rebind bit
            // and not when the handler changes.
            this.tvStart.setOnClickListener(mCallback1);
            this.start.setOnClickListener(mCallback2);
            this.tvAction.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // tvStart takes its text from the calorie text and its visibility from the calorie
            // above, each under its own mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewModelCalorieText);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            ViewUtils.setVisible(this.clStop, viewModelHasTargetValueNot);
            ViewUtils.setVisible(this.clSport, viewModelHasTargetValue);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelWeekTitle);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelTargetValueText);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelTargetDescription);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The icon arrives as an int; a null view model passes 0.
            ViewUtils.setImageOrClear(this.ivStatus, viewModelTargetIcon);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTargetLabel);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // tvAction's right drawable and its text come from separate properties, and each is
            // refreshed only by its own bit.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvAction, viewModelExpandIcon);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View cb) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        TargetMainFragment.ClickHandler callback = mCallback;

        // The handler is read once per click; with none stored, the click is dropped, and
        // positions other than 1 to 3 do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        switch(position) {
            case 1: {
                if (callbackJavaLangObjectNull) {
                    // Position 1 comes from the listener attached to tvStart.
                    callback.onSettingsClick();
                }
                break;
            }
            case 2: {
                if (callbackJavaLangObjectNull) {
                    // Position 2 comes from the listener attached to the start view.
                    callback.onStartClick();
                }
                break;
            }
            case 3: {
                if (callbackJavaLangObjectNull) {
                    // Position 3 comes from the listener attached to tvAction.
                    callback.onConnectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
