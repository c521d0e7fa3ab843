/*
 * Binds a SportViewModel to one sport layout. The constructor resolves 22 view slots and schedules
 * a full bind. setSportViewModel and the property callbacks that reach onFieldChange set bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose mask matches. Eight properties, totalDistance through label, each
 * own one bit, while power shares bit 0x1 with replacing the model. Both 0x1 and 0x400
 * (invalidateAll) lie in every output mask. Null texts fall back to "0" or "- - ", and a null
 * percent falls back to 0.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.SportViewModel;

public class SportBindingImpl3 extends SportBinding2  {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, filling slots 10 to 21;
     * slots 0 to 9 are the views found by their binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.course_video_player, 10);
        sViewsWithIds.put(R2.Id.distance_guideline_vertical, 11);
        sViewsWithIds.put(R2.Id.tvDistanceUnit, 12);
        sViewsWithIds.put(R2.Id.tvDistanceLab, 13);
        sViewsWithIds.put(R2.Id.time_guideline_vertical, 14);
        sViewsWithIds.put(R2.Id.tvTimeLab, 15);
        sViewsWithIds.put(R2.Id.vPlayerNote, 16);
        sViewsWithIds.put(R2.Id.llPlayerList, 17);
        sViewsWithIds.put(R2.Id.altitudeView, 18);
        sViewsWithIds.put(R2.Id.players_view, 19);
        sViewsWithIds.put(R2.Id.view_sport_action, 20);
        sViewsWithIds.put(R2.Id.vCountDown, 21);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Only this class updates these views: the progress bar shares the percent value with
     * sportLevelBar, and the three text views take subtitle, heart rate and heart rate value.
     */
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView distanceText3;
    private final android.widget.TextView timeText;
    private final android.widget.TextView speedText;

    public SportBindingImpl3(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 22 slots, one for each index 0 to 21 used by the ids above and by the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SportBindingImpl3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two registration ids that onFieldChange
        // handles; null goes to the two superclass arguments this layout has no view for.
        super(bindingComponent, root, 2
            , (com.pelmelix.mage.sport.view.AltitudeView) bindings[18]
            , (com.pelmelix.mage.sport.view.SportLevelBar) bindings[9]
            , (com.pelmelix.mage.sport.view.player.CourseVideoPlayer) bindings[10]
            , null
            , (android.support.constraint.Guideline) bindings[11]
            , (com.pelmelix.mage.sport.view.PlayerRankListView) bindings[17]
            , (com.pelmelix.mage.sport.view.PlayersView) bindings[19]
            , null
            , (android.support.constraint.Guideline) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.pelmelix.mage.sport.view.CountDownView) bindings[21]
            , (com.pelmelix.mage.sport.view.PlayerNoteView) bindings[16]
            , (com.pelmelix.mage.sport.view.player.SportControllerView) bindings[20]
            );
        // Clears the binding tag from each view found by tag once its reference is held, then
        // gives the root its own tag.
        this.sportLevelBar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.distanceText3 = (android.widget.TextView) bindings[4];
        this.distanceText3.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.speedText = (android.widget.TextView) bindings[6];
        this.speedText.setTag(null);
        this.firstTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // Starts the first bind with every output marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x400 rather than OR-ing it in; because 0x400 is part of all eight output masks
        // in executeBindings, any bits it overwrites would have been refreshed anyway.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by onFieldChange, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.sportViewModel == variableId) {
            setSportViewModel((com.pelmelix.mage.sport.ui.SportViewModel) variable);
        }
        else if (BR.playerViewModel == variableId) {
            setPlayerViewModel((com.pelmelix.mage.sport.ui.SportBaseBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSportViewModel(com.pelmelix.mage.sport.ui.SportViewModel SportViewModel) {
        // Registration id 0 routes the model's property callbacks to onChangeData. Bit 0x1 lies in
        // every output mask, so a new model refreshes every view. A null model also refreshes
        // every view and makes each text fall back to its default.
        updateRegistration(0, SportViewModel);
        this.sportViewModel = SportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sportViewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayerViewModel(com.pelmelix.mage.sport.ui.SportBaseBinding PlayerViewModel) {
        this.playerViewModel = PlayerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property callback by registration id: 0 is the sport view model and 1 is the
        // player binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pelmelix.mage.sport.ui.SportViewModel) object, fieldId);
            case 1 :
                return onChangeSportInfo((com.pelmelix.mage.sport.ui.SportBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelmelix.mage.sport.ui.SportViewModel SportViewModel, int fieldId) {
        // Each recognised property sets only its own bit, except power, which sets 0x1 as
        // replacing the model does and so redraws every view; returning true asks for a rebind.
        if (fieldId == BR.power) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalDistance) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.timeText) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.percent) {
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
        else if (fieldId == BR.heartRate) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.heartRateValue) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown property returns false, leaving mDirtyFlags untouched and requesting no
        // rebind.
        return false;
    }
    private boolean onChangeSportInfo(com.pelmelix.mage.sport.ui.SportBaseBinding PlayerViewModel, int fieldId) {
        // Only power is watched on the player binding, and it sets bit 0x2.
        if (fieldId == BR.power) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportViewModel sportViewModel = this.sportViewModel;
        boolean sportViewModelHeartRateNull = false;
        java.lang.String sportViewModelHeartRateValue = null;
        boolean sportViewModelHeartRateValueNull = false;
        java.lang.String sportViewModelSubtitle = null;
        boolean sportViewModelSubtitleNull = false;
        java.lang.String sportViewModelTimeText = null;
        java.lang.String sportViewModelDistance = null;
        java.lang.String sportViewModelHeartRate = null;
        java.lang.String sportViewModelLabel = null;
        java.lang.String sportViewModelTotalDistance = null;
        int safeUnboxJPercent = 0;

        // 0x7fd joins the bits of all the checks below, so no getter runs when none of them is
        // set. For example, a percent callback leaves only 0x10 set; 0x10 & 0x411 is nonzero,
        // while 0x10 & 0x481, 0x421 and the other masks is zero, so only getPercent is read.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // 0x481 is the heart rate value bit 0x80 plus the model bit 0x1 and the invalidateAll
            // bit 0x400; the other masks follow the same pattern for their own property bit.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (sportViewModel != null) {
                        // Objects.toString with a null default keeps a null value null rather than
                        // turning it into the text "null", so the "- - " fallback can apply.
                        sportViewModelHeartRateValue = java.util.Objects.toString(sportViewModel.getHeartRateValue(), null);
                    }

                    sportViewModelHeartRateValueNull = (sportViewModelHeartRateValue) == (null);
                if((dirtyFlags & 0x481L) != 0) {
                    if(sportViewModelHeartRateValueNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelSubtitle = sportViewModel.getSubtitle();
                    }

                    sportViewModelSubtitleNull = (sportViewModelSubtitle) == (null);
                if((dirtyFlags & 0x421L) != 0) {
                    if(sportViewModelSubtitleNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelTimeText = sportViewModel.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelDistance = sportViewModel.getDistance();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    // safeUnbox turns a null percent, or a missing model, into 0.
                    safeUnboxJPercent = ViewDataBinding.safeUnbox(sportViewModel != null ? sportViewModel.getPercent() : null);
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelHeartRate = sportViewModel.getHeartRate();
                    }

                    sportViewModelHeartRateNull = (sportViewModelHeartRate) == (null);
                if((dirtyFlags & 0x441L) != 0) {
                    if(sportViewModelHeartRateNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelLabel = sportViewModel.getLabel();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelTotalDistance = sportViewModel.getTotalDistance();
                    }
            }
        }

        // A null heart rate or subtitle shows "0" and a null heart rate value shows "- - ";
        // outside their masks these locals stay null and are never applied.
        java.lang.String heartRateText = ((dirtyFlags & 0x441L) != 0) ? ((sportViewModelHeartRateNull) ? ("0") : (sportViewModelHeartRate)) : null;
        java.lang.String subtitleText = ((dirtyFlags & 0x421L) != 0) ? ((sportViewModelSubtitleNull) ? ("0") : (sportViewModelSubtitle)) : null;
        java.lang.String heartRateValueText = ((dirtyFlags & 0x481L) != 0) ? ((sportViewModelHeartRateValueNull) ? ("- - ") : (sportViewModelHeartRateValue)) : null;

        if ((dirtyFlags & 0x411L) != 0) {
            // The same percent value drives both the level bar and the progress bar.
            this.sportLevelBar.setCurrentTime(safeUnboxJPercent);
            this.progressBar.setProgress(safeUnboxJPercent);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText3, subtitleText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The timeText view receives the heart rate string, and speedText below receives the
            // heart rate value.
            TextViewBindingAdapter.setText(this.timeText, heartRateText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.speedText, heartRateValueText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The remaining four texts pass through unchanged, so a null getter result or a
            // missing model reaches setText as null.
            TextViewBindingAdapter.setText(this.firstTextView, sportViewModelTotalDistance);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, sportViewModelDistance);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTextView, sportViewModelLabel);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.sixthTextView, sportViewModelTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
