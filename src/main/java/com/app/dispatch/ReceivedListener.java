/*
 * Single-method callback; an implementation handles each ReceivedMesg passed to onReceived.
 */
package com.app.dispatch;

public interface ReceivedListener {
	
	void onReceived(ReceivedMesg mesg);

}
