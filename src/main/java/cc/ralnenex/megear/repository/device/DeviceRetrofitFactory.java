/*
 * Dagger factory that supplies the remote DeviceSource. Each get() fetches a Retrofit from the
 * provider and passes it to DeviceModule.remoteSource, so a new RemoteDeviceSource is built per
 * call. The constructor's null checks never run because $assertionsOff is true.
 */
package cc.ralnenex.megear.repository.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceRetrofitFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final DeviceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DeviceRetrofitFactory(DeviceModule module,
      Provider<Retrofit> retrofitProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && retrofitProvider == null) {
      throw new AssertionError();
    }
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<DeviceSource> create(DeviceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeviceRetrofitFactory(module, retrofitProvider);
  }

  public DeviceSource provide() {
    // If remoteSource returns null, checkNotNull throws a NullPointerException that carries the
    // message on the next line.
    return Preconditions.checkNotNull(
        module.remoteSource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Object get() {
    return provide();
  }
}
