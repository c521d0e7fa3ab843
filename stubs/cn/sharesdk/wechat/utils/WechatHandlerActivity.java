// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity WeChat opens in the app (wxapi.WXEntryActivity extends it). The request WeChat's intent
 * carries (its command type, and the message's fields flat in the extras) goes to the matching hook:
 * a message to get to onGetMessageFromWXReq, one to show to onShowMessageFromWXReq; then it closes.
 * The hooks are for the app to override. No sign-in result is handled here.
 */
public class WechatHandlerActivity extends Activity {
    private static final String COMMAND_TYPE = "_wxapi_command_type";
    private static final int GET_MESSAGE_FROM_WX = 3;
    private static final int SHOW_MESSAGE_FROM_WX = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        if (request != null) {
            switch (request.getInt(COMMAND_TYPE)) {
                case GET_MESSAGE_FROM_WX:
                    onGetMessageFromWXReq(messageOf(request));
                    break;
                case SHOW_MESSAGE_FROM_WX:
                    onShowMessageFromWXReq(messageOf(request));
                    break;
                default:
                    break;
            }
        }
        finish();
    }

    /** The message in the request; its media object is named by class, and app data is the kind read here. */
    private static WXMediaMessage messageOf(Bundle request) {
        WXMediaMessage message = new WXMediaMessage();
        String identifier = request.getString("_wxobject_identifier_");
        if (identifier != null && identifier.endsWith(".WXAppExtendObject")) {
            WXAppExtendObject data = new WXAppExtendObject();
            data.extInfo = request.getString("_wxappextendobject_extInfo");
            message.mediaObject = data;
        }
        return message;
    }

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
