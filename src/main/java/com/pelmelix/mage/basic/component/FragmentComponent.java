/*
 * Declares the three repository getters of a fragment graph, which DaggerFragmentComponent fills
 * from an AppComponent.
 */
package com.pelmelix.mage.basic.component;

import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;

public interface FragmentComponent {
    UserRepository2 getUserRepository();

    HistoryRepositoryImpl getHistoryRepository();

    CourseRepository getCourseRepository();
}
