package app.model;

/**
 * 评论信息
 */
public final class Reply {
    public int id;
    public String nickname; // 昵称
    public String content; // 评论内容

    /**
     * All three arguments are stored unchanged.
     */
    public Reply(int id, String niCheng, String neiRong) {
        this.id = id;
        this.nickname = niCheng;
        this.content = neiRong;
    }

    public final String getNickname() {
        return this.nickname;
    }

    /** The replier's name and a colon, shown in red before the reply text. */
    public final String getNamePrefix() {
        return this.nickname + "：";
    }
}
