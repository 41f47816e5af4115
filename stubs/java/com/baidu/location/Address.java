// Stand-in for the Baidu Location SDK class com.baidu.location.Address, written from the app's callers
// (LocationReceiver).
package com.baidu.location;

public final class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;

    Address(String province, String city, String district, String street) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    /** The parts that are known, joined in order province, city, district, street. */
    @Override
    public String toString() {
        StringBuilder joined = new StringBuilder();
        for (String part : new String[]{province, city, district, street}) {
            if (part != null) {
                joined.append(part);
            }
        }
        return joined.toString();
    }
}
