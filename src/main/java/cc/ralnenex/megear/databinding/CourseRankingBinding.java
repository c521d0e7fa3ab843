/*
 * Binds the ranking screen's user row from a UserProfileObservable. The name and the value text go
 * into two TextViews, and an avatar URL is loaded as a circular image. The profile is observed in
 * slot 0, and onFieldChange maps each property change it reports to its own dirty bit, so
 * executeBindings reads and writes only the affected view. A gradient on the name text is applied
 * only on full invalidation. The user container and the list are captured by layout ID and left to
 * callers.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.course.UserProfileObservable;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class CourseRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The user container and the list are found by ID into slots 4 and 5. The avatar, rank and
     * name views at slots 1 to 3 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    private final android.support.constraint.ConstraintLayout rootLayout;

    public final ConstraintLayout userContainer;


    public final ImageView avatar;

    public final RecyclerView recyclerView;

    public final TextView nameText;

    public final TextView rankText;
    private UserProfileObservable viewModel;

    public CourseRankingBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setViewModel as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (TextView) bindings[2];
        this.rankText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.userContainer = (android.support.constraint.ConstraintLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    // Verifies the root view's layout tag before binding.
    public static CourseRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_course_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseRankingBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 means bind everything. It appears in every mask of executeBindings, including
            // the bare 0x10 test that applies the name gradient.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 218 is accepted, and it goes to setViewModel; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((UserProfileObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observation to the new profile and sets 0x1, which is in all three read masks, so the
     * name, value text and avatar are all refreshed. A null profile leaves all three strings null.
     */
    public void setViewModel(UserProfileObservable ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((UserProfileObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Property id 0 sets 0x1 (everything), 7 sets 0x2 (avatar), 120 sets 0x4 (value text) and 148
     * sets 0x8 (name). Any other id returns false and triggers no pass.
     */
    private boolean onViewModelChange(UserProfileObservable ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelMessage2 holds the user name, viewModelHead3 the value text and viewModelMes4
        // the avatar URL.
        java.lang.String viewModelMessage2 = null;
        java.lang.String viewModelHead3 = null;
        java.lang.String viewModelMes4 = null;
        cc.ralnenex.megear.ui.course.UserProfileObservable viewModel = this.viewModel;

        // 0x1f covers every bit, so the getters are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelMessage2 = viewModel.getUserName();
                }
            }


            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.rank
                    viewModelHead3 = viewModel.getValueText();
                }
            }


            if (((dirtyFlags & 0x13L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelMes4 = viewModel.getAvatarUrl();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The default_avatar drawable is passed along with the URL, which is null when no
            // profile is set.
            ViewUtils.loadCircleImage(this.avatar, viewModelMes4, (Drawable) null,
                    getDrawableFromResource(this.avatar, R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.rankText, viewModelHead3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelMessage2);
        }
        // The colours come from the resources score_color_start and score_color_end. Because only
        // invalidateAll sets 0x10, the gradient is set once and not redone when data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewUtils.applyGradient(this.nameText, getColorFromResource(this.nameText, R.color.score_color_start), getColorFromResource(this.nameText, R.color.score_color_end));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
