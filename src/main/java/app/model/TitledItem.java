/*
 * Minimal record pairing an id with a title; getTitle returns the stored title.
 */
package app.model;

/**
 * 产品分类信息
 */
public final class TitledItem {
    public int id;
    public String title; // 标题

    public TitledItem(int id, String biaoTi) {
        this.id = id;
        this.title = biaoTi;
    }

    public final String getTitle() {
        return this.title;
    }
}
