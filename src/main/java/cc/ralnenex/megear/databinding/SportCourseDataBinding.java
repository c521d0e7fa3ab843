/*
 * Binds a SportCourseViewModel to the sport-course data layout and keeps the views in step with
 * it. The constructor resolves forty view slots, and setCourse registers the model as observable
 * local field 0. Each property-change callback from that model sets one bit in a shared dirtyFlags
 * mask. executeBindings then snapshots and clears that mask under the object lock, calls only the
 * getters whose bits are set, and pushes the results into text views, visibility, a TargetView, a
 * SportLevelBar and a MatchView. Bit 0x10000, set by invalidateAll, is in every mask, so it
 * refreshes everything.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.course.SportCourseFragment;
import cc.ralnenex.megear.ui.course.SportCourseViewModel;
import cc.ralnenex.megear.util.ViewUtils;
import com.pelmelix.mage.sport.view.MatchView;
import com.pelmelix.mage.sport.view.TargetView;
import com.pelmelix.mage.sport.view.player.SportControllerView;
import com.pelmelix.mage.sport.view.SportLevelBar;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.R;

public class SportCourseDataBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings resolves every slot from this one layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 16 to 39 of the bindings
        // array. Slots 0 to 15 are the bound views, whose binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.overview, 17);
        sViewsWithIds.put(R.id.course_target, 18);
        sViewsWithIds.put(R.id.course_data, 19);
        sViewsWithIds.put(R.id.course_heart_rate, 20);
        sViewsWithIds.put(R.id.heart_rate_name, 21);
        sViewsWithIds.put(R.id.heart_rate_unit, 22);
        sViewsWithIds.put(R.id.divider1, 23);
        sViewsWithIds.put(R.id.course_power, 24);
        sViewsWithIds.put(R.id.power_name, 25);
        sViewsWithIds.put(R.id.power_unit, 26);
        sViewsWithIds.put(R.id.course_cad, 27);
        sViewsWithIds.put(R.id.cad_name, 28);
        sViewsWithIds.put(R.id.cad_unit, 29);
        sViewsWithIds.put(R.id.course_gear, 30);
        sViewsWithIds.put(R.id.gear_name, 31);
        sViewsWithIds.put(R.id.gear_unit, 32);
        sViewsWithIds.put(R.id.divider2, 33);
        sViewsWithIds.put(R.id.course_calorie, 34);
        sViewsWithIds.put(R.id.calorie_name, 35);
        sViewsWithIds.put(R.id.calorie_unit, 36);
        sViewsWithIds.put(R.id.countdown, 37);
        sViewsWithIds.put(R.id.view_sport_action, 38);
        sViewsWithIds.put(R.id.container_right, 39);
    }

    // views
    public final TargetView targetView;
    public final TextView cadName;
    public final TextView cadUnit;
    public final TextView targetValue;
    public final TextView calorieName;
    public final TextView calorieUnit;
    public final TextView heartRateValue;
    public final FrameLayout container;
    public final FrameLayout containerRight;
    public final LottieAnimationView countdown;
    public final TextView courseNote;
    public final TextView titleText;
    public final ConstraintLayout cadContainer;
    public final ConstraintLayout calorieContainer;
    public final ConstraintLayout detailContainer;
    public final ConstraintLayout dataContainer;
    public final ConstraintLayout gearContainer;
    public final ConstraintLayout heartRateContainer;
    public final SportLevelBar levelBar;
    public final ConstraintLayout powerContainer;
    public final ConstraintLayout targetContainer;
    private SportCourseFragment.EmptyInner callback;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView gearName;
    public final TextView gearUnit;
    public final TextView courseTitle;
    public final TextView heartRateName;
    public final TextView heartRateUnit;
    public final TextView progressValue;
    public final TextView speedValue;
    public final TextView timeValue;
    public final TextView timeLabel;
    private final ConstraintLayout rootLayout;
    private SportCourseViewModel course;
    public final MatchView progressView;
    public final ConstraintLayout overviewContainer;
    public final TextView powerName;
    public final TextView powerUnit;
    public final TextView overviewValue;
    public final TextView overviewTitle;
    public final SportControllerView controllerView;

    public SportCourseDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field: the model that setCourse registers under id 0
        // and onFieldChange routes by that id.
        super(bindingComponent, root, 1);
        // 40 is the slot count, covering indices 0 to 39 from both the tagged views and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.targetView = (TargetView) bindings[9];
        // Clears the binding tag that mapBindings used to find this view. Only the sixteen bound
        // views get this.
        this.targetView.setTag(null);
        this.cadName = (TextView) bindings[28];
        this.cadUnit = (TextView) bindings[29];
        this.targetValue = (TextView) bindings[10];
        this.targetValue.setTag(null);
        this.calorieName = (TextView) bindings[35];
        this.calorieUnit = (TextView) bindings[36];
        this.heartRateValue = (TextView) bindings[12];
        this.heartRateValue.setTag(null);
        this.container = (FrameLayout) bindings[16];
        this.containerRight = (FrameLayout) bindings[39];
        this.countdown = (LottieAnimationView) bindings[37];
        this.courseNote = (TextView) bindings[15];
        this.courseNote.setTag(null);
        this.titleText = (TextView) bindings[14];
        this.titleText.setTag(null);
        this.cadContainer = (ConstraintLayout) bindings[27];
        this.calorieContainer = (ConstraintLayout) bindings[34];
        this.detailContainer = (ConstraintLayout) bindings[13];
        this.detailContainer.setTag(null);
        this.dataContainer = (ConstraintLayout) bindings[19];
        this.gearContainer = (ConstraintLayout) bindings[30];
        this.heartRateContainer = (ConstraintLayout) bindings[20];
        this.levelBar = (SportLevelBar) bindings[2];
        this.levelBar.setTag(null);
        this.powerContainer = (ConstraintLayout) bindings[24];
        this.targetContainer = (ConstraintLayout) bindings[18];
        this.firstDivider = (View) bindings[23];
        this.secondDivider = (View) bindings[33];
        this.gearName = (TextView) bindings[31];
        this.gearUnit = (TextView) bindings[32];
        this.courseTitle = (TextView) bindings[11];
        this.courseTitle.setTag(null);
        this.heartRateName = (TextView) bindings[21];
        this.heartRateUnit = (TextView) bindings[22];
        this.progressValue = (TextView) bindings[7];
        this.progressValue.setTag(null);
        this.speedValue = (TextView) bindings[3];
        this.speedValue.setTag(null);
        this.timeValue = (TextView) bindings[5];
        this.timeValue.setTag(null);
        this.timeLabel = (TextView) bindings[4];
        this.timeLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (MatchView) bindings[8];
        this.progressView.setTag(null);
        this.overviewContainer = (ConstraintLayout) bindings[17];
        this.powerName = (TextView) bindings[25];
        this.powerUnit = (TextView) bindings[26];
        this.overviewValue = (TextView) bindings[6];
        this.overviewValue.setTag(null);
        this.overviewTitle = (TextView) bindings[1];
        this.overviewTitle.setTag(null);
        this.controllerView = (SportControllerView) bindings[38];
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    // One bit per observed property of course; 0x10000 requests a full rebind.
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only a root tagged with this layout's binding tag and throws RuntimeException for
     * any other view, including an untagged one.
     */
    public static SportCourseDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sport_course_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SportCourseDataBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, replaces the all-ones initial value and any pending bits.
        // Nothing is lost, because 0x10000 is part of every mask that executeBindings tests.
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setCourse, property change or invalidateAll until
            // executeBindings zeroes the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 132 is the callback variable and 218 the model. Any other id returns false, which
        // reports that this binding does not hold that variable.
        switch (variableId) {
            case 132:
                setCallback((cc.ralnenex.megear.ui.course.SportCourseFragment.EmptyInner) variable);
                return true;
            case 218:
                setCourse((cc.ralnenex.megear.ui.course.SportCourseViewModel) variable);
                return true;
        }
        return false;
    }

    public void setCallback(SportCourseFragment.EmptyInner callback) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.callback = callback;
    }


    public void setCourse(SportCourseViewModel course) {
        // updateRegistration drops the listener on the previous model and observes the new one as
        // local field 0, so later property changes reach onFieldChange. A null model just ends the
        // observation.
        updateRegistration(0, course);
        this.course = course;
        synchronized (this) {
            // Bit 0x1 appears in every model-related mask, so swapping the model recomputes every
            // model-driven view on the next pass.
            dirtyFlags |= 0x1L;
        }
        // 218 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, exists, so every other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onCourseChanged((SportCourseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onCourseChanged(SportCourseViewModel Course, int fieldId) {
        // fieldId 0 is the data-binding signal that all properties changed. It maps to bit 0x1,
        // the same bit as replacing the model. Returning true tells the framework to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a property change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When course is null, every value below keeps its default of null, 0 or GONE. Texts are
        // then cleared, TargetView and MatchView receive 0, and the conditional views are hidden.
        SportCourseViewModel course = this.course;
        String courseTitleText = null;
        int progress = 0;
        CharSequence speedText = null;
        String progressText = null;
        String titleTextValue = null;
        int targetCurrentValue = 0;
        int detailVisibility = 0;
        int targetCenterValue = 0;
        int currentTime = 0;
        String courseNoteText = null;
        int courseNoteVisibility = 0;
        String overviewTitleText = null;
        String targetValueText = null;
        String heartRateText = null;
        CharSequence timeLabelText = null;
        CharSequence timeValueText = null;
        int timeLabelVisibility = 0;
        int timeValueVisibility = 0;
        String overviewValueText = null;

        // 0x1fffd covers bit 0 and bits 2 through 16. If none of these is set, all getters are
        // skipped.
        if ((dirtyFlags & 0x1fffdL) != 0) {
            // Each mask combines 0x10000 (full rebind), 0x1 (model replaced or fieldId 0) and one
            // property bit. Here that property bit is 0x800, which fieldId 60 sets.
            if ((dirtyFlags & 0x10801L) != 0 && course != null) {
                courseTitleText = course.getMetricText();
            }
            if ((dirtyFlags & 0x10021L) != 0 && course != null) {
                progress = course.getRawRemainder();
            }
            if ((dirtyFlags & 0x10011L) != 0 && course != null) {
                speedText = course.getRpmRangeText();
            }
            if ((dirtyFlags & 0x10041L) != 0 && course != null) {
                progressText = course.getSecondaryText();
            }
            if ((dirtyFlags & 0x14001L) != 0 && course != null) {
                titleTextValue = course.getRemainingTimeText();
            }
            if ((dirtyFlags & 0x10201L) != 0 && course != null) {
                targetCurrentValue = course.getCount();
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                // A null model counts as inactive, so detailContainer is GONE.
                boolean detailVisible = course != null && course.isCountdownActive();
                // The branch bits are ORed only into the local copy. The field was already zeroed,
                // so they do not carry into the next pass.
                dirtyFlags |= detailVisible ? 0x1000000L : 0x800000L;
                detailVisibility = detailVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10101L) != 0 && course != null) {
                targetCenterValue = course.getTargetRpm();
            }
            if ((dirtyFlags & 0x10009L) != 0 && course != null) {
                currentTime = course.getStartTimeValue();
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                if (course != null) {
                    courseNoteText = course.getTargetRpmText();
                }
                // TextUtils.isEmpty is true for null and for "", so courseNote is hidden both when
                // there is no model and when the text is empty.
                boolean hasCourseNote = !TextUtils.isEmpty(courseNoteText);
                dirtyFlags |= hasCourseNote ? 0x40000L : 0x20000L;
                courseNoteVisibility = hasCourseNote ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10005L) != 0 && course != null) {
                overviewTitleText = course.getTimeText();
            }
            if ((dirtyFlags & 0x10401L) != 0 && course != null) {
                targetValueText = course.getCountText();
            }
            if ((dirtyFlags & 0x11001L) != 0 && course != null) {
                heartRateText = course.getFormattedDistance();
            }
            // Title and subtitle have no property bit of their own. timeLabel and timeValue
            // therefore refresh only on a model swap, a fieldId 0 notification or invalidateAll.
            if ((dirtyFlags & 0x10001L) != 0) {
                if (course != null) {
                    timeLabelText = course.getTitle();
                    timeValueText = course.getSubtitle();
                }
                boolean hasTimeLabel = !TextUtils.isEmpty(timeLabelText);
                boolean hasTimeValue = !TextUtils.isEmpty(timeValueText);
                dirtyFlags |= hasTimeLabel ? 0x400000L : 0x200000L;
                dirtyFlags |= hasTimeValue ? 0x100000L : 0x80000L;
                timeLabelVisibility = hasTimeLabel ? View.VISIBLE : View.GONE;
                timeValueVisibility = hasTimeValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10081L) != 0 && course != null) {
                overviewValueText = course.getAltitudeText();
            }
        }

        // Each write uses the same mask as its getter. A view is touched only when its value was
        // recomputed in this pass, so an untouched local default never overwrites a view.
        if ((dirtyFlags & 0x10101L) != 0) {
            this.targetView.setCenterValue(targetCenterValue);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.targetView.setCurrentValue(targetCurrentValue);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            // targetValue shows getCountText, while TargetView receives the numeric getCount.
            TextViewBindingAdapter.setText(this.targetValue, targetValueText);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // Despite the field name, heartRateValue is filled from getFormattedDistance.
            TextViewBindingAdapter.setText(this.heartRateValue, heartRateText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.courseNote, courseNoteText);
            this.courseNote.setVisibility(courseNoteVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.detailContainer.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            this.levelBar.setCurrentTime(currentTime);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.courseTitle, courseTitleText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.progressValue, progressText);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // speedValue shows the RPM range text from the model.
            TextViewBindingAdapter.setText(this.speedValue, speedText);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            TextViewBindingAdapter.setText(this.timeValue, timeValueText);
            this.timeValue.setVisibility(timeValueVisibility);
            TextViewBindingAdapter.setText(this.timeLabel, timeLabelText);
            this.timeLabel.setVisibility(timeLabelVisibility);
        }
        // The gradient colors come from resources, not the model. They are applied only on the
        // full-rebind bit, normally once after construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            ViewUtils.applyGradient(this.timeLabel,
                    getColorFromResource(this.timeLabel, R.color.score_color_start),
                    getColorFromResource(this.timeLabel, R.color.score_color_end));
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            // MatchView progress is getRawRemainder, or 0 when there is no model.
            this.progressView.setProgress(progress);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.overviewValue, overviewValueText);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            TextViewBindingAdapter.setText(this.overviewTitle, overviewTitleText);
        }
    }
}
