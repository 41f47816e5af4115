/*
 * Tree node holding an id, a title and child nodes of the same type.
 */
package app.model;

import java.util.ArrayList;

/**
 * 产品子分类信息
 */
public final class CategoryNode {
    public int id;
    public String title; // 标题
    public ArrayList<CategoryNode> children;

    public CategoryNode(int id, String biaoTi, ArrayList<CategoryNode> list) {
        this.id = id;
        this.title = biaoTi;
        // Stored by reference, so later changes to the caller's list show up here.
        this.children = list;
    }

    public final int getId() {
        return this.id;
    }
}
