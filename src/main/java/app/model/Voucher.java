/*
 * Voucher with an amount, type, title and expiry time; endTime becomes expireTime, while id,
 * shuoMing and condition are not stored.
 */
package app.model;

/**
 * 优惠券信息
 */
public final class Voucher {
    public String amount; // 面额
    public String type; // 类型
    public String title; // 标题
    public long expireTime;

    public Voucher(int id, String mianE, String leiXing, String biaoTi, long endTime, String shuoMing, boolean condition) {
        this.amount = mianE;
        this.type = leiXing;
        this.title = biaoTi;
        this.expireTime = endTime;
    }
}
