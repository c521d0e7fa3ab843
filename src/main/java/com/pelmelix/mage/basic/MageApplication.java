/*
 * Application class that exposes itself through a static instance and builds the app-wide
 * dependency component. The instance is assigned in the constructor, so getInstance works before
 * onCreate. getComponent, however, returns null until onCreate has built the component from the
 * application, repository and network modules. onCreate then passes the application to the shown
 * helpers in a fixed order, after the component exists.
 */
package com.pelmelix.mage.basic;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.pelmelix.mage.basic.ble.AppConstants;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.PrefsHelper;
import com.pelmelix.mage.basic.component.AppComponent;
import com.pelmelix.mage.basic.component.DaggerAppComponent;
import com.pelmelix.mage.basic.di.module.ApplicationModule;
import com.pelmelix.mage.basic.di.module.NetworkModule;
import com.pelmelix.mage.basic.di.module.RepositoryModule;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.basic.util.ScreenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MageApplication extends MultiDexApplication {

  public static MageApplication instance;

  public MageApplication() {
    instance = this;
  }

  public void onPreInit() {

  }

  public void onPostInit() {

  }

  public static final MageApplicationCompanion Companion = new MageApplicationCompanion((DefaultConstructorMarker) null);

  /**
   * Throws UninitializedPropertyAccessException naming app, instead of returning null, when no
   * instance has been constructed.
   */
  public static MageApplication getInstance() {
    MageApplication app = instance;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("app");
    }
    return app;
  }

  /**
   * Accessor object whose getInstance only forwards to the static class method.
   */
  public static final class MageApplicationCompanion {

    private MageApplicationCompanion() {
    }

    public final MageApplication getInstance() {
      return MageApplication.getInstance();

    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one so that
     * Companion can be created.
     */
    public MageApplicationCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }

  private AppComponent component;


  public final AppComponent getComponent() {
    return this.component;

  }

  @Override
  public void onCreate() {

    super.onCreate();

    Application application = this;
    // The base URL for the network module is read once, here, when the component is built.
    this.component = DaggerAppComponent.builder()
        .applicationModule(new ApplicationModule(application))
        .repositoryModule(new RepositoryModule(application))
        .networkModule(new NetworkModule(AppPaths.getBaseUrl()))
        .build();

    AppHolder.setApp(this);

    Context context = this;
    PrefsHelper.init(context);

    ScreenUtil.setAppContext(context);

    AppConstants.initAuthority(context);

  }

}
