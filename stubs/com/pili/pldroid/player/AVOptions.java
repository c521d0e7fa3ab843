// Stand-in for PLDroidPlayer (Qiniu video player SDK, not served): a plain player that lets the
// project's code run. It decodes and renders nothing; it keeps the state it is given (source, position,
// playing) and, with the "cache-dir" option, fetches the source into that folder as the SDK's cache does.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options by name ("timeout", "live-streaming", "mediacodec", "cache-dir", ...). */
public class AVOptions {
    private final Map<String, Object> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public int getInteger(String key, int fallback) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
