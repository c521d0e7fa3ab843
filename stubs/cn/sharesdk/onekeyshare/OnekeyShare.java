// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * The SDK's one-step share: gathers the content, then show() shares it on the platform set with
 * setPlatform (the SDK's platform grid and edit page are not shown). The callback hears the
 * platform's answer.
 */
public class OnekeyShare {
    private final HashMap<String, Object> content = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;

    public void setSilent(boolean silent) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void setDialogMode() {
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        content.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        content.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        content.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        content.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        content.put("url", url);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        ShareSDK.initSDK(context);
        Platform target = platform == null ? null : ShareSDK.getPlatform(platform);
        if (target == null) return;
        target.setPlatformActionListener(callback);
        target.share(new HashMap<>(content));
    }
}
