/*
 * Single-method callback; an implementation handles each InboundMesg passed to onInbound.
 */
package com.app.dispatch;

public interface InboundListener {
	
	void onInbound(InboundMesg mesg);

}
