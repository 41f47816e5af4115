package app.location;

import app.model.SpKeys;
import app.ui.widget.PrefsHelper;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.beicaiyuan.Base.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 百度定位监听器
 */
public final class LocationReceiver extends BDAbstractLocationListener {

    /**
     * Read on every callback, so a locationListener set after construction is still picked up.
     */
    public final MyApplication application;

    public LocationReceiver(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only a fallback, used when location is null.
        Address address = null;
        // 纬度
        PrefsHelper.INSTANCE.putString(SpKeys.keyLatitude(), String.valueOf(location != null ? Double.valueOf(location.getLatitude()) : null));
        // 经度
        PrefsHelper.INSTANCE.putString(SpKeys.keyLongitude(), String.valueOf(location != null ? Double.valueOf(location.getLongitude()) : null));
        // 省
        Address provinceAddress;
        String province;
        if (location != null && (provinceAddress = location.getAddress()) != null) {
            province = provinceAddress.province;
        } else {
            province = null;
        }
        // Latitude and longitude are already saved at this point. A null province is skipped.
        if (province != null) {
            PrefsHelper.INSTANCE.putString(SpKeys.keyLocationProvince(), province);
        }
        // 市
        Address cityAddress;
        String city;
        if (location != null && (cityAddress = location.getAddress()) != null) {
            city = cityAddress.city;
        } else {
            city = null;
        }
        // Same rule for city: a null value is skipped.
        if (city != null) {
            PrefsHelper.INSTANCE.putString(SpKeys.keyLocationCity(), city);
        }
        // 区
        Address districtAddress;
        String district;
        if (location != null && (districtAddress = location.getAddress()) != null) {
            district = districtAddress.district;
        } else {
            district = null;
        }
        if (district != null) {
            PrefsHelper.INSTANCE.putString(SpKeys.keyLocationDistrict(), district);
        }
        // 街道
        Address streetAddress;
        String street;
        if (location != null && (streetAddress = location.getAddress()) != null) {
            street = streetAddress.street;
        } else {
            street = null;
        }
        if (street != null) {
            PrefsHelper.INSTANCE.putString(SpKeys.keyLocationStreet(), street);
        }
        // 地址
        Address fullAddress = location != null ? location.getAddress() : address;
        if (fullAddress != null) {
            PrefsHelper.INSTANCE.putString(SpKeys.keyLocationAddress(), fullAddress.toString());
        }

        Function0<Unit> locationListener = application.locationListener;
        // The listener is optional. It runs after the available values have been stored.
        if (locationListener != null) {
            locationListener.invoke();
        }
    }
}
