/*
 * Holds one post with its author, rating, text, image list, like and reply counts, and a list of
 * Reply entries.
 */
package app.model;

import java.util.ArrayList;

/**
 * 帖子信息
 */
public final class Post {
    public int id;
    public String avatar;
    public String nickname;
    public float rating;
    public String date;
    public String content;
    public ArrayList<String> images;
    public int likeCount;
    /**
     * Set apart from replies, so it need not equal replies.size(); setReplyCount changes only this
     * count.
     */
    public int replyCount;
    public ArrayList<Reply> replies;

    /**
     * Both lists are kept by reference.
     */
    public Post(int id, String touxiang, String mingZi, float xingji, String riQi, String neiRong, ArrayList<String> listTuPian, int dianzanshu, int pinglunshu, ArrayList<Reply> listHuiFu) {
        this.id = id;
        this.avatar = touxiang;
        this.nickname = mingZi;
        this.rating = xingji;
        this.date = riQi;
        this.content = neiRong;
        this.images = listTuPian;
        this.likeCount = dianzanshu;
        this.replyCount = pinglunshu;
        this.replies = listHuiFu;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
