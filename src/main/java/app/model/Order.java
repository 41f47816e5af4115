package app.model;

import java.util.ArrayList;

/**
 * 订单信息
 */
public final class Order {
    public String orderNo; // 订单号
    public int quantity;
    public String date;
    public String amount; // 金额
    public String totalWeight;
    public String eggCount;
    public int payStatus;
    public ArrayList<OrderItem> items; // 商品列表

    /**
     * id is not stored. zhuangTai goes into quantity, keZhong into totalWeight, biaoTi into eggCount and zongShu into payStatus, and the item list
     * is kept by reference.
     */
    public Order(int id, String dingDanHao, int zhuangTai, String riQi, String jinE, String keZhong, String biaoTi, int zongShu, ArrayList<OrderItem> listShangPin) {
        this.orderNo = dingDanHao;
        this.quantity = zhuangTai;
        this.date = riQi;
        this.amount = jinE;
        this.totalWeight = keZhong;
        this.eggCount = biaoTi;
        this.payStatus = zongShu;
        this.items = listShangPin;
    }
}
