/*
 * Resolves the course video layout: slot 0 is the root ConstraintLayout and slot 1 the
 * CourseVideoPlayer found by id. setCourse only stores the model, and executeBindings only clears
 * the dirty mask, so no view here is driven by the model.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.ui.course.SportCourseViewModel;
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;

import com.pelmelix.mage.R;

public class SportCourseVideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The player has an id but no binding expression, so it is resolved by id into slot 1.
        sViewsWithIds.put(R.id.detail_player, 1);
    }

    // views
    public final CourseVideoPlayer player;
    private final ConstraintLayout rootLayout;
    private SportCourseViewModel course;

    public SportCourseVideoBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field is reserved, the id that onFieldChange routes as 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.player = (CourseVideoPlayer) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    public static SportCourseVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sport_course_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SportCourseVideoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. executeBindings writes no view, so the next pass just clears it
            // and hasPendingBindings becomes false.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 218:
                setCourse((cc.ralnenex.megear.ui.course.SportCourseViewModel) variable);
                return true;
        }
        return false;
    }


    public void setCourse(SportCourseViewModel course) {
        // Stores the reference without calling updateRegistration or setting a dirty bit, so no
        // listener is attached and no rebind is scheduled.
        this.course = course;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCourseChanged((SportCourseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onCourseChanged(SportCourseViewModel Course, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks bit 0x1. Every other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask under the lock is the entire pass; no view setter follows.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
