package cc.ralnenex.megear.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.ui.login.LoginActivity;
import cc.ralnenex.megear.ui.thirdparty.ThirdPartFragment;

import com.pelmelix.mage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat callback activity, opened by an intent as WeChat sends it: a request for a message brings
 * the app's launcher to the front, and a message carrying app data shows that data. The login screens'
 * third-party row hands each sign-in's answer to its login screen.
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

    /** A login button in the login screen's third-party row: WeChat's answer (no client here) reaches that screen. */
    @Test
    @Config(application = MyApplication.class)
    public void aThirdPartySignInReportsToTheLoginScreen() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fragment login = screen.getSupportFragmentManager().getFragments().get(0);
        ThirdPartFragment row = new ThirdPartFragment();
        login.getChildFragmentManager().beginTransaction().add(R.id.third_part_vg, row).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) row.getView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = screen.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(screen.getString(R.string.login_authorization_failure), shown == null ? null : shown.getText().toString());

        // the user module's login screen and its row, the same
        com.pelmelix.mage.moduleuser.ui.login.LoginActivity other = Robolectric.buildActivity(com.pelmelix.mage.moduleuser.ui.login.LoginActivity.class).setup().get();
        com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartFragment its = new com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartFragment();
        other.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().beginTransaction()
                .add(R.id.third_part_vg, its).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) its.getView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = other.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(other.getString(R.string.login_authorization_failure), shown == null ? null : shown.getText().toString());
    }
}
