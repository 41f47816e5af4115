/*
 * Serializable product variant: id, stock, picture, title, a numeric price plus a separate display
 * text, unit, sales and a selected flag.
 */
package app.model;

import java.io.Serializable;

/**
 * 产品规格信息
 */
public final class ProductVariant implements Serializable {
    public int id;
    public int stock;
    public String picture;
    public String title; // 标题
    public float price;
    /**
     * Set independently of price, so the shown text is not derived from the float value.
     */
    public String priceText; // 价格显示文本
    public String unit; // 单位
    public int sales;
    public boolean selected;

    /**
     * Each argument is stored in order, with no checks or conversion.
     */
    public ProductVariant(int id, int kuCun, String tuPian, String biaoTi, float jiaGe, String jiaGeShow, String danWei, int maichushu, boolean selected) {
        this.id = id;
        this.stock = kuCun;
        this.picture = tuPian;
        this.title = biaoTi;
        this.price = jiaGe;
        this.priceText = jiaGeShow;
        this.unit = danWei;
        this.sales = maichushu;
        this.selected = selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final String getPicture() {
        return this.picture;
    }
}
