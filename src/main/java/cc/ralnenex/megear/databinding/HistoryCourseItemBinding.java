package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.R;

public class HistoryCourseItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private String mScore;
    private String mUnit;
    private CharSequence mTime;
    private String mDistance;
    private String mCalorie;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    public final LottieAnimationView animationView;
    public final TextView calorieTitleView;
    public final TextView calorieView;
    public final TextView distanceTitleView;
    public final TextView distanceView;
    public final TextView scoreUnitView;
    public final TextView scoreView;
    public final TextView timeView;
    public final TextView timeTitleView;
    public final TextView unitView;

    static {
        // Slots 6 to 10 are filled from these ids; slots 1 to 5 come from binding tags on the
        // bound text views.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.score_unit, 7);
        sViewsWithIds.put(R.id.distance_title, 8);
        sViewsWithIds.put(R.id.time_title, 9);
        sViewsWithIds.put(R.id.calorie_title, 10);
    }

    public HistoryCourseItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root, 1 to 5 are the bound TextViews, and 6 to 10 are the views
        // listed in the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views taken from the id table keep their tags; only the tagged views get setTag(null)
        // below.
        this.animationView = (LottieAnimationView) bindings[6];
        this.calorieTitleView = (TextView) bindings[10];
        this.calorieView = (TextView) bindings[5];
        this.calorieView.setTag(null);
        this.distanceTitleView = (TextView) bindings[8];
        this.distanceView = (TextView) bindings[3];
        this.distanceView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreView = (TextView) bindings[1];
        this.scoreView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.scoreUnitView = (TextView) bindings[7];
        this.timeTitleView = (TextView) bindings[9];
        this.unitView = (TextView) bindings[4];
        this.unitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // 32 is one bit above the five variable bits, and every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Five ids are accepted. Time is cast to CharSequence so styled text can reach timeView,
        // while the rest must be String or null; any other id returns false.
        if (148 == variableId) {
            setScore((String) variable);
        } else if (199 == variableId) {
            setUnit((String) variable);
        } else if (150 == variableId) {
            setTime((CharSequence) variable);
        } else if (49 == variableId) {
            setDistance((String) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setCalorie((String) variable);
        }
        return true;
    }

    public void setScore(String Score) {
        this.mScore = Score;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses id 148, matching setVariable, so property observers are told which variable
        // changed.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setUnit(String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Kept as CharSequence rather than String and handed as is to TextViewBindingAdapter.setText
     * for timeView.
     */
    public void setTime(CharSequence Time) {
        this.mTime = Time;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    public void setDistance(String Distance) {
        this.mDistance = Distance;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setCalorie(String Calorie) {
        this.mCalorie = Calorie;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pushes the changed variables into the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a setter that runs after this point leaves its bit for
            // the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String score = this.mScore;
        String unit = this.mUnit;
        CharSequence time = this.mTime;
        String distance = this.mDistance;
        String calorie = this.mCalorie;
        // 33 is 32|1, and likewise 34, 36, 40 and 48 pair the invalidate bit with bits 2, 4, 8 and
        // 16. After setTime and setCalorie the flags are 20, so only timeDirty (20&36=4) and
        // calorieDirty (20&48=16) are non-zero.
        long scoreDirty = dirtyFlags & 33;
        long unitDirty = dirtyFlags & 34;
        long timeDirty = dirtyFlags & 36;
        long distanceDirty = dirtyFlags & 40;
        long calorieDirty = dirtyFlags & 48;
        if (calorieDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.calorieView, calorie);
        }
        if (distanceDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, distance);
        }
        if (scoreDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, score);
        }
        if (timeDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
        if (unitDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, unit);
        }
    }

    public static HistoryCourseItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view raises a RuntimeException
        // naming the tag found.
        if ("layout/item_history_detail_course_0".equals(view.getTag())) {
            return new HistoryCourseItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
