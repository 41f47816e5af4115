/*
 * Detailed product record with an image, title, price text, unit, description, a sales number and
 * an enabled flag.
 */
package app.model;

/**
 * 产品详细信息
 */
public final class ProductDetail {
    public int id;

    public String image;

    public String title; // 标题

    public String price; // 价格

    public String maxStockLevel;

    public String unit; // 单位

    public String description; // 商品说明

    public int sales;

    public boolean enabled;

    /**
     * keZhong and maxKeZhong are not stored; keShu goes into maxStockLevel, zan into enabled and
     * xiaoleiKaHao into sales.
     */
    public ProductDetail(int id, String image, String title, String jiaGe, String keZhong, String maxKeZhong, String keShu, boolean zan, String danWei, String shuoMing, int xiaoleiKaHao) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.price = jiaGe;
        this.maxStockLevel = keShu;
        this.enabled = zan;
        this.unit = danWei;
        this.description = shuoMing;
        this.sales = xiaoleiKaHao;
    }
}
