/*
 * Adapts ServiceModule.provideBleService to Dagger's Factory interface. DaggerServiceComponent
 * wraps it in DoubleCheck, so the module method is asked once per component.
 */
package cc.ralnenex.megear.di.service;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModuleBleFactory implements Factory<DevicePresenter> {
    private final ServiceModule module;

    public ServiceModuleBleFactory(ServiceModule module) {
        // Checked only when assertions are enabled; otherwise a null module is stored and fails at
        // get().
        assert module != null;
        this.module = module;
    }

    public static Factory<DevicePresenter> create(ServiceModule module) {
        return new ServiceModuleBleFactory(module);
    }

    @Override
    public DevicePresenter get() {
        return Preconditions.checkNotNull(
                module.provideBleService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
