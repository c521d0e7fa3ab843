/*
 * Receives WeChat requests through ShareSDK's WechatHandlerActivity: a get-message request
 * launches this app via its launch intent, and a show-message request that carries a
 * WXAppExtendObject toasts its extInfo.
 */
package cc.ralnenex.megear.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.growingio.android.sdk.agent.VdsAgent;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage result) {
        if (result != null) {
            // 拉起本应用
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntent);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage result) {
        if (result != null && result.mediaObject != null && result.mediaObject instanceof WXAppExtendObject) {
            Toast toast = Toast.makeText(this, ((WXAppExtendObject) result.mediaObject).extInfo, Toast.LENGTH_SHORT);
            // The toast is shown through VdsAgent.showToast instead of calling show() directly.
            VdsAgent.showToast(toast);
        }
    }
}
