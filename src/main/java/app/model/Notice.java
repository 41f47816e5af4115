package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 通知信息
 */
public final class Notice
{
    /**
     * 构造方法
     *
     * @param _id        通知ID
     * @param _biaoTi    标题
     * @param _leiXing   类型
     * @param _shuoMing  说明
     * @param _riQi      日期
     */
    public Notice(int _id,
                  int _leiXing,
                  String _biaoTi, String _shuoMing, String _riQi)
    {
        id    = _id;
        title = _biaoTi;
        description = _shuoMing;
        date   = _riQi;
    }

    /**
     * 标题
     */
    @NotNull public String title;

    /**
     * 说明
     */
    @NotNull public String description;

    /**
     * 日期
     */
    @NotNull public String date;

    /**
     * ID
     */
    public int   id;
}
