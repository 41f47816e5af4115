/*
 * News entry with an image URL, a title and a date, all strings; the id argument is not stored.
 */
package app.model;

/**
 * 最新消息
 */
public final class NewsItem {
    public String imageUrl; // 图片连接
    public String title; // 新闻标题
    public String date; // 新闻日期

    public NewsItem(int id, String imageUrl, String title, String date) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
