// Stand-in for ShareSDK (MobTech share and third-party sign-in SDK, not served): no platform client
// or server is reached. A platform answers only with what its caller handed it: the account put in
// its PlatformDb (by a test or the start command), or the content given to share.
package cn.sharesdk.framework;

import java.util.HashMap;

/** The account a platform holds: the signed-in user id, the token and its expiry, other fields. */
public class PlatformDb {
    private final HashMap<String, Object> values = new HashMap<>();

    /** Any other field of the account (nickname, icon, ...), as the platform would give it. */
    public void put(String key, String value) {
        values.put(key, value);
    }

    private String get(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public void putUserId(String userId) {
        put("userID", userId);
    }

    public String getUserId() {
        return get("userID");
    }

    public void putToken(String token) {
        put("token", token);
    }

    public String getToken() {
        return get("token");
    }

    /** The token's end, in ms since the epoch; 0 is a token that doesn't expire. */
    public void putExpiresTime(long expiresTime) {
        values.put("expiresTime", expiresTime);
    }

    public long getExpiresTime() {
        Object value = values.get("expiresTime");
        return value instanceof Long ? (Long) value : 0L;
    }

    public boolean isValid() {
        String token = getToken();
        long expires = getExpiresTime();
        return token != null && !token.isEmpty() && (expires == 0 || expires > System.currentTimeMillis());
    }

    public void removeAccount() {
        values.clear();
    }

    HashMap<String, Object> copy() {
        return new HashMap<>(values);
    }
}
