/*
 * Holds one banner entry; its fields are public, and two getters expose its start and end times.
 */
package app.model;

/**
 * 顶部图片广告
 */
public final class Banner {
    public int index;
    public String title; // 标题
    public float price;
    public float weight;
    public long startTime;
    public long endTime;

    /**
     * Only the first six arguments are kept: tuPian is stored as price and type as weight, while
     * code, weburl and tongdao are not stored.
     */
    public Banner(int paixu, String biaoTi, float tuPian, float type, long startTime, long endTime, String code, boolean weburl, boolean tongdao) {
        this.index = paixu;
        this.title = biaoTi;
        this.price = tuPian;
        this.weight = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
