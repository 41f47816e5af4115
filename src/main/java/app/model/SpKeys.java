/*
 * Gathers the SharedPreferences key strings; each static method returns one fixed key, so code
 * that writes a value and code that reads it agree by calling the same method.
 */
package app.model;

/**
 * Holds no state; every method is static and returns a constant.
 */
public final class SpKeys {
    /**
     * LocationReceiver writes the whole address object's toString under this key.
     */
    public static final String keyLocationAddress() {
        return "shared_dingwei_dizhi";
    }

    // SharedPreferences
    public static final String keyLatitude() {
        // LocationReceiver stores the latitude here as a string, which is "null" when the callback
        // got no location; the longitude key below works the same way.
        return "shared_dingwei_latitude";
    }

    public static final String keyLongitude() {
        return "shared_dingwei_longitude";
    }

    /**
     * The street, district, province and city keys are written only when that part is non-null, so
     * a value from an earlier fix can remain.
     */
    public static final String keyLocationStreet() {
        return "shared_dingwei_Lu";
    }

    public static final String keyLocationDistrict() {
        return "shared_dingwei_qu";
    }

    public static final String keyLocationProvince() {
        return "shared_dingwei_sheng";
    }

    public static final String keyLocationCity() {
        return "shared_dingwei_shi";
    }

    public static final String keyAddressAreaJson() {
        return "shared_dizhi_quyu_json";
    }

    public static final String keyCartId() {
        return "shared_gouwuche_cart_id";
    }

    public static final String keyCartKey() {
        return "shared_gouwuche_cart_key";
    }

    public static final String keyCartIsUpdate() {
        return "shared_gouwuche_is_update";
    }

    public static final String keyCommunityJson() {
        return "shared_ellerex_json";
    }

    public static final String keyHomeJson() {
        return "shared_shouye_json";
    }

    public static final String keySkipGuide() {
        return "shared_skip_yindao";
    }

    public static final String keyToken() {
        return "shared_token";
    }

    public static final String keyUserJson() {
        return "shared_user_json";
    }

    public static final String keyWeixinPayCode() {
        return "shared_weixin_pay_code";
    }

    public static final String keyLiveToken() {
        return "shared_zhibo_token";
    }

    public static final String keyLiveUserSig() {
        return "shared_zhibo_user_sig";
    }
}
