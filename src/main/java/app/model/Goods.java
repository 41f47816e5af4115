/*
 * Holds one goods entry with a name, type name, code, timestamp, ratio, count and a list of
 * GoodsSpec entries; getters expose five of these.
 */
package app.model;

import java.util.ArrayList;

/**
 * 商品信息
 */
public final class Goods {
    public String code; // 卡号
    public String typeName; // 类型名称
    public String name; // 名称
    public long timestamp;
    public float ratio;
    public int count;
    public ArrayList<GoodsSpec> specs; // 规格列表

    /**
     * jiage is not stored; zhekou becomes ratio, maichushu becomes count, and the spec list is
     * kept by reference.
     */
    public Goods(int jiage, String kaHao, String leiXingMing, String mingCheng, long addtime, float zhekou, int maichushu, ArrayList<GoodsSpec> list) {
        this.code = kaHao;
        this.typeName = leiXingMing;
        this.name = mingCheng;
        this.timestamp = addtime;
        this.ratio = zhekou;
        this.count = maichushu;
        this.specs = list;
    }

    public final int getCount() {
        return this.count;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
