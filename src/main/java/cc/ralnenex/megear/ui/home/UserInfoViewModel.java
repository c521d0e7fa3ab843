/*
 * Data-binding model for the user's name and avatar path. Both start empty, and bindUser replaces
 * them, then fires two property notifications. setSyncEnabled writes the guide-display preference
 * through UserPrefs and fires one more notification. The context is stored but not otherwise used
 * in this class.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.module.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoViewModel extends BaseObservable {
    private final Context context;
    private String avatarPath;
    private String name;

    public final String getAvatarPath() {
        return this.avatarPath;
    }

    public UserInfoViewModel(Context mContext) {
        super();
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.context = mContext;
        this.name = "";
        this.avatarPath = "";
    }

    /**
     * Each field falls back to "" when the user or that field is null. Example: a user with a name
     * but a null avatar path keeps the name and gets "" as the avatar path. bindUser(null) sets
     * both fields to "".
     */
    public final void bindUser(User user) {
        String name;
        if (user == null || (name = user.getName()) == null) {
            name = "";
        }
        this.name = name;
        String avatarPath;
        if (user == null || (avatarPath = user.getAvatarPath()) == null) {
            avatarPath = "";
        }
        this.avatarPath = avatarPath;
        notifyPropertyChanged(15);
        notifyPropertyChanged(78);
    }

    public final void setSyncEnabled(boolean z) {
        // The flag is written straight to preferences. Nothing here reads it back, so the
        // notification only tells bindings to read it again.
        UserPrefs.setShowGuide(z);
        notifyPropertyChanged(192);
    }
}
