/*
 * Maps a numeric GATT status to a fixed upper-case name for logs and messages, falling back to the
 * code itself for anything not listed.
 */
package cc.ralnenex.ble.util;

/**
 * Names of the GATT status codes that a failed connection, discovery, read or write reports.
 */
public class GattErrors {

    public static String getMessage(int status) {
        switch (status) {
            // Codes 0x00 through 0x11 are listed without gaps; the higher codes form a sparse set.
            case 0x00: return "GATT SUCCESS";
            case 0x01: return "GATT INVALID HANDLE";
            case 0x02: return "GATT READ NOT PERMIT";
            case 0x03: return "GATT WRITE NOT PERMIT";
            case 0x04: return "GATT INVALID PDU";
            case 0x05: return "GATT INSUF AUTHENTICATION";
            case 0x06: return "GATT REQ NOT SUPPORTED";
            case 0x07: return "GATT INVALID OFFSET";
            case 0x08: return "GATT INSUF AUTHORIZATION";
            case 0x09: return "GATT PREPARE Q FULL";
            case 0x0a: return "GATT NOT FOUND";
            case 0x0b: return "GATT NOT LONG";
            case 0x0c: return "GATT INSUF KEY SIZE";
            case 0x0d: return "GATT INVALID ATTR LEN";
            case 0x0e: return "GATT ERR UNLIKELY";
            case 0x0f: return "GATT INSUF ENCRYPTION";
            case 0x10: return "GATT UNSUPPORT GRP TYPE";
            case 0x11: return "GATT INSUF RESOURCE";
            // A status of 133 (0x85) lands here.
            case 0x85: return "GATT ERROR";
            case 0x87: return "GATT ILLEGAL PARAMETER";
            case 0x8f: return "GATT CONNECTION CONGESTED";
            case 0x101: return "GATT FAILURE";
            // The fallback prints the status in decimal, so an unlisted 0x13 reads as UNKNOWN
            // (19).
            default: return "UNKNOWN (" + status + ")";
        }
    }
}
