/*
 * Adapts BleServiceModule.provideBleService to Dagger's Factory. DaggerUiComponent wraps it in
 * DoubleCheck, and get() throws NullPointerException if the module returns null.
 */
package cc.ralnenex.megear.di.ui;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleServiceFactory implements Factory<DevicePresenter> {
    private final BleServiceModule module;

    public BleServiceFactory(BleServiceModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException at get().
        assert module != null;
        this.module = module;
    }

    public static Factory<DevicePresenter> create(BleServiceModule module) {
        return new BleServiceFactory(module);
    }

    @Override
    public DevicePresenter get() {
        return Preconditions.checkNotNull(
                module.provideBleService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
