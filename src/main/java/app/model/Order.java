package app.model;

import java.util.ArrayList;

/**
 * 订单信息
 */
public final class Order {
    public String orderNo; // 订单号
    public int status;
    public String date;
    public String amount; // 金额
    public String storeName;
    public String title; // 标题
    public int itemCount;
    public ArrayList<OrderItem> items; // 商品列表

    /**
     * id is not stored. keZhong goes into storeName and zongShu into itemCount, and the item list
     * is kept by reference.
     */
    public Order(int id, String dingDanHao, int zhuangTai, String riQi, String jinE, String keZhong, String biaoTi, int zongShu, ArrayList<OrderItem> listShangPin) {
        this.orderNo = dingDanHao;
        this.status = zhuangTai;
        this.date = riQi;
        this.amount = jinE;
        this.storeName = keZhong;
        this.title = biaoTi;
        this.itemCount = zongShu;
        this.items = listShangPin;
    }
}
