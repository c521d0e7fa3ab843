/*
 * Integer constants for disconnected (0) and connected (1) states.
 */
package cc.ralnenex.irble;

public class ConnectionState {

    public static final int STATE_DISCONNECTED = 0;

    public static final int STATE_CONNECTED = 1;

}
