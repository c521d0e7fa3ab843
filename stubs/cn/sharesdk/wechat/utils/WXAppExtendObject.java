// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.wechat.utils;

/** The app data of a WeChat message: extInfo is what the app put in when it shared. */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
