/*
 * Connects a SportViewModel to the views of a sport screen and to an included layout_sport_data
 * binding. setSportModel registers the model in observer slot 1 and marks it dirty, and
 * onFieldChange turns each BR id the model reports into one dirty bit. requestRebind later runs
 * executeBindings, which snapshots and clears the bits and reads only the getters whose bits are
 * set. It pushes those values to text views, visibilities, the level bar and the gauge, then
 * passes the model to the included binding and runs it, plus the route-and-altitude stub binding
 * once inflated.
 */
package com.pelmelix.mage.sport.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.SportViewModel;

public class SportFragmentBinding extends SportActivityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots: 0 is the root, 1 to 8 are tagged views, 9 is the include and 10
        // to 17 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 means the include sits directly in the root view. Its binding lands in slot 9
        // and is cast to ActivitySportBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_sport_data"},
            new int[] {9},
            new int[] {R2.Layout.layout_sport_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.course_video_player, 10);
        sViewsWithIds.put(R2.Id.overview, 11);
        sViewsWithIds.put(R2.Id.course_target, 12);
        sViewsWithIds.put(R2.Id.level_title, 13);
        sViewsWithIds.put(R2.Id.level_title_unit, 14);
        sViewsWithIds.put(R2.Id.viewstub_route_and_altitude, 15);
        sViewsWithIds.put(R2.Id.countdown, 16);
        sViewsWithIds.put(R2.Id.view_sport_action, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.TextView timeTextView;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.sportData.setLifecycleOwner(lifecycleOwner);
    }

    public SportFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SportFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which onFieldChange treats as the included
        // binding and the view model.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.pelmelix.mage.sport.view.SportLevelBar) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (com.pelmelix.mage.sport.view.player.CourseVideoPlayer) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.pelmelix.mage.sport.view.old.SportAnimView) bindings[1]
            , (com.pelmelix.mage.sport.databinding.ActivitySportBinding) bindings[9]
            , (com.pelmelix.mage.sport.view.player.SportControllerView) bindings[17]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // The root and the views in slots 1 to 8 were found through binding tags, so each tag is
        // cleared once the reference is held.
        this.speedValue.setTag(null);
        this.speedUnit.setTag(null);
        this.vgSpeed.setTag(null);
        this.levelBar.setTag(null);
        this.distanceValue.setTag(null);
        // containerLayout and timeTextView are kept only in this class; executeBindings sets both
        // the text and the visibility of timeTextView.
        this.containerLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.timeTextView = (android.widget.TextView) bindings[5];
        this.timeTextView.setTag(null);
        this.tvGear.setTag(null);
        this.gauge.setTag(null);
        // Links the stub proxy to this binding, so the binding created when the stub inflates
        // becomes available through getBinding, which executeBindings checks.
        this.routeAndAltitudeStub.setContainingBinding(this);
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll replaces that with
        // 0x2000, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask in executeBindings, so this single bit makes all getters
                // and setters run. With no model set, the views all receive null or 0.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the views it
        // owns.
        sportData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work either here or in the included binding counts. The stub's binding is not
        // checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sportData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.sportModel == variableId) {
            setSportModel((com.pelmelix.mage.sport.ui.SportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. No dirty bit is set and executeBindings never reads it, so this call
     * triggers no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setSportModel(@Nullable com.pelmelix.mage.sport.ui.SportViewModel SportModel) {
        // Moves the observer in slot 1 from any previous model to the new one. Passing null just
        // drops the old registration.
        updateRegistration(1, SportModel);
        this.mSportModel = SportModel;
        synchronized(this) {
            // 0x2 is in every read mask, so a new model refreshes all of its views on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the localFieldCount of 2 passed in the constructor. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSportData((com.pelmelix.mage.sport.databinding.ActivitySportBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelmelix.mage.sport.ui.SportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSportData(com.pelmelix.mage.sport.databinding.ActivitySportBinding SportData, int fieldId) {
        // Only a whole-object change counts. Field-level notifications from the included binding
        // set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in none of the masks in executeBindings, so it only leads to a pass
                    // that reruns the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelmelix.mage.sport.ui.SportViewModel ViewModel, int fieldId) {
        // A whole-model change is treated like a new model (0x2). Each listed BR id sets its own
        // bit, and an unlisted id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.cadence) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.subtitle) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.timeText) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == BR.distance) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == BR.rpmRange) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        else if (fieldId == BR.levelVisibility) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        else if (fieldId == BR.tick) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        else if (fieldId == BR.startTime) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        else if (fieldId == BR.label) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means bits set by notifications during this
        // pass schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportViewModel sportModel = this.mSportModel;
        java.lang.String viewModelRpmRange = null;
        java.lang.String viewModelCountdown = null;
        int viewModelStartTime = 0;
        int viewModelContinuousVisibility = 0;
        int viewModelRpm = 0;
        int viewModelGear = 0;
        java.lang.String viewModelSpeedValue = null;
        java.lang.String viewModelRpmDiff = null;
        int viewModelLevelVisibility = 0;
        java.lang.String viewModelContinuousText = null;

        // each property has its own dirty bit; 0x2 marks a new model and 0x2000 a full rebind
        if ((dirtyFlags & 0x3ffaL) != 0) {
            // Each mask combines one property bit with 0x2 and 0x2000, so each getter runs on its
            // own notification, on a new model or on a full rebind.
            if ((dirtyFlags & 0x2082L) != 0 && sportModel != null) {
                viewModelRpmRange = sportModel.getRpmRange();
            }
            if ((dirtyFlags & 0x2802L) != 0 && sportModel != null) {
                viewModelCountdown = sportModel.getCountdown();
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                // safeUnbox turns a null model or a null boxed value into 0, so the level bar
                // receives 0 instead of the code failing on unboxing.
                viewModelStartTime = safeUnbox((sportModel != null) ? sportModel.getStartTime() : null);
            }
            if ((dirtyFlags & 0x2102L) != 0 && sportModel != null) {
                viewModelContinuousVisibility = sportModel.getContinuousVisibility();
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                viewModelRpm = safeUnbox((sportModel != null) ? sportModel.getRpm() : null);
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                viewModelGear = safeUnbox((sportModel != null) ? sportModel.getGear() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0 && sportModel != null) {
                // Objects.toString with a null default keeps a null speed value as null rather
                // than the text "null".
                viewModelSpeedValue = java.util.Objects.toString(sportModel.getSpeedValue(), null);
            }
            if ((dirtyFlags & 0x2022L) != 0 && sportModel != null) {
                viewModelRpmDiff = sportModel.getRpmDiff();
            }
            if ((dirtyFlags & 0x2402L) != 0 && sportModel != null) {
                viewModelLevelVisibility = sportModel.getLevelVisibility();
            }
            if ((dirtyFlags & 0x2202L) != 0 && sportModel != null) {
                viewModelContinuousText = sportModel.getContinuousText();
            }
        }

        // Each setter reuses its read mask, so a view is written only in a pass where its value
        // was read.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.speedValue, viewModelSpeedValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.speedUnit, viewModelCountdown);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // With no model the value stays 0, which is View.VISIBLE.
            this.vgSpeed.setVisibility(viewModelLevelVisibility);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            this.levelBar.setCurrentTime(viewModelStartTime);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.distanceValue, viewModelRpmRange);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // timeTextView takes its visibility from bit 0x100 and its text from bit 0x200, so
            // either can change without the other.
            this.timeTextView.setVisibility(viewModelContinuousVisibility);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, viewModelContinuousText);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.tvGear, viewModelRpmDiff);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            // Gear and speed on the gauge use separate bits, 0x8 and 0x10, and are set
            // independently.
            this.gauge.setGear(viewModelGear);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            this.gauge.setSpeed(viewModelRpm);
        }
        // Only a new model or a full rebind hands the model to the included binding. Property
        // notifications do not resend it.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.sportData.setData(sportModel);
        }
        // Runs after the model is handed over, so the included binding sees it in the same pass.
        // It runs on every pass, including one caused only by 0x1.
        executeBindingsOn(sportData);
        // The stub binding exists only after the ViewStub is inflated; until then it is skipped.
        if (routeAndAltitudeStub.getBinding() != null) {
            executeBindingsOn(routeAndAltitudeStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
