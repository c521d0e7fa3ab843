/*
 * Checks that DateTimeParser.parseDateTime reads a Date Time value starting at the given offset
 * and formats it as day, month name, year and a 24-hour time.
 */
package cc.ralnenex.ble.parser;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimeParserTest {

    /** Date Time characteristic (0x2A08): little-endian year, then month, day, hours, minutes, seconds. */
    @Test
    public void readsTheDateTimeFieldAtTheGivenOffset() {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("00002a08-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(new byte[] {0x7f, (byte) 0xe2, 0x07, 3, 14, 9, 5, 30});

        // Offset 1 skips the leading 0x7f. The year is e2 07 little-endian, 0x07E2 = 2018,
        // followed by month 3, day 14 and 09:05:30.
        assertEquals("14 Mar 2018, 09:05:30", DateTimeParser.parseDateTime(characteristic, 1));
    }
}
