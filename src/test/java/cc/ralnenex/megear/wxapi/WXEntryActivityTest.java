package cc.ralnenex.megear.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

/**
 * The WeChat callback activity: a request from WeChat brings the app's launcher to the front, and a
 * message carrying app data shows that data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    private WXEntryActivity activity() {
        return Robolectric.buildActivity(WXEntryActivity.class).create().get();
    }

    @Test
    public void requestFromWeChatOpensTheLauncher() {
        WXEntryActivity activity = activity();
        activity.onGetMessageFromWXReq(new WXMediaMessage());
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cc.ralnenex.megear.ui.splash.SplashActivity", started.getComponent().getClassName());
    }

    @Test
    public void appDataIsShownAndOtherMessagesAreNot() {
        WXEntryActivity activity = activity();
        activity.onShowMessageFromWXReq(new WXMediaMessage());
        assertNull(ShadowToast.getLatestToast());

        WXAppExtendObject data = new WXAppExtendObject();
        data.extInfo = "course:42";
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = data;
        activity.onShowMessageFromWXReq(message);
        assertEquals("course:42", ShadowToast.getTextOfLatestToast());
    }
}
