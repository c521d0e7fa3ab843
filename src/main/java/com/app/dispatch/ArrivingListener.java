/*
 * Single-method callback; an implementation handles each ArrivingMesg passed to onArriving.
 */
package com.app.dispatch;

public interface ArrivingListener {
	
	void onArriving(ArrivingMesg mesg);

}
