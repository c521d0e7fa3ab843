package cc.ralnenex.megear.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat callback activity, opened by an intent as WeChat sends it: a request for a message brings
 * the app's launcher to the front, and a message carrying app data shows that data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    /** WeChat's request: its command type (3 get a message, 4 show one) and the message's fields. */
    private WXEntryActivity openedByWeChat(int command, String extInfo) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity.class.getName())
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_wxapi_command_type", command)
                .putExtra("_wxapi_basereq_transaction", "t1");
        if (extInfo != null) {
            intent.putExtra("_wxobject_identifier_", "com.tencent.mm.opensdk.modelmsg.WXAppExtendObject")
                    .putExtra("_wxappextendobject_extInfo", extInfo);
        }
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }

    @Test
    public void requestFromWeChatOpensTheLauncher() {
        WXEntryActivity activity = openedByWeChat(3, null);
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cc.ralnenex.megear.ui.splash.SplashActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appDataIsShownAndOtherMessagesAreNot() {
        openedByWeChat(4, null);
        assertNull(ShadowToast.getLatestToast());

        WXEntryActivity activity = openedByWeChat(4, "course:42");
        assertEquals("course:42", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
