/*
 * Declares five repository getters. DaggerAppComponent backs each with a cached provider, and the
 * activity and fragment components fetch their repositories through these getters.
 */
package com.pelmelix.mage.basic.component;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.repository.source2.DelegatingSource;
import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;

/**
 * Application-level component exposing the data repositories.
 */
public interface AppComponent {

    UserRepository2 getUserRepository();

    CourseRepository getProductRepository();

    HistoryRepositoryImpl getOrderRepository();

    DelegatingSource getCartRepository();

    LocalRecordStoreImpl getAddressRepository();


}
