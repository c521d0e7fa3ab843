/*
 * Supplies the Activity held by an ActivityModule for injection. Each get call reads the module's
 * activity, and Preconditions.checkNotNull turns a null activity into a NullPointerException
 * carrying the @Provides message.
 */
package cc.ralnenex.megear.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory  {
  private static final boolean assertionsOff;
  private final ActivityModule activityModule;

  static {
    assertionsOff = true;
  }

  public ActivityFactory(ActivityModule activityModule) {
    // assertionsOff is set to true in the static block, so this check never runs and a null module
    // is stored without complaint.
    if (!assertionsOff && activityModule == null) {
      throw new AssertionError();
    }
    this.activityModule = activityModule;
  }

  public static Factory<Activity> create(ActivityModule activityModule) {
    return new ActivityFactory(activityModule);
  }

  public Activity provideActivity() {  
    return Preconditions.<Activity>checkNotNull(
        activityModule.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideActivity();
  }
  
}
