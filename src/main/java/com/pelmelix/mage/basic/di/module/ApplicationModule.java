/*
 * Keeps the Application passed at construction and returns it unchanged from every
 * getApplication() call.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Application;

public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

}
