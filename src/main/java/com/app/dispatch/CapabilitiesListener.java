package com.app.dispatch;

/**
 * Listener interface for capabilities messages
 */
public interface CapabilitiesListener {
	
	/**
	 * Respond to a received capabilities message
	 * 
	 * @param mesg
	 *            the received message
	 */
	void onCapabilities(CapabilitiesMesg mesg);

}
