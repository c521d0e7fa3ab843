/*
 * Unit checks of DeviceParser's label reading, run under Robolectric with a bare Application. A
 * label, plain or inside a URL, comes back unchanged from toString. Labels that do not split into
 * two parts give null. Raw bytes turn back into the same text, and hex digits are read in either
 * case, with a non-hex digit throwing.
 */
package cc.ralnenex.irble.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bike's label (QR code or advertised manufacturer data) names it as "name/address"; the connect
 * chain matches scanned bikes by that text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceParserTest {

    @Test
    public void labelIsReadPlainOrFromTheQueryOfAUrl() {
        assertEquals("MG01/00001234", DeviceParser.parseDeviceInfo("MG01/00001234").toString());
        // Only the label is kept from the URL's query; the scheme, host and path do not appear in
        // the result.
        assertEquals("MG01/00001234",
                DeviceParser.parseDeviceInfo("https://example.invalid/bike?q=MG01/00001234").toString());
    }

    @Test
    public void labelWithoutExactlyTwoPartsIsRejected() {
        assertNull(DeviceParser.parseDeviceInfo("MG01"));
        // One part and three parts both fail, so the split on '/' must give exactly two.
        assertNull(DeviceParser.parseDeviceInfo("a/b/c"));
    }

    @Test
    public void advertisedBytesAreTheLabelText() {
        assertEquals("MG01/1", DeviceParser.bytesToString("MG01/1".getBytes()));
        assertEquals(10, DeviceParser.hexDigitValue('a'));
        assertEquals(10, DeviceParser.hexDigitValue('A'));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNonHexDigitIsAnError() {
        // 'G' is none of 0-9, a-f or A-F, so the conversion throws instead of returning a value.
        DeviceParser.hexToString("4G");
    }
}
