package cc.ralnenex.share.listener;

import cn.sharesdk.framework.e_2;

import java.util.HashMap;

/**
 * 分享结果监听
 */
public interface ShareResultListener {
    /**
     * Called on the main thread when the listener is driven by ShareTask.
     */
    void onComplete(e_2 platForm, HashMap<String, Object> res);

    void onError(Throwable t);

    void onCancel();
}
