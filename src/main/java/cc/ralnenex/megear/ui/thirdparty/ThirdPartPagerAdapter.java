/*
 * Exposes bindable alpha and icon values for the three sign-in buttons. It keeps the platform-name
 * list it is given, and each icon getter maps the name at its position to a mipmap drawable.
 */
package cc.ralnenex.megear.ui.thirdparty;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.pelmelix.mage.R;

import java.util.List;

public class ThirdPartPagerAdapter extends BaseObservable {
    private Context context;
    /**
     * Same list object the fragment passed in; the getters read indices 0 to 2.
     */
    private List<String> platforms;

    public ThirdPartPagerAdapter(Context context, List<String> platforms) {
        this.context = context;
        this.platforms = platforms;
    }

    /**
     * Alpha is fixed at fully opaque.
     */
    public float getAlpha() {
        return 1.0f;
    }

    /**
     * Compares the name with each SDK platform's NAME constant. A name that matches none falls
     * back to the Wechat icon, so an unknown name still shows an image.
     */
    private Drawable iconFor(String name) {
        int resId;
        if (name.equals(cn.sharesdk.wechat.friends.Wechat.NAME)){
            resId = R.mipmap.ic_login_wechat;
        }else if (name.equals(cn.sharesdk.tencent.qq.QQ.NAME)){
            resId = R.mipmap.ic_login_qq;
        }else if (name.equals(cn.sharesdk.sina.weibo.SinaWeibo.NAME)){
            resId = R.mipmap.ic_login_weibo;
        }else if (name.equals(cn.sharesdk.facebook.Facebook.NAME)){
            resId = R.mipmap.ic_login_fb;
        }else if (name.equals(cn.sharesdk.twitter.Twitter.NAME)){
            resId = R.mipmap.ic_login_twitter;
        }else if (name.equals(cn.sharesdk.google.GooglePlus.NAME)){
            resId = R.mipmap.ic_login_gp;
        }else {
            resId = R.mipmap.ic_login_wechat;
        }

        return context.getResources().getDrawable(resId);
    }

    public Drawable getFirstIcon(){
        return iconFor(platforms.get(0));
    }

    public Drawable getSecondIcon(){
        return iconFor(platforms.get(1));
    }

    public Drawable getThirdIcon(){
        return iconFor(platforms.get(2));
    }


}
