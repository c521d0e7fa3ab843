/*
 * Runs a ShareSDK platform authorization flow and hands the outcome to a ShareListener on the main
 * thread. The caller sets the platform name and listener, then calls share. An already valid
 * authorization is removed; otherwise a PlatformActionListener is attached and showUser starts the
 * request. Callbacks for action code 8 are posted as messages 1 to 3 to a main-looper Handler
 * whose callback is this object, and that callback then calls the listener.
 */
package cc.ralnenex.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cc.ralnenex.share.listener.ShareListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class ShareHelper implements Handler.Callback {

    private Context context;

    private ShareListener listener;

    private String platform;

    public ShareHelper() {
        // The main looper puts listener calls on the UI thread, whichever thread ShareSDK calls
        // back on.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void share(Context context) {
        // The application context is stored before the platform check.
        this.context = context.getApplicationContext();
        // Without a prior setPlatform, share does nothing.
        if (platform == null) return;
        ShareSDK.initSDK(context);
        Platform plat = ShareSDK.getPlatform(platform);
        if (plat == null) return;
        boolean isValid = plat.isAuthValid();
        if (isValid) {//授权了
            // The stored account is removed, and this branch posts no message to the listener.
            plat.removeAccount(true);
        } else {
            plat.SSOSetting(false);
            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                    // Only action code 8 is forwarded; other codes post nothing.
                    if (i == 8) {
                        Message msg = new Message();
                        msg.what = 3;
                        msg.arg2 = i;
                        // handleMessage casts element 0 to PlatformDb and element 1 to the result map, so
                        // this order must be kept.
                        msg.obj = new Object[]{platform.getDb(), stringObjectHashMap};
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
                    // The stack trace is printed for every action code, forwarded or not.
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    if (i == 8) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.arg2 = i;
                        msg.obj = platform;
                        handler.sendMessage(msg);
                    }
                }
            });
            plat.showUser(null);
        }
    }

    private Handler handler;

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (((Message) msg).what) {
            // Message 1 comes from onCancel and is reported as onShareSuccess.
            case 1: {
                if (listener!=null){
                    listener.onShareSuccess();
                }
            }
            break;
            case 2: {
                Throwable throwable = (Throwable) msg.obj;
                String text = "caught error: " + throwable.getMessage();
                if (listener!=null){
                    listener.onError(throwable);
                }
            }
            break;
            case 3: {
                Object[] objs = (Object[]) msg.obj;
                PlatformDb data = (PlatformDb) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                if (listener != null) {
                    listener.onComplete(data, res);
                }
            }
            break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
