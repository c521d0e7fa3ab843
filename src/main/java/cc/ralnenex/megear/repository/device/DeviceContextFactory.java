/*
 * Dagger factory that supplies the local DeviceSource. Each get() passes a Context from the
 * provider to DeviceModule.localSource and rejects a null result. The module and provider are
 * fixed when create() builds the factory.
 */
package cc.ralnenex.megear.repository.device;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceContextFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final DeviceModule module;
  private final Provider<Context> contextProvider;

  public DeviceContextFactory(DeviceModule module,
      Provider<Context> contextProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<DeviceSource> create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new DeviceContextFactory(module, contextProvider);
  }

  public DeviceSource provide() {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.localSource(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Object get() {
    return provide();
  }
}
