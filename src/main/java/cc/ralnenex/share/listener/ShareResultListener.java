/*
 * Receives ShareTask outcomes on the main thread: completion data, an error, or cancellation.
 */
package cc.ralnenex.share.listener;

import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

/**
 * 分享结果监听
 */
public interface ShareResultListener {
    void onComplete(PlatformDb platForm, HashMap<String, Object> res);

    void onError(Throwable t);

    void onCancel();
}
