/*
 * Place record with a title, description, address and a latitude and longitude as doubles; the id
 * argument is not kept.
 */
package app.model;

/**
 * 场所信息
 */
public final class Venue {
    public String title; // 标题
    public String description; // 说明
    public String address; // 地址
    public double latitude; // 纬度
    public double longitude; // 经度

    public Venue(int id, String biaoTi, String shuoMing, String diZhi, double latitude, double longitude) {
        this.title = biaoTi;
        this.description = shuoMing;
        this.address = diZhi;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
