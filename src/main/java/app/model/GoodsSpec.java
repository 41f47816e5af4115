/*
 * Holds one spec's label, weight, stock, price and sort order.
 */
package app.model;

/**
 * 商品规格信息
 */
public final class GoodsSpec {
    public String label; // 规格名称
    public float weight;
    public int stock;
    public float price;
    public int sortOrder;

    /**
     * kuCun is stored as weight, jiaGe as stock, paixu as price and kucun as sortOrder; jiage and
     * zhongliang are not kept.
     */
    public GoodsSpec(int jiage, String mingCheng, boolean zhongliang, float kuCun, int jiaGe, float paixu, int kucun) {
        this.label = mingCheng;
        this.weight = kuCun;
        this.stock = jiaGe;
        this.price = paixu;
        this.sortOrder = kucun;
    }
}
