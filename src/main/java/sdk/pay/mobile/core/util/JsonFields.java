package sdk.pay.mobile.core.util;

import org.json.JSONObject;

/**
 * Reads fields of the server's JSON without throwing.
 */
public final class JsonFields {
    private JsonFields() {
    }

    /** The field as text; "" when the object is null or has no such field. */
    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }

    /** The field as an object; null when the object is null or the field is no object. */
    public static JSONObject getObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
