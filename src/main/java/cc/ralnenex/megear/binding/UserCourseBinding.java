/*
 * Binds a CourseUserViewModel to an avatar image, a name text and a score text inside a
 * ConstraintLayout. setUser, or setVariable with id 54, registers the model as observed slot 0.
 * When the model reports a property change, onChangeUser turns the id into a dirty bit, and the
 * next executeBindings pass calls only the getters and updates only the views whose bits are set.
 * A full invalidation sets a separate bit that refreshes every view and is the only path that
 * applies the score gradient.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.ui.course.CourseUserViewModel;

import com.pelmelix.mage.R;

public class UserCourseBinding extends UserCourseBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Id-only views take slots 4 and 5; slots 1 to 3 hold the bound avatar, name and score
        // views, and 0 holds the root.
        viewIds.put(R.id.user, 4);
        viewIds.put(R.id.recyclerview, 5);
    }

    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public UserCourseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private UserCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // field ids of the user's bindable properties
    private boolean onChangeUser(CourseUserViewModel courseUserViewModel, int fieldId) {
        // Id 0 marks bit 0x1, the same bit setUser sets, which lies in the avatar, name and score
        // masks; ids 78, 15 and 174 each mark the bit of a single view. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(CourseUserViewModel user) {
        // Moves the observer from the previous model to this one; with null it only unregisters,
        // and the next pass pushes null texts and a null avatar path.
        updateRegistration(0, user);
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 54 leaves state untouched and returns false.
        if (54 == variableId) {
            setUser((CourseUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((CourseUserViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by a change arriving mid-pass survive into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIcon = null;
        java.lang.String userUserName = null;
        cc.ralnenex.megear.ui.course.CourseUserViewModel user = this.user;
        java.lang.String userValueText = null;

        // Example: id 15 fires and the flags become 0x4; 0x4 & 0x15 is nonzero but 0x4 & 0x19 and
        // 0x4 & 0x13 are zero, so only getUserName runs and only nameText is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (user != null) {
                        // read user.valueText
                        userValueText = user.getValueText();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (user != null) {
                        // read user.userName
                        userUserName = user.getUserName();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (user != null) {
                        // read user.avatarPath
                        userIcon = user.getAvatarPath();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            cc.ralnenex.sdk.glideview.GlideImageLoader.loadAvatar(this.avatar, userIcon, (android.graphics.drawable.Drawable)null, getDrawableFromResource(avatar, R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, userValueText);
        }
        // Bit 0x10 comes only from invalidateAll (or the all-ones start value), so the gradient
        // between the two score colors is applied on the first pass and on full invalidations, not
        // when the user or its score changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.pelmelix.mage.basic.util.ViewUtils.setTextGradient(this.scoreText, getColorFromResource(this.scoreText, R.color.score_color_start), getColorFromResource(this.scoreText, R.color.score_color_end));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every view mask, so bits left
                // by earlier changes add nothing.
                mDirtyFlags = 0x10L;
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
}
