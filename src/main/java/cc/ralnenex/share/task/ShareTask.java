/*
 * Requests a user-info action on a named ShareSDK platform and relays the result to a
 * ShareResultListener on the main thread. Callers set the platform name, and usually a listener,
 * before calling share(). SDK callbacks with action code 8 are packed into Messages with what
 * codes 1, 2 and 3, and handleMessage unpacks them. The listener is read only when a message is
 * handled, so calling setListener after share() still affects results that are queued.
 */
package cc.ralnenex.share.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cc.ralnenex.share.listener.ShareResultListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

public class ShareTask implements Handler.Callback {


    private String platformName;
    private Context context;
    /**
     * The handler is bound to the main looper with this object as its callback, so handleMessage
     * runs on the main thread whatever thread the SDK calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);
    private ShareResultListener listener;

    public void share(Context context) {
        this.context = context.getApplicationContext();
        // With no platform name set, share() does nothing and gives no callback.
        if (platformName == null) return;
        ShareSDK.initSDK(context);
        // An unknown name returns null, and share() then ends without notifying the listener.
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            return;
        }
        // When isAuthValid() is true, removeAccount(true) is called and the method returns before any listener is
        // attached, so no result reaches the listener.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
            return;
        }
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                // Only action code 8 is forwarded. Callbacks with any other action produce no
                // message. The error callback still prints its stack trace in every case.
                if (i == 8) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg2 = i;
                    msg.obj = platform;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (i == 8) {
                    Message msg = new Message();
                    msg.what = 2;
                    msg.arg2 = i;
                    msg.obj = throwable;
                    handler.sendMessage(msg);
                }
                throwable.printStackTrace();

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                if (i == 8) {
                    Message msg = new Message();
                    msg.what = 3;
                    msg.arg2 = i;
                    // The platform is replaced by getDb()'s result, which handleMessage casts to PlatformDb;
                    // both must stay in step.
                    msg.obj = new Object[]{platform.getDb(), stringObjectHashMap};
                    handler.sendMessage(msg);
                }
            }
        });
        // The request starts here. The action listener has to be attached before this call, or its
        // callbacks would be missed.
        platform.showUser(null);
    }


    /**
     * 设置结果监听
     *
     * @param listener
     */
    public void setListener(ShareResultListener listener) {
        this.listener = listener;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    @Override
    public boolean handleMessage(Message msg) {

        Object obj;
        // The what codes mirror the packing in share(). Code 1 means cancel, code 2 carries a
        // Throwable, and code 3 carries an Object array of a PlatformDb and the result map. The
        // casts below depend on that layout. When no listener is set, the message is simply
        // dropped.
        switch (msg.what) {
            case 1:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case 2:
                // 失败
                obj = msg.obj;
                String errorMsg = "caught error: " + ((Throwable) obj).getMessage();
                if (listener != null) {
                    listener.onError((Throwable) obj);
                }
                // Returning false lets the Handler run its own handleMessage as well. That method
                // does nothing for a plain Handler, so the return value has no effect here.
                return false;
            case 3:
                Object[] objs = (Object[]) msg.obj;
                PlatformDb platform = (PlatformDb) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                if (listener != null) {
                    listener.onComplete(platform, res);
                }
        }
        return false;
    }

}
