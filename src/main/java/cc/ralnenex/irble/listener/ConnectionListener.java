/*
 * Callbacks for connection events: failure with its cause, text messages, connect and disconnect.
 */
package cc.ralnenex.irble.listener;

/**
 * 用于处理设备连接/断连的通知
 */
public interface ConnectionListener {

    public void onFailure(Throwable t);
    public void onMessage(String msg);
    public void onConnected();
    public void onDisconnected();


}
