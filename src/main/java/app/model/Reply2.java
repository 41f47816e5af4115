package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 二级回复信息
 */
public final class Reply2
{
    /**
     * 构造方法
     *
     * @param _id 回复Id
     * @param _touXiang 头像
     * @param _niCheng 昵称
     * @param _dengJi 等级
     * @param _biaoTi 标题
     * @param _shuoMing 说明
     * @param _tuPian 图片
     * @param _riQi 日期
     * @param _isAgree 是否点赞
     * @param _dianZanShu 点赞数
     * @param _huiFuNiCheng 回复昵称
     * @param _huiFuRiQi 回复日期
     * @param _huiFuNeiRong 回复内容
     * @param _pingLunShu 评论数
     */
    public Reply2 (int _id,
                   @NotNull String _touXiang, @NotNull String _niCheng,
                   int _dengJi,
                   @NotNull String _biaoTi, @NotNull String _shuoMing, @NotNull String _tuPian, @NotNull String _riQi,
                   int _isAgree,
                   int _dianZanShu,
                   @NotNull String _huiFuNiCheng, @NotNull String _huiFuRiQi, @NotNull String _huiFuNeiRong,
                   int _pingLunShu)
    {
        id       = _id;
        avatar     = _touXiang;
        nickname       = _niCheng;
        level        = _dengJi;
        title  = _biaoTi;
        description    = _shuoMing;
        picture   = _tuPian;
        date      = _riQi;
        status      = _isAgree;
        likeCount     = _dianZanShu;
        replyNickname = _huiFuNiCheng;
        replyDate    = _huiFuRiQi;
        replyContent      = _huiFuNeiRong;
        index = _pingLunShu;
    }

    /**
     * 回复Id
     */
    public int             id;

    /**
     * 回复头像
     */
    @NotNull public String           avatar;

    /**
     * 回复昵称
     */
    @NotNull public String           nickname;

    /**
     * 回复等级
     */
    public int             level;

    /**
     * 回复标题
     */
    @NotNull public String           title;

    /**
     * 回复说明
     */
    @NotNull public String           description;

    /**
     * 回复图片
     */
    @NotNull public String           picture;

    /**
     * 回复日期
     */
    @NotNull public String           date;

    /**
     * 回复是否点赞
     */
    public int             status;

    /**
     * 回复点赞数
     */
    public int             likeCount;

    /**
     * 回复昵称
     */
    @NotNull public final String  getReplyNickname() { return replyNickname; }
    @NotNull public String replyNickname;

    /**
     * 回复内容
     */
    @NotNull public String replyContent;

    /**
     * 回复日期
     */
    @NotNull public final String  getDate() { return date; }
    @NotNull public String replyDate;

    /**
     * 回复点赞数
     */
    public final int getLikeCount() { return likeCount; }

    /**
     * 评论数
     */
    public int index;
}
