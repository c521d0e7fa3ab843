/*
 * Binds the sport course animation screen: a video player and three Lottie animation views found
 * by id, under a root found by tag. A view model can be set through variable id 218. A field-0
 * change on a registered view model sets bit 0x1 and asks for a pass. executeBindings writes
 * nothing to the views; it only clears the dirty bits.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;

import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.R;

public class FragmentSportCourseAnimBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four ids fill slots 1 to 4. Only slot 0, the root, comes from a tag and has its tag
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_player, 1);
        sViewsWithIds.put(R.id.animation_bg, 2);
        sViewsWithIds.put(R.id.animation_road, 3);
        sViewsWithIds.put(R.id.animation_biker, 4);
    }

    public final LottieAnimationView bgAnimation;

    public final LottieAnimationView bikerAnimation;

    public final LottieAnimationView roadAnimation;

    public final CourseVideoPlayer detailPlayer;

    private final ConstraintLayout rootLayout;

    private cc.ralnenex.megear.ui.course.SportCourseViewModel viewModel;

    public FragmentSportCourseAnimBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed slot is reserved, with local field id 0 handled by onChangeViewModel.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);

        // The slot order differs from the field order: the background is slot 2, the road 3, the
        // biker 4 and the player 1.
        this.bgAnimation = (LottieAnimationView) bindings[2];
        this.bikerAnimation = (LottieAnimationView) bindings[4];
        this.roadAnimation = (LottieAnimationView) bindings[3];
        this.detailPlayer = (CourseVideoPlayer) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSportCourseAnimBinding bind(
        android.view.View view,
        android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sport_course_anim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        final android.databinding.ViewDataBinding binding =
            new FragmentSportCourseAnimBinding(bindingComponent, view);
        return (FragmentSportCourseAnimBinding) binding;
    }

    /**
     * Bits: 0x1 means view-model field 0 changed and 0x2 a full invalidation. Starts at -1 until
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    private boolean onChangeViewModel(cc.ralnenex.megear.ui.course.SportCourseViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    // Reports whether bindings are waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Only local field 0 exists; its changes go to onChangeViewModel, and any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.ralnenex.megear.ui.course.SportCourseViewModel) object, fieldId);
        }
        return false;
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.course.SportCourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.ralnenex.megear.ui.course.SportCourseViewModel ViewModel) {
        // Stores the view model only. It calls no updateRegistration, sets no dirty bit and
        // requests no rebind, so this setter does not make the view model observed.
        this.viewModel = ViewModel;
    }

    // Applies the pending changes to the views.
    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags are reset, but no view is updated from it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
