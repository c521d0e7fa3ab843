/*
 * Shows the details of one BLE device and lets the user rename or delete it. The device arrives in
 * onCreate from the "ble_device" argument. loadData turns it into rows through updateFooterState,
 * and onClick routes row taps to the rename dialog or the delete confirmation. Both changes go
 * through the injected DevicePresenter and then emit on EventSubjects.closeSubject. Dagger fills
 * the presenter in onBeforeViewCreated, which therefore has to run before any rename or delete.
 */
package cc.ralnenex.megear.ui.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.megear.binding.DeviceDetailBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.device.adapter.DeviceDetailItem;
import cc.ralnenex.megear.util.validation.UsernameValidator;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.adapter.GroupItem;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.event.EventSubjects;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailFragment extends BaseFastAdapterFragment {

    private UsernameValidator nameValidator;
    DevicePresenter devicePresenter;
    private DeviceDetailBinding binding;
    private BleDevice device;

    public DeviceDetailFragment() {
        this.nameValidator = new UsernameValidator("");
    }


    /**
     * Deletes the device through the presenter, then emits on closeSubject. The history
     * screen reloads its list when it receives that event.
     */
    private void deleteDevice(BleDevice device) {
        devicePresenter.deleteDevice(device.getAddress());
        EventSubjects.closeSubject.onNext(null);
    }

    /**
     * Shows a progress dialog before deleting. finishAfterDelete dismisses it when the dialog
     * stream completes, and onDeleteError dismisses it on an error.
     */
    private void onDeleteConfirmed(com.afollestad.materialdialogs.DialogAction res) {
        showLoading(R.string.title_progress_delete_device);
        deleteDevice(device);
    }

    private void onDeleteError(Throwable error) {
        dismissProgressDialog();
    }

    /**
     * Bound to the toolbar navigation button in onActivityCreated; it only closes the screen.
     */
    void onRetryClick(View view) {
        getActivity().finish();
    }

    /**
     * The dialog is prefilled with the current name, and each entered text goes to validateName.
     * bindToLifecycle drops the subscription when the fragment's lifecycle ends.
     */
    private void showRenameDialog(String name) {
        DialogHelper.showTextInput(getContext(), getString(R.string.device_detail_rename_dialog_title), "", name, getString(R.string.nickname_format))
                .compose(bindToLifecycle())
                .subscribe((text) -> {
                    validateName(text);
                });

    }

    /**
     * Renames the held device object and saves it through the presenter. Then this list
     * reloads, and closeSubject fires so the history list reloads too. Does nothing when there is
     * no device.
     */
    private void saveDeviceName(String name) {
        if (this.device != null) {
            this.device.setName(name);
            devicePresenter.saveDevice(this.device);
            loadData(BaseLoadFragment.LoadState.LOAD_DATA);
            EventSubjects.closeSubject.onNext(null);
        }

    }


    /**
     * Set as the layout binding's handler in onViewReady, so the layout can call confirm to start
     * the delete flow.
     */
    public class DeleteHandler {

        public void confirm() {
            confirmDelete();
        }

    }


    /**
     * Empty text and text the validator rejects get the same error message; only a valid name is
     * saved.
     */
    private void validateName(String name) {
        if (TextUtils.isEmpty(name)) {
            this.showMessageRes(R.string.error_not_an_device_name);
        } else if (!this.nameValidator.matches(name)) {
            this.showMessageRes(R.string.error_not_an_device_name);
        } else {
            saveDeviceName(name);
        }

    }

    /**
     * Does nothing when no device was passed in. Confirming (onNext) shows progress and deletes.
     * Completion of the dialog stream dismisses progress and finishes the activity. An error only
     * dismisses progress.
     */
    private void confirmDelete() {

        if (this.device != null) {
            String name = this.device.getName();
            DialogHelper.showOkCancel(getActivity(), "", String.format(getString(R.string.device_detail_delete_dialog_title), name)).compose(bindToLifecycle())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((action) -> {
                        onDeleteConfirmed(action);
                    }, (e) -> {
                        onDeleteError(e);
                    }, () -> {
                        finishAfterDelete();
                    });
        }

    }

    private void finishAfterDelete() {
        dismissProgressDialog();
        getActivity().finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_detail;
    }


    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        // The cast assumes that the binding for the layout from getLayoutId is a
        // DeviceDetailBinding.
        binding = (DeviceDetailBinding) getDataBinding();
        binding.setHandler(new DeleteHandler());
        addItemDecoration(createDefaultDecoration());
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadStyle) {
        super.loadData(loadStyle);
        // Rows are built synchronously from the held device, so setItems replaces the list in one
        // step.
        setItems(updateFooterState());
    }

    /**
     * Builds the rows from the held device, and a null device gives an empty list. For example, a
     * QI_MGGE_CYCLE device yields group, name, group, vin, wheel, group, which is six items. Any
     * other type yields group, name, group, which is three.
     */
    private List<IItem> updateFooterState() {
        List<IItem> items = new ArrayList<>();
        if (device != null) {
            SensorType type = SensorType.fromCode(device.getType());
            items.add(new GroupItem());
            items.add(new DeviceDetailItem().setType(DeviceDetailItem.DetailType.name).setValue(device.getName()));
            if (type == SensorType.QI_MGGE_CYCLE) {
                items.add(new GroupItem());
                // The VIN and wheel rows are read-only, and onClick ignores their types.
                items.add(new DeviceDetailItem().setType(DeviceDetailItem.DetailType.vin).setValue(device.getVin()).setEditable(false));
                // The wheel value is the fixed text "892mm" and is not read from the device.
                items.add(new DeviceDetailItem().setType(DeviceDetailItem.DetailType.wheel).setValue("892mm").setEditable(false));
            }
            items.add(new GroupItem());

        }
        return items;
    }


    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, IItem clicked, int position) {
        if (clicked instanceof DeviceDetailItem) {
            DeviceDetailItem item = (DeviceDetailItem) clicked;
            // A name row opens the rename dialog with the row's current value, a delete row asks
            // for confirmation, and other types do nothing. Returning false leaves the click
            // unconsumed.
            switch (item.type) {
                case name:
                    showRenameDialog(item.value);
                    break;
                case delete:
                    confirmDelete();
                    break;
                default:
                    break;
            }

        }

        return false;
    }

    @Override
    public void onBeforeViewCreated() {
        // Fills devicePresenter through Dagger before the view is built; deleteDevice and
        // saveDeviceName depend on it.
        DaggerUiComponent.builder().initialize(baseFragmentComponent).build().injectDeviceDetailFragment(this);
    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setToolbarTitleRes(R.string.device_detail_edit);

        setNavigationClick((view) -> {
            onRetryClick(view);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments or without the "ble_device" key, device stays null. The list is then
        // empty, and rename and delete do nothing.
        if (bundle != null) {
            if (bundle.containsKey("ble_device")) {
                device = bundle.getParcelable("ble_device");
            }
        }
    }
}
