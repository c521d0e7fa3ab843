/*
 * Horizontal strip that shows a few courses. loadData asks the injected CourseViewModel for the
 * current page, flattens the returned list, keeps the first three entries as CourseItem rows and
 * passes the list through the base class's subscribeLoad. Tapping a row opens that course's detail
 * screen. Dagger must fill courseRepository in onBeforeViewCreated before any load runs, and
 * onCreate reads the category from the arguments.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.ConstraintBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.course.adapter.CourseItem;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class CourseMineItemFragment extends BaseFastAdapterFragment {
    /**
     * Package-visible so the Dagger component can assign it; null until onBeforeViewCreated.
     */
    CourseViewModel courseRepository;

    private ConstraintBaseBinding binding;

    /**
     * Taken from the "course_cate" argument in onCreate, with 0 as the default.
     */
    private int category = 0;

    private static CourseItem createCourseItem(CourseInfo courseInfo) {
        return new CourseItem(courseInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_mine_item;
    }

    /**
     * Final subscriber for the loaded list; it ignores the value.
     */
    private static void handleCourses(List courses) {
    }

    private static Observable<CourseInfo> toObservable(List<CourseInfo> list) {
        return Observable.from(list);
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        binding = (ConstraintBaseBinding) getDataBinding();
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        super.loadData(loadState);
        // The filter map is empty, so only the page number shapes the request.
        HashMap<String, String> params = new HashMap<>();
        Observable<CourseInfo> courseInfoObservable = courseRepository.getCoursesWithParams(currentPage, params)
                .flatMap(CourseMineItemFragment::toObservable);
        // take(3) cuts the flattened stream: a page of ten courses yields three items and a page
        // of two yields two. toList then emits them once as a single list.
        subscribeLoad(loadState, courseInfoObservable.take(3)
                .map(CourseMineItemFragment::createCourseItem)
                .toList())
                .subscribe(CourseMineItemFragment::handleCourses);
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        if (item instanceof CourseItem) {
            CourseInfo courseInfo = ((CourseItem) item).courseInfo;
            // The id of the clicked CourseItem's course picks which detail screen opens.
            Navigator.openCourseDetail(getActivity(), courseInfo.getId());
        }
        // Returning false leaves the click unconsumed.
        return false;
    }

    @Override
    public void onBeforeViewCreated() {
        // Injection has to happen here, before the view exists and before any loadData call,
        // because loadData dereferences courseRepository.
        DaggerUiComponent.builder().initialize(baseFragmentComponent).build().injectCourseMineItemFragment(this);
    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal and not reversed, so items run left to right.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the "course_cate" key is absent, the category stays 0.
        category = getArguments().getInt("course_cate",0);

    }
}
