/*
 * A fixed set of four share targets. Each pairs an id, a ShareSDK platform name and an icon
 * drawable, and its display title is resolved from string resources.
 */
package cc.ralnenex.share.model;

import android.content.Context;

import cc.ralnenex.share.R;

public enum SharePlatform {

    weChatFriends(1, cn.sharesdk.wechat.friends.Wechat.NAME, R.drawable.ssdk_oks_classic_wechat),
    weChatMoment(2, cn.sharesdk.wechat.moments.WechatMoments.NAME, R.drawable.ssdk_oks_classic_wechatmoments),
    qq(3, cn.sharesdk.tencent.qq.QQ.NAME, R.drawable.ssdk_oks_classic_qq),
    weibo(4, cn.sharesdk.sina.weibo.SinaWeibo.NAME, R.drawable.ssdk_oks_classic_sinaweibo);

    private final int id;
    private final String platformName;
    private final int iconRes;

    SharePlatform(int id, String platformName, int iconRes) {
        this.id = id;
        this.platformName = platformName;
        this.iconRes = iconRes;
    }


    /**
     * A switch maps each value to a string resource, and the string is then read through the
     * context. For example, qq becomes context.getString(R.string.ssdk_qq). A value with no case
     * returns an empty string without touching the context.
     */
    public static String resolveTitle(Context context, SharePlatform platform) {
        int titleRes;
        switch (platform) {
            case weibo:
                titleRes = R.string.ssdk_sinaweibo;
                break;
            case qq:
                titleRes = R.string.ssdk_qq;
                break;
            case weChatFriends:
                titleRes = R.string.ssdk_wechat;
                break;
            case weChatMoment:
                titleRes = R.string.ssdk_wechatmoments;
                break;
            default:
                return "";
        }
        return context.getString(titleRes);
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Delegates to resolveTitle, so the title follows the device's current locale resources each
     * time it is called.
     */
    public String getTitle(Context context) {
        return resolveTitle(context, this);
    }

    public int getIconRes() {
        return iconRes;
    }
}
