/*
 * Runs the device screens against the process-wide DevicePresenter, emptied before each test. The
 * first test opens the saved-device list through Navigator, follows the add dialog to the
 * heart-rate scan screen, and shows that a connect event posted while the screen is paused takes
 * effect only on resume. The second opens a bike's detail, reads its rows, renames it through an
 * input dialog (a rejected name, then an accepted one) and deletes it through a confirm dialog.
 * Helpers idle the main looper until a condition holds and search view trees depth-first for a
 * view of a type or a text.
 */
package cc.ralnenex.megear.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.device.adapter.DeviceDetailItem;
import cc.ralnenex.megear.ui.device.adapter.DeviceItem;
import cc.ralnenex.sensor.type.SensorType;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * My devices (the mine tab's device row): the saved devices are listed, "add" offers a bike or a heart-rate
 * sensor, a connect event reloads the list on the next resume; the device detail renames through the
 * name validator, shows a bike's VIN and wheel size and deletes after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {
    private Application app;
    private DevicePresenter devices;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the process-wide presenter the screens' graph hands out (BleServiceModule)
        devices = DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource()));
        // The presenter outlives each test, so devices saved by an earlier test are removed here
        // to keep list contents predictable.
        devices.clearDevices();
    }

    /**
     * Every device built here has the cycle sensor type and the same VIN, whatever its name.
     */
    private static BleDevice bike(String address, String name) {
        BleDevice bike = new BleDevice(address, name);
        bike.setType(SensorType.QI_MGGE_CYCLE.getCode());
        bike.setVin("VIN0001");
        return bike;
    }

    /**
     * Up to 200 rounds of idling the main looper and sleeping 20 ms, stopping early once the
     * condition holds; the final assertion fails the test if it never does.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Names of DeviceItem rows only; items of any other type are skipped.
     */
    private static List<String> names(DeviceHistoryFragment list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getItemCount(); i++) {
            IItem item = list.getItemAt(i);
            if (item instanceof DeviceItem) names.add(((DeviceItem) item).device.getName());
        }
        return names;
    }

    /**
     * The first DeviceDetailItem of the given type, or null, which await uses to wait for the rows
     * to load.
     */
    private static DeviceDetailItem row(DeviceDetailFragment detail, DeviceDetailItem.DetailType type) {
        for (int i = 0; i < detail.getItemCount(); i++) {
            IItem item = detail.getItemAt(i);
            if (item instanceof DeviceDetailItem && ((DeviceDetailItem) item).type == type) return (DeviceDetailItem) item;
        }
        return null;
    }

    @Test
    public void theListShowsSavedDevicesOffersBikeOrHeartRateAndReloadsAfterAConnect() throws Exception {
        devices.saveDevice(bike("C0:FF:EE:00:00:01", "MG01"));
        // Navigator starts the activity; the shadow records the intent, and building the activity
        // from that same intent keeps its extras.
        Navigator.openDeviceHistory(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityController<DeviceHistoryActivity> screen = Robolectric.buildActivity(DeviceHistoryActivity.class, open).setup().visible();
        // The list is the activity's first fragment.
        DeviceHistoryFragment list = (DeviceHistoryFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> names(list).contains("MG01"));

        // add → heart-rate sensor: the scan screen for that sensor type
        list.binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        android.widget.ListView options = find(choice.getWindow().getDecorView(), android.widget.ListView.class);
        assertEquals(app.getString(com.pelmelix.mage.R.string.device_add_hr), options.getAdapter().getItem(1));
        // Position 1 with id 1; no item view is needed for the click listener to run.
        options.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(com.calbenor.myblelibrary.ui.DeviceScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen receives the sensor type code in the device_type extra.
        assertEquals(SensorType.HEARTRATE.getCode(), scan.getIntExtra("device_type", -1));

        // a sensor connects while the screen is away: the list is read again on return
        devices.saveDevice(bike("C0:FF:EE:00:00:02", "HR02"));
        // Paused before the connect event, so the idle below shows the list not reloaded yet; only
        // resume brings HR02 in.
        screen.pause();
        // The event is posted on the account bus with state 2, for the device just saved.
        EventBus.accountBus.onNext(new BleDeviceEvent(bike("C0:FF:EE:00:00:02", "HR02"), 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(names(list).contains("HR02"));
        screen.resume();
        await(() -> names(list).contains("HR02"));
    }

    @Test
    public void theDetailRenamesThroughTheValidatorShowsVinAndWheelAndDeletesOnConfirmation() throws Exception {
        BleDevice bike = bike("C0:FF:EE:00:00:03", "MG03");
        devices.saveDevice(bike);
        Navigator.openDeviceDetail(app, bike);
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityController<DeviceDetailActivity> screen = Robolectric.buildActivity(DeviceDetailActivity.class, open).setup().visible();
        DeviceDetailFragment detail = (DeviceDetailFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // Waits for the wheel row, then reads the name, VIN and wheel size rows.
        await(() -> row(detail, DeviceDetailItem.DetailType.wheel) != null);
        assertEquals("MG03", row(detail, DeviceDetailItem.DetailType.name).value);
        assertEquals("VIN0001", row(detail, DeviceDetailItem.DetailType.vin).value);
        assertEquals("892mm", row(detail, DeviceDetailItem.DetailType.wheel).value);

        // a name the validator refuses is not saved; an accepted one is
        detail.onClick(null, null, row(detail, DeviceDetailItem.DetailType.name), 1);
        shadowOf(Looper.getMainLooper()).idle();
        enter("a!", app);
        assertNotNull(findText(screen.get().getWindow().getDecorView(), app.getString(com.pelmelix.mage.R.string.error_not_an_device_name)));
        detail.onClick(null, null, row(detail, DeviceDetailItem.DetailType.name), 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The accepted name is written to the presenter's first stored device and shown in the
        // name row.
        enter("MyBike01", app);
        assertEquals("MyBike01", devices.getDevices().toBlocking().first().get(0).getName());
        assertEquals("MyBike01", row(detail, DeviceDetailItem.DetailType.name).value);

        // delete asks first, naming the device; OK removes the device and closes the screen
        find(detail.getView(), android.widget.Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirm text uses the renamed device's current name.
        assertEquals("Delete MyBike01?", confirm.getContentView().getText().toString());
        // The positive button removes the device from the presenter and finishes the detail
        // activity.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(devices.getDevices().toBlocking().first().isEmpty());
        assertTrue(screen.get().isFinishing());
    }

    /**
     * Types into the latest dialog's input field, which must be a MaterialDialog with an input,
     * then presses its positive button and idles.
     */
    private static void enter(String text, Application app) {
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText field = input.getInputEditText();
        assertNotNull(field);
        field.setText(text);
        input.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, and the first
     * match wins; null if there is none.
     */
    private static <V extends android.view.View> V find(android.view.View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches the exact text through contentEquals, hidden views included, returning the first
     * match in depth-first order or null.
     */
    private static android.widget.TextView findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
