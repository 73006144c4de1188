/*
 * Collects analytics calls in a capped in-memory list and keeps user properties as text in
 * preferences. The free-form call and the three page-ads helpers all end in record, which trims
 * the oldest entry and appends under the instance lock; the helpers first build their properties
 * through pageProperties and merge. User-property writes are synchronized on the same singleton,
 * so a read followed by a write in sdkAdShowCountAds or setUserProperty cannot interleave with
 * another. The advertising id is pushed in from outside and read back as stored.
 */
package com.dk.thinking;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's analytics recorder. The ThinkingData SDK is not part of this build, so events are kept
 * in memory (the latest MAX_EVENTS, oldest dropped first) and user properties are stored in the
 * Thinking_user_property preferences through ThinkingPrefers. Nothing is sent anywhere.
 */
public class ThinkingManager {

    /**
     * Event names of the page-ads helpers. Their properties are page, module and action (and
     * success for tasks) plus the keys of the JSON args.
     */
    private static final String EVENT_TASK = "task";
    private static final String EVENT_CLICK = "click";
    private static final String EVENT_SHOW = "show";

    private static final int MAX_EVENTS = 1000;

    /**
     * Built lazily in instance(); that method is synchronized, so two threads cannot each create
     * one.
     */
    private static ThinkingManager instance = null;

    private final List<Event> mEvents = new ArrayList<>();

    /**
     * "" until DeviceUtil's background lookup has set it.
     */
    private volatile String mGAdId = "";

    public static synchronized ThinkingManager instance() {
        if (instance == null) {
            instance = new ThinkingManager();
        }
        return instance;
    }

    /**
     * volatile lets a write from a background thread be seen by readers without the lock; null is
     * stored as "", so getGAdId never returns null.
     */
    public void setGAdId(String gAdId) {
        mGAdId = gAdId == null ? "" : gAdId;
    }

    public String getGAdId() {
        return mGAdId;
    }

    /**
     * Records the event with a copy of the properties, so later changes by the caller do not alter
     * it. A null name is ignored.
     */
    public void logThinkingDataEvent(String eventName, JSONObject properties) {
        // An empty name is dropped as well as a null one.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Starting from an empty object means a null properties argument still records the event,
        // with no properties.
        JSONObject copy = new JSONObject();
        if (properties != null) {
            merge(copy, properties);
        }
        record(eventName, copy);
    }

    public void logTaskEventWithPageAds(String page, String module, String action, boolean success, String args) {
        // pageProperties never returns null, so success is added directly; if the put fails it is
        // only logged, and the event is still recorded without it.
        JSONObject properties = pageProperties(page, module, action, args);
        try {
            properties.put("success", success);
        } catch (JSONException e) {
            AsdLog.LogE("logTaskEventWithPageAds " + e.getMessage());
        }
        record(EVENT_TASK, properties);
    }

    public void logClickEventWithPageAds(String page, String module, String action, String args) {
        record(EVENT_CLICK, pageProperties(page, module, action, args));
    }

    public void logShowEventWithPageAds(String page, String module, String action, String args) {
        record(EVENT_SHOW, pageProperties(page, module, action, args));
    }

    /**
     * Adds 1 to the numeric user property of that name, e.g. "kkad_banner_show"; a missing or
     * non-numeric value counts as 0.
     */
    public synchronized void sdkAdShowCountAds(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Starts at 0 so an unparsable or missing value counts as none. Example: stored "4" is
        // saved back as "5", and stored "abc" as "1". Because the method is synchronized, two
        // concurrent calls cannot both read 4 and both write 5.
        long count = 0;
        try {
            count = Long.parseLong(ThinkingPrefers.getUserProperty(key));
        } catch (NumberFormatException e) {
            // No count stored yet.
        }
        ThinkingPrefers.saveUserProperty(key, String.valueOf(count + 1));
    }

    /**
     * User properties set by the ads module; stored with the app's own.
     */
    public void setUserPropertyAds(JSONObject properties, boolean once) {
        setUserProperty(properties, once);
    }

    /**
     * Stores each key's value as text. With once set, a key that already holds a non-empty value
     * keeps it.
     */
    public synchronized void setUserProperty(JSONObject properties, boolean once) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Only a stored non-empty value blocks the write; an empty stored value is overwritten
            // as if it were missing.
            if (once && !TextUtils.isEmpty(ThinkingPrefers.getUserProperty(key))) {
                continue;
            }
            // String.valueOf on the result of opt stores text: numbers and booleans as written, a
            // JSON null as "null", and nested objects as their JSON text.
            ThinkingPrefers.saveUserProperty(key, String.valueOf(properties.opt(key)));
        }
    }

    /**
     * The recorded events, oldest first, as a copy.
     */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(mEvents);
    }

    private synchronized void record(String name, JSONObject properties) {
        // Checking before adding keeps the size at most MAX_EVENTS: with 1000 held, the oldest is
        // removed and the new event brings the count back to 1000.
        if (mEvents.size() >= MAX_EVENTS) {
            mEvents.remove(0);
        }
        mEvents.add(new Event(name, properties, System.currentTimeMillis()));
        AsdLog.LogD("thinking", name + " " + properties);
    }

    /**
     * args is JSON object text; its keys are added as they are. Text that is not a JSON object is
     * kept whole under "args".
     */
    private JSONObject pageProperties(String page, String module, String action, String args) {
        // Example: page "home", module "m", action "a" and args {"id":3} give
        // {"page":"home","module":"m","action":"a","id":3}; args "x" gives the same three keys
        // plus "args":"x". Keys in args named page, module or action replace the values set here,
        // because merge runs after them.
        JSONObject properties = new JSONObject();
        try {
            // org.json put with a null value removes the key, so a null page, module or action is
            // simply absent.
            properties.put("page", page);
            properties.put("module", module);
            properties.put("action", action);
            if (!TextUtils.isEmpty(args)) {
                try {
                    merge(properties, new JSONObject(args));
                } catch (JSONException e) {
                    properties.put("args", args);
                }
            }
        } catch (JSONException e) {
            AsdLog.LogE("pageProperties " + e.getMessage());
        }
        return properties;
    }

    private static void merge(JSONObject target, JSONObject source) {
        // Each key overwrites any key of the same name in target; a key that fails is logged, and
        // the rest are still copied.
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                AsdLog.LogE("merge " + e.getMessage());
            }
        }
    }

    public static final class Event {
        public final String name;
        public final JSONObject properties;
        /**
         * Wall-clock millis when it was recorded.
         */
        public final long time;

        Event(String name, JSONObject properties, long time) {
            this.name = name;
            this.properties = properties;
            this.time = time;
        }

        @Override
        public String toString() {
            return name + " " + properties;
        }
    }
}
