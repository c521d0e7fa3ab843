/*
 * Observable data-binding model for one user row in the course screens, showing a user's avatar,
 * name and a numeric value. Layouts read getAvatarPath, getUserName and getValueText, and receive
 * change notifications when setUser or setValue alter the state.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.User;

import kotlin.jvm.internal.Intrinsics;

public final class CourseUserViewModel extends BaseObservable {
    private final Context          context;
    private       User  user;
    private       int               value;

    public CourseUserViewModel(Context context) {
        super();
        // Kotlin's Intrinsics helper throws at construction when context is null, reporting the
        // parameter under the label mContext.
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        this.context = context;
    }

    public final void setUser(User user) {
        // areEqual handles nulls on both sides, so setting the same user again, or null over null,
        // returns early and fires no notifications.
        if (Intrinsics.areEqual(this.user, user)) { // equal
            return;
        }
        this.user = user;
        // Two property ids are raised because both user-derived getters change together when the
        // user is replaced.
        notifyPropertyChanged(15);
        notifyPropertyChanged(78);
    }

    public final String getAvatarPath() {
        User user = this.user;
        if (user != null) {
            String avatarPath = user.getAvatarPath();
            if (avatarPath != null) {
                return avatarPath;
            }
        }
        return "";
    }

    public final String getUserName() {
        User user = this.user;
        if (user != null) {
            String name = user.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * notifyChange refreshes every bound property and fires even when the value has not changed.
     */
    public final void setValue(int value) {
        this.value = value;
        notifyChange();
    }

    public final String getValueText() {
        // The default value of 0 renders as "0" before setValue is ever called.
        return String.valueOf(this.value);
    }
}
