package cc.ralnenex.share.listener;

import cn.sharesdk.framework.e_2;

import java.util.HashMap;

/**
 * Callbacks delivered by ShareHelper on the main thread.
 */
public interface ShareListener {

    void onShareSuccess();

    void onComplete(e_2 data, HashMap<String, Object> res);

    void onError(Throwable throwable);
}
