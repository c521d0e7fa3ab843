// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
