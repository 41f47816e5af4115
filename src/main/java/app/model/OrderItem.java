/*
 * Holds one line of an order: image, title, count, price, spec, unit and a selected flag, each
 * with a getter.
 */
package app.model;

/**
 * 订单商品信息
 */
public final class OrderItem {
    public String image; // 商品图片
    public String title; // 商品名称
    public int count;
    public String price; // 商品单价
    public String spec;
    public String unit; // 商品单位
    /**
     * Public and writable; isSelected returns whatever value it holds at the time of the call.
     */
    public boolean selected;

    /**
     * id is not stored; keZhong is stored as spec and zongShu as count, and price stays a string
     * exactly as given.
     */
    public OrderItem(int id, String tuPian, String biaoTi, int zongShu, String jiaGe, String keZhong, String danWei, boolean selected) {
        this.image = tuPian;
        this.title = biaoTi;
        this.count = zongShu;
        this.price = jiaGe;
        this.spec = keZhong;
        this.unit = danWei;
        this.selected = selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSpec() {
        return this.spec;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean isSelected() {
        return this.selected;
    }
}
