/*
 * Holds the current user's name and avatar path for data binding, storing empty strings instead of
 * null. It also forwards the auto-refresh flag to UserPrefs.setShowGuide.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.User;
import cc.ralnenex.megear.prefs.UserPrefs;

public final class HomeUserPresenter extends BaseObservable {
    private final Context context;
    private String userName;
    private String avatarPath;

    public HomeUserPresenter(Context mContext) {
        super();
        this.context = mContext;
        this.userName = "";
        this.avatarPath = "";
    }

    /**
     * A null user or a null field becomes an empty string, so the getters never return null. Both
     * property IDs are notified only after both fields are set.
     */
    public void bindUser(User user) {
        String name = user == null? null : user.getName();
        userName = name == null? "" : name;
        String path = user == null? null : user.getAvatarPath();
        avatarPath = path == null? "" : path;
        // 数据绑定属性 ID
        notifyPropertyChanged(120);
        notifyPropertyChanged(7);
    }

    public void setAutoRefresh(boolean isAutoRefresh){
        UserPrefs.setShowGuide(isAutoRefresh);
        notifyPropertyChanged(159);
    }

    public String getAvatarPath() {
        return this.avatarPath;
    }


}
