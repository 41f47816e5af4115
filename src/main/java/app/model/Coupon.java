/*
 * Plain coupon record with an id and three string fields, type, amount and date, each stored as
 * given.
 */
package app.model;

/**
 * 优惠劵信息
 */
public final class Coupon {
    public int id;
    public String type; // 优惠劵类别
    public String amount; // 优惠劵面额
    public String date; // 日期

    public Coupon(int id, String leiBie, String mianE, String riQi) {
        this.id = id;
        this.type = leiBie;
        this.amount = mianE;
        this.date = riQi;
    }
}
