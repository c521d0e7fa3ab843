/*
 * Receives the outcome of ShareHelper's authorization flow on the main thread: success, completion
 * with platform data, or an error.
 */
package cc.ralnenex.share.listener;

import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

public interface ShareListener {

    void onShareSuccess();

    void onComplete(PlatformDb data, HashMap<String, Object> res);

    void onError(Throwable throwable);
}
