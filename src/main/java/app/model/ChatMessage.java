package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 客服聊天信息
 */
public final class ChatMessage
{
    /**
     * 构造方法
     *
     * @param _id 编号
     * @param _touXiang 头像
     * @param _niCheng 昵称
     * @param _riQi 日期
     * @param _type 类型
     * @param _neiRong 内容
     */
    public ChatMessage(
                   int    _id,
                   @NotNull String _touXiang, @NotNull String _niCheng, @NotNull String _riQi,
                   int    _type,
                   @NotNull String _neiRong)
    {
        type     = _type;
        avatar    = _touXiang;
        nickname      = _niCheng;
        date        = _riQi;
        content    = _neiRong;
    }

    /**
     * 头像
     */
    @NotNull public String  avatar;

    /**
     * 客服昵称
     */
    @NotNull public String  nickname;

    /**
     * 日期
     */
    @NotNull public String  date;

    /**
     * 说明
     */
    @NotNull public String  content;

    /**
     * 类型
     */
    public int    type;
}
