/*
 * Reads typed values from a JSONObject by key and falls back to a default whenever hasValue
 * rejects the entry as missing, JSON null, blank, or the text null or NULL. The static typed
 * getters take a mask, and bit 4 of it replaces the given default with false or zero. The
 * two-argument getBoolean, getFloat, getDouble, getInt and getLong always set that bit, and the
 * $default entry points forward unchanged. getString, getJsonObject and getJsonArray never return
 * null; they return an empty string, object or array instead.
 */
package app.net;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json解析辅助
 * 静态方法中 mask 的位标记哪些参数使用默认值
 */
public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();
    public static final JsonHelper instance = INSTANCE;

    // Kotlin 默认参数形式的调用入口(...$default),与同名静态方法相同
    public static boolean getBoolean$default(JsonHelper helper, JSONObject json, String key, boolean def, int mask) {
        // Forwards the same mask, so bit 4 still discards def here.
        return getBoolean(helper, json, key, def, mask);
    }

    public static float getFloat$default(JsonHelper helper, JSONObject json, String key, double def, int mask) {
        return getFloat(helper, json, key, def, mask);
    }

    public static double getDouble$default(JsonHelper helper, JSONObject json, String key, double def, int mask) {
        return getDouble(helper, json, key, def, mask);
    }

    public static int getInt$default(JsonHelper helper, JSONObject json, String key, int def, int mask) {
        return getInt(helper, json, key, def, mask);
    }

    public static long getLong$default(JsonHelper helper, JSONObject json, String key, long def, int mask) {
        return getLong(helper, json, key, def, mask);
    }

    // getString has no default parameter: a missing value always gives "".
    public static String getString$default(JsonHelper helper, JSONObject json, String key, String def, int mask) {
        return helper.getString(json, key);
    }

    // 省略默认值的调用(默认值为 false、0 或 0.0,同标记 4)
    public final boolean getBoolean(JSONObject json, String key) {
        // Because bit 4 is set, the false passed here is overridden anyway, and the result is
        // false whenever the key has no usable value.
        return getBoolean(this, json, key, false, 4);
    }

    public final float getFloat(JSONObject json, String key) {
        return getFloat(this, json, key, 0.0, 4);
    }

    public final double getDouble(JSONObject json, String key) {
        return getDouble(this, json, key, 0.0, 4);
    }

    public final int getInt(JSONObject json, String key) {
        return getInt(this, json, key, 0, 4);
    }

    public final long getLong(JSONObject json, String key) {
        return getLong(this, json, key, 0L, 4);
    }

    /**
     * 获取Boolean的值
     */
    public static boolean getBoolean(JsonHelper helper, JSONObject json, String key, boolean def, int mask) {
        if ((mask & 4) != 0) {
            def = false;
        }
        // A present value that optBoolean cannot read as a boolean, such as "yes", also gives def.
        return helper.hasValue(json, key) ? json.optBoolean(key, def) : def;
    }

    /**
     * 获取float的值
     */
    public static float getFloat(JsonHelper helper, JSONObject json, String key, double def, int mask) {
        if ((mask & 4) != 0) {
            def = 0.0;
        }
        // The double is narrowed to float, so a value such as 0.1 is kept only approximately.
        return helper.hasValue(json, key) ? (float) json.optDouble(key, def) : (float) def;
    }

    /**
     * 获取String的值
     */
    public final String getString(JSONObject json, String key) {
        if (hasValue(json, key)) {
            // Values that are not strings are turned into text, so the number 5 comes back as "5".
            return json.optString(key);
        }
        return "";
    }

    /**
     * 获取double的值
     */
    public static double getDouble(JsonHelper helper, JSONObject json, String key, double def, int mask) {
        if ((mask & 4) != 0) {
            def = 0.0;
        }
        return helper.hasValue(json, key) ? json.optDouble(key, def) : def;
    }

    /**
     * 获取JSONObject的值
     */
    public final JSONObject getJsonObject(JSONObject json, String key) {
        // A key that holds a value of another type, such as an array, also gives a new empty
        // object, and that object is not stored in json.
        if (hasValue(json, key) && json.optJSONObject(key) != null) {
            return json.optJSONObject(key);
        }
        return new JSONObject();
    }

    /**
     * 获取int的值
     */
    public static int getInt(JsonHelper helper, JSONObject json, String key, int def, int mask) {
        if ((mask & 4) != 0) {
            def = 0;
        }
        // A fractional number is truncated, so 3.7 gives 3.
        return helper.hasValue(json, key) ? json.optInt(key, def) : def;
    }

    /**
     * 获取JSONArray的值
     */
    public final JSONArray getJsonArray(JSONObject json, String key) {
        // As in getJsonObject, a key that holds a value of another type gives a new empty array.
        if (hasValue(json, key) && json.optJSONArray(key) != null) {
            return json.optJSONArray(key);
        }
        return new JSONArray();
    }

    /**
     * 获取long的值
     */
    public static long getLong(JsonHelper helper, JSONObject json, String key, long def, int mask) {
        if ((mask & 4) != 0) {
            def = 0L;
        }
        return helper.hasValue(json, key) ? json.optLong(key, def) : def;
    }

    /**
     * 判断json是否有此值
     */
    public final boolean hasValue(JSONObject json, String key) {
        // opt returns JSONObject.NULL for a JSON null, and its text is "null", so it is rejected
        // here. {"a":" "} and {"a":"NULL"} also count as absent, while {"a":0} and {"a":false}
        // count as present.
        return json.opt(key) != null && !StringsKt.isBlank(json.opt(key).toString())
                && !json.opt(key).toString().equals("null") && !json.opt(key).toString().equals("NULL");
    }
}
