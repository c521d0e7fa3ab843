/*
 * Binds a SportViewModel to the landscape sport layout in the same way as SportBindingImpl3, but
 * with 24 view slots, two extra guidelines and its own bit order. The constructor maps the views
 * and schedules a full bind. setSportViewModel and onFieldChange mark bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock and refreshes only the views whose mask
 * matches. Here distance, label, subtitle, heart rate and heart rate value own bits 0x20 to 0x200,
 * giving the masks 0x421, 0x441, 0x481, 0x501 and 0x601. Bits 0x1 and 0x400 again reach every
 * view.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.SportViewModel;

public class SportLandscapeBindingImpl extends SportBinding2  {

    /**
     * No included sub-layouts need resolving.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 10 to 23 by view id, including distance_guideline_horizontal at 12 and
     * sportdata_guideline_h at 19; this layout passes both to the superclass where
     * SportBindingImpl3 passes null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.course_video_player, 10);
        sViewsWithIds.put(R2.Id.distance_guideline_vertical, 11);
        sViewsWithIds.put(R2.Id.distance_guideline_horizontal, 12);
        sViewsWithIds.put(R2.Id.tvDistanceUnit, 13);
        sViewsWithIds.put(R2.Id.tvDistanceLab, 14);
        sViewsWithIds.put(R2.Id.time_guideline_vertical, 15);
        sViewsWithIds.put(R2.Id.tvTimeLab, 16);
        sViewsWithIds.put(R2.Id.vPlayerNote, 17);
        sViewsWithIds.put(R2.Id.llPlayerList, 18);
        sViewsWithIds.put(R2.Id.sportdata_guideline_h, 19);
        sViewsWithIds.put(R2.Id.altitudeView, 20);
        sViewsWithIds.put(R2.Id.players_view, 21);
        sViewsWithIds.put(R2.Id.view_sport_action, 22);
        sViewsWithIds.put(R2.Id.vCountDown, 23);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The progress bar mirrors sportLevelBar's percent, while distanceText2, timeText and
     * speedText show subtitle, heart rate and heart rate value.
     */
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView distanceText2;
    private final android.widget.TextView timeText;
    private final android.widget.TextView speedText;

    public SportLandscapeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots cover indices 0 to 23, four of them being the extra guidelines and the shifted
        // id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SportLandscapeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches registrations 0 and 1. Slot indices differ from
        // SportBindingImpl3: the superclass text views at 4 and 5 here sit at 7 and 8 there. Each
        // cast must therefore follow this layout's own numbering.
        super(bindingComponent, root, 2
            , (com.pelmelix.mage.sport.view.AltitudeView) bindings[20]
            , (com.pelmelix.mage.sport.view.SportLevelBar) bindings[9]
            , (com.pelmelix.mage.sport.view.player.CourseVideoPlayer) bindings[10]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[11]
            , (com.pelmelix.mage.sport.view.PlayerRankListView) bindings[18]
            , (com.pelmelix.mage.sport.view.PlayersView) bindings[21]
            , (android.support.constraint.Guideline) bindings[19]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.pelmelix.mage.sport.view.CountDownView) bindings[23]
            , (com.pelmelix.mage.sport.view.PlayerNoteView) bindings[17]
            , (com.pelmelix.mage.sport.view.player.SportControllerView) bindings[22]
            );
        // Removes the binding tag from every view located by tag, keeping only the references,
        // before tagging the root.
        this.sportLevelBar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.distanceText2 = (android.widget.TextView) bindings[6];
        this.distanceText2.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.speedText = (android.widget.TextView) bindings[8];
        this.speedText.setTag(null);
        this.firstTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // Queues the initial bind covering all outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x400, which every output mask below contains, so nothing
        // that was pending is skipped.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind whenever any bit remains, even one that drives no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller this layout has no variable with that id.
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
        // Registration slot 0 makes the model's callbacks arrive as onFieldChange(0, ...). Setting
        // 0x1 then refreshes all eight outputs, and a null model puts each text on its fallback.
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
        // Slot 0 is the sport view model and slot 1 is the player binding; other slots report that
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pelmelix.mage.sport.ui.SportViewModel) object, fieldId);
            case 1 :
                return onChangeSportInfo((com.pelmelix.mage.sport.ui.SportBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelmelix.mage.sport.ui.SportViewModel SportViewModel, int fieldId) {
        // power maps to 0x1, the bit shared with replacing the model, so a power callback redraws
        // every view.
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
        else if (fieldId == BR.distance) {
            // Distance takes 0x20 here, the bit that subtitle uses in SportBindingImpl3, so masks
            // cannot be copied between the two classes.
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.heartRate) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.heartRateValue) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Properties not listed leave the flags alone and request no rebind.
        return false;
    }
    private boolean onChangeSportInfo(com.pelmelix.mage.sport.ui.SportBaseBinding PlayerViewModel, int fieldId) {
        // The player binding reports only power, which maps to bit 0x2.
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
        // Taking and zeroing the flags in one locked step means a callback during the update marks
        // a new pass instead of being lost.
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

        // 0x7fd covers every property and model bit tested below. For example, a label callback
        // sets 0x40; only 0x441 overlaps it, so getLabel alone is read and only fifthTextView is
        // set.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // 0x601 combines heart rate value 0x200 with the model bit 0x1 and the invalidateAll
            // bit 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (sportViewModel != null) {
                        // A null heart rate value stays null rather than becoming "null", so the
                        // "- - " fallback can apply.
                        sportViewModelHeartRateValue = java.util.Objects.toString(sportViewModel.getHeartRateValue(), null);
                    }

                    sportViewModelHeartRateValueNull = (sportViewModelHeartRateValue) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(sportViewModelHeartRateValueNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelSubtitle = sportViewModel.getSubtitle();
                    }

                    sportViewModelSubtitleNull = (sportViewModelSubtitle) == (null);
                if((dirtyFlags & 0x481L) != 0) {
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
            if ((dirtyFlags & 0x421L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelDistance = sportViewModel.getDistance();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    // A missing model or a null percent unboxes to 0.
                    safeUnboxJPercent = ViewDataBinding.safeUnbox(sportViewModel != null ? sportViewModel.getPercent() : null);
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (sportViewModel != null) {
                        sportViewModelHeartRate = sportViewModel.getHeartRate();
                    }

                    sportViewModelHeartRateNull = (sportViewModelHeartRate) == (null);
                if((dirtyFlags & 0x501L) != 0) {
                    if(sportViewModelHeartRateNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {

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

        // Null heart rate and subtitle display "0" and a null heart rate value displays "- - ";
        // when their mask is clear these stay null and no setter uses them.
        java.lang.String heartRateText = ((dirtyFlags & 0x501L) != 0) ? ((sportViewModelHeartRateNull) ? ("0") : (sportViewModelHeartRate)) : null;
        java.lang.String subtitleText = ((dirtyFlags & 0x481L) != 0) ? ((sportViewModelSubtitleNull) ? ("0") : (sportViewModelSubtitle)) : null;
        java.lang.String heartRateValueText = ((dirtyFlags & 0x601L) != 0) ? ((sportViewModelHeartRateValueNull) ? ("- - ") : (sportViewModelHeartRateValue)) : null;

        if ((dirtyFlags & 0x411L) != 0) {
            // One percent value feeds both the level bar and the progress bar.
            this.sportLevelBar.setCurrentTime(safeUnboxJPercent);
            this.progressBar.setProgress(safeUnboxJPercent);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText2, subtitleText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Heart rate text goes to the view held in timeText, and the heart rate value goes to
            // speedText.
            TextViewBindingAdapter.setText(this.timeText, heartRateText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.speedText, heartRateValueText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // These four texts get no fallback, so a null getter result or a missing model reaches
            // setText as null.
            TextViewBindingAdapter.setText(this.firstTextView, sportViewModelTotalDistance);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, sportViewModelDistance);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTextView, sportViewModelLabel);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.sixthTextView, sportViewModelTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
