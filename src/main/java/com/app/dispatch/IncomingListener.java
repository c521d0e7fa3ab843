/*
 * Single-method callback; an implementation handles each IncomingMesg passed to onIncoming.
 */
package com.app.dispatch;

public interface IncomingListener {
	
	void onIncoming(IncomingMesg mesg);

}
