/*
 * Supplies the three icons for the sharing buttons as a data-binding view model, looking each one
 * up from the platform name at the same index of the shared list. A name is matched against six
 * known platforms to pick a mipmap resource, which is loaded through the context's resources on
 * every getter call.
 */
package com.pelmelix.mage.moduleuser.ui.thirdparty;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.pelmelix.mage.moduleuser.R;

import java.util.List;

public class ThirdPartIconAdapter extends BaseObservable {
    /**
     * The same list instance the fragment fills, so entries added in its onCreate show up here;
     * each getter reads a fixed index, and the three getters need at least three entries.
     */
    private List<String> platforms;
    private Context context;

    public ThirdPartIconAdapter(Context context, List<String> platforms) {
        this.context = context;
        this.platforms = platforms;
    }

    // Unknown platforms fall back to the WeChat icon
    private Drawable iconFor(String platform) {
        // Set before the chain, so the first branch only repeats this value.
        int iconId = R.mipmap.ic_login_wechat;
        if (platform.equals(cn.sharesdk.wechat.friends.Wechat.NAME)) {
            iconId = R.mipmap.ic_login_wechat;
        } else if (platform.equals(cn.sharesdk.tencent.qq.QQ.NAME)) {
            iconId = R.mipmap.ic_login_qq;
        } else if (platform.equals(cn.sharesdk.sina.weibo.SinaWeibo.NAME)) {
            iconId = R.mipmap.ic_login_weibo;
        } else if (platform.equals(cn.sharesdk.facebook.Facebook.NAME)) {
            iconId = R.mipmap.ic_login_fb;
        } else if (platform.equals(cn.sharesdk.twitter.Twitter.NAME)) {
            iconId = R.mipmap.ic_login_twitter;
        } else if (platform.equals(cn.sharesdk.google.GooglePlus.NAME)) {
            iconId = R.mipmap.ic_login_gp;
        }
        return context.getResources().getDrawable(iconId);
    }

    public Drawable getFirstIcon() {
        return iconFor(platforms.get(0));
    }

    public Drawable getSecondIcon() {
        return iconFor(platforms.get(1));
    }

    public Drawable getThirdIcon() {
        return iconFor(platforms.get(2));
    }

    /**
     * A constant 1, independent of the platforms.
     */
    public float getAspectRatio() {
        return 1f;
    }
}
