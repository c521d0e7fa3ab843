// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * One platform (WeChat, QQ, ...). Its client is there when the caller has put a user id in its
 * PlatformDb; then showUser answers that account's fields and share answers the content it was
 * given. Without one, both report an error, as the SDK does when the platform's client is missing.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb();
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** Whether the sign-in may go through the platform's client (single sign-on); kept, not used. */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        answer(ACTION_USER_INFOR, db.copy());
    }

    public void share(HashMap<String, Object> content) {
        answer(ACTION_SHARE, content);
    }

    private void answer(int action, HashMap<String, Object> result) {
        if (listener == null) return;
        if (db.getUserId() == null) {
            listener.onError(this, action, new IllegalStateException("the " + name + " client is not available"));
        } else {
            listener.onComplete(this, action, result);
        }
    }
}
