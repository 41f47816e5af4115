/*
 * Serializable shipping address with consignee, phone, region, detailed address, postal code, a
 * kind number and a default flag.
 */
package app.model;

import java.io.Serializable;

/**
 * 收货地址
 */
public final class ShippingAddress implements Serializable {
    public int id;
    public String consignee; // 收货人
    public String phone; // 收货人手机
    public String region; // 收货人区域
    public int kind;
    public String address; // 收货人详细地址
    public String postalCode; // 邮编
    public boolean isDefault;

    public ShippingAddress(int id, String shouHuoRen, String shouJi, String quYu, int leiXing, String diZhi, String youBian, boolean moRen) {
        this.id = id;
        this.consignee = shouHuoRen;
        this.phone = shouJi;
        this.region = quYu;
        this.kind = leiXing;
        this.address = diZhi;
        this.postalCode = youBian;
        this.isDefault = moRen;
    }

    /**
     * Overwrites only kind; the value is stored as given, with no range check.
     */
    public final void setKind(int quanBuDingDan) {
        this.kind = quanBuDingDan;
    }
}
