/*
 * Bindable row model for a course entry. Setters store state and fire data-binding notifications,
 * and the getters read that state back for the layout; a missing CourseInfo becomes empty strings.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import cc.ralnenex.megear.ui.home.HomeIconModel;

public class CourseItemViewModel extends HomeIconModel {

    /**
     * Null until setCourseInfo runs; both text getters check for that.
     */
    private CourseInfo courseInfo;
    private boolean loggedIn = false;
    private int tabIndex;


    public CourseItemViewModel(Context context) {
        super(context);
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        // notifyChange refreshes every bound property at once, because both the title and the
        // count come from this one object.
        notifyChange();
    }


    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        // Only the binding property with id 173 is refreshed.
        notifyPropertyChanged(173);
    }


    public String getCourseTitle() {
        if (courseInfo == null) {
            return "";
        }
        return courseInfo.getTitle();
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        notifyPropertyChanged(213);
    }

    public String getCourseCountDesc() {

        if (courseInfo == null) {
            return "";
        }
        // The sport count is turned into text and passed as the format argument, so a count of 12
        // fills the resource's placeholder with "12".
        return context.getString(R.string.course_count_desc, "" + courseInfo.getSportCount());
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
