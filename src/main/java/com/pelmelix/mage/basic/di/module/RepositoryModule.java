/*
 * Constructs the app's repository objects by hand: each method builds a new repository from its
 * sources, most of them wired to the Retrofit passed in by the matching factory. Calls share no
 * state, so two calls never return the same instance.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Application;

import com.pelmelix.mage.basic.data.repository.course.CourseRemoteDataSource;
import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.history2.RemoteHistoryRepository;
import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.repository.source2.DelegatingSource;
import com.pelmelix.mage.basic.data.repository.source.impl.SourceImpl;
import com.pelmelix.mage.basic.data.repository.user.UserDbRepository;
import com.pelmelix.mage.basic.data.repository.user.UserRemoteDataSource;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;

import retrofit2.Retrofit;

public class RepositoryModule {


    private Application application;

    public RepositoryModule(Application application) {
        this.application = application;


    }


    /**
     * Needs no Retrofit: the DelegatingSource wraps a plain SourceImpl.
     */
    public DelegatingSource provideDataRepository(){
        return new DelegatingSource(new SourceImpl());
    }

    /**
     * The same Retrofit fills both UserRemoteDataSource constructor parameters; a new
     * UserDbRepository is paired with it.
     */
    public UserRepository2 provideUserRepository(Retrofit retrofit){
        return new UserRepository2(new UserRemoteDataSource(retrofit,retrofit),new UserDbRepository());
    }

    public LocalRecordStoreImpl provideSettingsRepository(Retrofit retrofit){
        return new LocalRecordStoreImpl(new BleDeviceLocalSource());
    }

    public HistoryRepositoryImpl provideProfileRepository(Retrofit retrofit){
        // The second argument is fully qualified because it is a different class that shares the
        // simple name HistoryRepositoryImpl with the imported return type.
        return new HistoryRepositoryImpl(new RemoteHistoryRepository(retrofit),new com.pelmelix.mage.basic.data.repository.history.HistoryRepositoryImpl());
    }

    public CourseRepository provideWorkoutRepository(Retrofit retrofit){
        return new CourseRepository(new CourseRemoteDataSource(retrofit));
    }


}
