/*
 * Holds the MyApplication instance and exposes it two ways: as an Application, and as the Context
 * that getApplicationContext returns.
 */
package cc.ralnenex.megear.di.module;

import android.app.Application;
import android.content.Context;

import cc.ralnenex.megear.MyApplication;

public final class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * This returns the application-wide context rather than the MyApplication object itself, which
     * is what ContextFactory passes on.
     */
    public Context getContext() {
        return application.getApplicationContext();
    }

}
