/*
 * Exposes a course's title and a formatted count line for data binding, reading both from the
 * CourseInfo set last and returning empty strings while none is set.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;

import com.pelmelix.mage.basic.module.CourseInfo;
import cc.ralnenex.megear.ui.home.HomeStatusViewModel;

import com.pelmelix.mage.R;

public class CourseItemPresenter extends HomeStatusViewModel {

	/**
	 * notifyChange makes bound views re-read getTitle and getCountDesc after the course changes.
	 */
	public void setCourseInfo(CourseInfo courseInfo) {
		this.courseInfo = courseInfo;
		notifyChange();
	}

	public String getTitle() {
		return this.courseInfo == null ? "" : this.courseInfo.getTitle();
	}

	/**
	 * Inserts the sport count, as text, into the course_count_desc string resource.
	 */
	public String getCountDesc() {
		return this.courseInfo == null ? "" : this.context.getString(R.string.course_count_desc,
				new Object[] { "" + this.courseInfo.getSportCount() });
	}

	private CourseInfo courseInfo;

	public CourseItemPresenter(Context context) {
		super(context);
	}
}
