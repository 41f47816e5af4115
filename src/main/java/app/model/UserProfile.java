package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 用户信息
 */
public final class UserProfile
{
    /**
     * 构造方法
     *
     * @param _id           用户ID
     * @param _touXiang     头像
     * @param _shouJi       手机号码
     * @param _xingMing     姓名
     * @param _niCheng      昵称
     */
    public UserProfile(int      _id,
                       @NotNull String _touXiang,
                       @NotNull String _zhangHu, @NotNull String _shouJi, @NotNull String _xingMing, @NotNull String _niCheng,
                       int    _chongZhiJinE,
                       float _jiFen, float _youHuiJuanShu, float _jiFenQuanShu,
                       @NotNull String _huiYuanDengJi)
    {
        id           = _id;
        avatar       = _touXiang;
        phone        = _shouJi;
        realName     = _xingMing;
        nickname     = _niCheng;
    }

    /**
     * 用户ID
     */
    public int    id;

    /**
     * 用户头像
     */
    @NotNull public String avatar;

    /**
     * 用户手机号码
     */
    @NotNull public String phone;

    /**
     * 用户姓名
     */
    @NotNull public String realName;

    /**
     * 用户昵称
     */
    @NotNull public String nickname;
}
