/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * An in-memory key-value cache for the process; setting null removes the key.
 */
package com.openmediation.sdk.utils.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataCache {
    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, Object> mMem = new ConcurrentHashMap<>();

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public void setMEM(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            mMem.remove(key);
        } else {
            mMem.put(key, value);
        }
    }

    /**
     * The value under key if it is of the given type, else null.
     */
    public <T> T getFromMem(String key, Class<T> valueType) {
        Object value = key == null ? null : mMem.get(key);
        return valueType.isInstance(value) ? valueType.cast(value) : null;
    }
}
