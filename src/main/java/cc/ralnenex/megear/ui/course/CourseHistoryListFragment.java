/*
 * Loads the course history from CourseViewModel, wraps each course in a CourseHistoryItem and
 * opens the course detail when one is tapped. loadData calls presenter, so it relies on the
 * injection done in onBeforeViewCreated. The whole list arrives in one load, with paging switched
 * off.
 */
package cc.ralnenex.megear.ui.course;

import android.view.View;

import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.course.adapter.CourseHistoryItem;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseHistory;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.BaseStickyFastAdapterFragment;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import rx.Observable;

/**
 * The courses the user rode lately (the "more" of the course tab's header): one CourseHistoryItem
 * per course, under a sticky header per day; a tap opens the course.
 */
public class CourseHistoryListFragment extends BaseStickyFastAdapterFragment {

    public CourseViewModel presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_history;
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Injection follows the super call; presenter stays null until this line.
        DaggerUiComponent.builder().initialize(getBaseFragmentComponent()).build().injectCourseHistoryListFragment(this);
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        super.loadData(loadState);
        // getCourses yields one list. flatMap splits it into single courses, map wraps each one,
        // and toList gathers the items again, so an empty list yields an empty item list.
        subscribeLoad(loadState, presenter.getCourses()
                .flatMap(Observable::from)
                .map(CourseHistoryListFragment::toItem)
                .toList())
                .subscribe(items -> { }, error -> { });
    }

    static CourseHistoryItem toItem(CourseInfo courseInfo) {
        CourseHistoryItem item = new CourseHistoryItem();
        // Pairs the course with its own date in the history entry the item shows.
        item.courseHistory = new CourseHistory(courseInfo, courseInfo.getDate());
        return item;
    }

    @Override
    public boolean hasMorePages() {
        // Returning false tells the base class that no further page follows this single load.
        return false;
    }

    @Override
    public boolean onClick(View view, IAdapter adapter, IItem item, int position) {
        // Only history items navigate; any other item, such as a header, does nothing. Returning
        // false leaves the click unconsumed for FastAdapter.
        if (item instanceof CourseHistoryItem) {
            Navigator.openCourseDetail(getActivity(), ((CourseHistoryItem) item).courseHistory.getCourseInfo().getId());
        }
        return false;
    }
}
