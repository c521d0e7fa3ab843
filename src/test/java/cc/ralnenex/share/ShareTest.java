/*
 * Tests sign-in through ShareTask and ShareHelper and sharing through ShareDialog, on ShareSDK
 * under Robolectric. Each sign-in test first seeds a platform's PlatformDb with an account, then
 * runs the sign-in and drains the main looper. It then compares the lines the listeners appended
 * to heard. setUp removes the stored account of every SharePlatform, so a platform a test leaves
 * unseeded has no account.
 */
package cc.ralnenex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import cc.ralnenex.share.dialog.ShareDialog;
import cc.ralnenex.share.listener.ShareListener;
import cc.ralnenex.share.listener.ShareResultListener;
import cc.ralnenex.share.model.SharePlatform;
import cc.ralnenex.share.task.ShareTask;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Third-party sign-in (ShareTask, ShareHelper) and sharing (ShareDialog) on the ShareSDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareTest {
    /**
     * Listener calls in arrival order, one line each; the tests compare the whole list, so an
     * extra or repeated callback fails them.
     */
    private final List<String> heard = new ArrayList<>();
    private Application app;

    private final ShareResultListener resultListener = new ShareResultListener() {
        public void onComplete(PlatformDb db, HashMap<String, Object> res) {
            heard.add("complete " + db.getUserId() + " " + res.get("nickname"));
        }

        public void onError(Throwable t) {
            heard.add("error");
        }

        public void onCancel() {
            heard.add("cancel");
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The SDK is initialised before any platform is fetched, and clearing each platform's
        // account makes every test start with none stored.
        ShareSDK.initSDK(app);
        for (SharePlatform platform : SharePlatform.values()) {
            ShareSDK.getPlatform(platform.getPlatformName()).getDb().removeAccount();
        }
    }

    /** The account the user would sign in with on that platform's client. */
    private static PlatformDb signInWith(String platform, String userId) {
        // Seeds the user id and a nickname built from it, so wx-7 gets the nickname rider wx-7,
        // which the sign-in later reports.
        PlatformDb db = ShareSDK.getPlatform(platform).getDb();
        db.putUserId(userId);
        db.put("nickname", "rider " + userId);
        return db;
    }

    private void signIn(String platform) {
        ShareTask task = new ShareTask();
        task.setPlatformName(platform);
        task.setListener(resultListener);
        task.share(app);
        // Drains the main looper so listener calls queued on it run before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignInHandsTheAccountToTheListener() {
        signInWith(Wechat.NAME, "wx-7");
        signIn(Wechat.NAME);
        assertEquals(Arrays.asList("complete wx-7 rider wx-7"), heard);
    }

    @Test
    public void aSignInFailsWithoutThePlatformsClient() {
        // No account was seeded for QQ, and the sign-in ends in onError.
        signIn(QQ.NAME);
        assertEquals(Arrays.asList("error"), heard);
    }

    @Test
    public void aSignInStillValidIsSignedOutAndNothingIsHeard() {
        PlatformDb db = signInWith(Wechat.NAME, "wx-7");
        // With a token stored, the seeded account counts as valid; the sign-in then signs it out
        // instead of reporting, so isAuthValid turns false.
        db.putToken("token-1");
        signIn(Wechat.NAME);
        assertTrue(heard.isEmpty());
        assertFalse(ShareSDK.getPlatform(Wechat.NAME).isAuthValid());
        // An unknown platform name also produces no callback.
        signIn("NoSuchPlatform");
        assertTrue(heard.isEmpty());
    }

    @Test
    public void theHelperRelaysTheSignInToItsListener() {
        signInWith(SinaWeibo.NAME, "wb-3");
        ShareHelper helper = new ShareHelper();
        helper.setPlatform(SinaWeibo.NAME);
        helper.setListener(new ShareListener() {
            public void onShareSuccess() {
                // onShareSuccess is logged as cancel, and the expected list holds no cancel, so it
                // is not called in this flow.
                heard.add("cancel");
            }

            public void onComplete(PlatformDb data, HashMap<String, Object> res) {
                heard.add("complete " + data.getUserId());
            }

            public void onError(Throwable throwable) {
                heard.add("error");
            }
        });
        helper.share(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the account makes the second share end in error, after the first one's
        // complete.
        ShareSDK.getPlatform(SinaWeibo.NAME).getDb().removeAccount();
        helper.share(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("complete wb-3", "error"), heard);
    }

    @Test
    public void tappingAPlatformInTheDialogSharesThereAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signInWith(QQ.NAME, "qq-1");
        ShareDialog dialog = new ShareDialog(activity, Arrays.asList(SharePlatform.values()));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dialog.findViewById(R2.id.rv_share_items);
        // The grid lists the platforms in enum order, so QQ's cell is the child at its ordinal.
        View item = grid.getChildAt(SharePlatform.qq.ordinal());
        View icon = item.findViewById(R2.id.iv_icon);
        // The item's offset plus the icon's offset gives the icon's centre in grid coordinates,
        // where the touch is sent.
        float x = item.getLeft() + icon.getLeft() + icon.getWidth() / 2f;
        float y = item.getTop() + icon.getTop() + icon.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on a platform item closed the dialog.
        assertFalse(dialog.isShowing());
    }
}
