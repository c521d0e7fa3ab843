/*
 * Dagger members injector for CourseDetailFragment. It keeps the CourseViewModel provider given to
 * create or to the constructor, and each injectMembers call writes provider.get() into the
 * fragment's mCoursePresenter field.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

final public class CourseDetailFragmentInjector implements MembersInjector<CourseDetailFragment> {
    private static final boolean $assertionsOff;

    private final Provider<CourseViewModel> courseViewModelProvider;


    public CourseDetailFragmentInjector(Provider<CourseViewModel> courseViewModelProvider) {
        // The static initializer always leaves $assertionsOff true, so this branch never throws.
        if (!$assertionsOff && courseViewModelProvider == null) {
            throw new AssertionError();
        }
        this.courseViewModelProvider = courseViewModelProvider;
    }

    static {
        $assertionsOff = true;
    }

    public static MembersInjector<CourseDetailFragment> create(Provider<CourseViewModel> courseViewModelProvider) {
        return new CourseDetailFragmentInjector(courseViewModelProvider);
    }

    @Override
    public void injectMembers(CourseDetailFragment fragment) {
        // A null fragment fails at once with NullPointerException, before the provider is touched.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks the provider again, so whether fragments share one view model
            // depends on the provider's scope.
            fragment.mCoursePresenter = (CourseViewModel) this.courseViewModelProvider.get();
        }
    }

}
