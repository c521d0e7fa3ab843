/*
 * Builds the two CourseRepository implementations, a stub version from a Context and a remote
 * version that sends requests through the given Retrofit instance, creating a new object on each
 * call.
 */
package cc.ralnenex.megear.repository.course;

import android.content.Context;

import cc.ralnenex.megear.repository.course.remote.RemoteCourseRepository;
import cc.ralnenex.megear.repository.course.stub.StubCourseRepository;

import retrofit2.Retrofit;

public class CourseRepositoryModule {
    CourseRepository provideStubRepository(Context context) {
        return new StubCourseRepository();
    }

    CourseRepository provideRemoteRepository(Retrofit retrofit) {
        return new RemoteCourseRepository(retrofit);
    }
}
