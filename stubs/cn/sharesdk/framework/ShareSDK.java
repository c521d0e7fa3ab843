// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized void initSDK(Context context) {
        if (!platforms.isEmpty()) return;
        for (Platform platform : new Platform[] {new Wechat(), new WechatMoments(), new QQ(), new SinaWeibo(),
                new Facebook(), new Twitter(), new GooglePlus()}) {
            platforms.put(platform.getName(), platform);
        }
    }

    /** The platform of that name, or null for a name the SDK doesn't know (or before initSDK). */
    public static synchronized Platform getPlatform(String name) {
        return platforms.get(name);
    }
}
