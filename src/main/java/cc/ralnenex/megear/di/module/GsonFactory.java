/*
 * Supplies Gson through NetworkModule.provideGson, which builds a new Gson on every get call.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the @Provides
 * message.
 */
package cc.ralnenex.megear.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory  {
  private static final boolean assertionsOff;
  private final NetworkModule networkModule;

  static {
    assertionsOff = true;
  }

  public GsonFactory(NetworkModule networkModule) {
    // assertionsOff is always true, so a null module is not caught here.
    if (!assertionsOff && networkModule == null) {
      throw new AssertionError();
    }
    this.networkModule = networkModule;
  }

  public static Factory<Gson> create(NetworkModule networkModule) {
    return new GsonFactory(networkModule);
  }

  public Gson provideGson() {  
    return Preconditions.<Gson>checkNotNull(
        networkModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideGson();
  }
  
}
