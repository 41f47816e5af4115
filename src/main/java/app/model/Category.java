/*
 * Serializable category with a type, a title, a sort order and a list of ProductVariant children.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品分类信息
 */
public final class Category implements Serializable {
    public String type; // 类型
    public String title; // 标题
    public int sortOrder;
    public ArrayList<ProductVariant> children; // 商品列表

    /**
     * id, neiRong, typeName and zhekou are not stored, and the list is kept by reference rather
     * than copied.
     */
    public Category(int id, String leiXing, String biaoTi, String neiRong, int paixu, String typeName, float zhekou, ArrayList<ProductVariant> list) {
        this.type = leiXing;
        this.title = biaoTi;
        this.sortOrder = paixu;
        this.children = list;
    }
}
