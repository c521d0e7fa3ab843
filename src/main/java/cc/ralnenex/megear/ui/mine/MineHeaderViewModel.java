/*
 * Bindable header model that turns a User and a HistoryStage into display strings. The name,
 * avatar path, count, total time and calorie text are computed once in the setters and stored, so
 * the getters only return cached strings. Views learn of a change only through the
 * notifyPropertyChanged calls made in those setters.
 */
package cc.ralnenex.megear.ui.mine;

import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.util.TimeUtil;

public class MineHeaderViewModel extends BaseObservable {
    private String userName;
    private String countText;
    private String totalTimeText;
    private String calorieText;
    private User user;
    private HistoryStage historyStage;
    private String avatarPath;

    public MineHeaderViewModel() {
    }

    /**
     * A null user is stored but leaves the old name and avatar path in place and fires no
     * notification.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null) {
            userName = user.getName();
            avatarPath = user.getAvatarPath();
            // ids of the generated data-binding properties
            notifyPropertyChanged(15);
            notifyPropertyChanged(78);
        }
    }

    /**
     * The three texts are reset to "0" first, but a null stage fires no notification, so bound
     * views keep their old text until something else refreshes them. With a stage whose calorie is
     * 12.5, the text becomes "12.5" through plain string concatenation.
     */
    public void setHistoryStage(HistoryStage historyStage) {
        this.historyStage = historyStage;
        this.totalTimeText = "0";
        this.countText = "0";
        this.calorieText = "0";
        if (this.historyStage != null) {
            long time = historyStage.getTotalTime();
            float calorie = historyStage.getCalorie();
            this.totalTimeText = TimeUtil.formatHours(time);
            this.countText = historyStage.getCount() + "";
            this.calorieText = calorie + "";
            notifyPropertyChanged(196);
            notifyPropertyChanged(199);
            notifyPropertyChanged(96);
        }

    }

    public String getUserName() {
        return userName;
    }

    public String getCalorieText() {
        return calorieText;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getTotalTimeText() {
        return totalTimeText;
    }

    public String getCountText() {
        return countText;
    }
}
