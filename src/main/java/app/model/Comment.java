/*
 * Holds one comment: the author's avatar and nickname, the text, a date as a long and a like
 * count.
 */
package app.model;

/**
 * 评论信息
 */
public final class Comment {
    public int id;
    public String avatar;
    public String nickname;
    public String content;
    public long date;
    public int likeCount;

    /**
     * Every argument is stored unchanged; riQi becomes date and dianzanshu becomes likeCount.
     */
    public Comment(int id, String touxiang, String niCheng, String neiRong, long riQi, int dianzanshu) {
        this.id = id;
        this.avatar = touxiang;
        this.nickname = niCheng;
        this.content = neiRong;
        this.date = riQi;
        this.likeCount = dianzanshu;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }
}
