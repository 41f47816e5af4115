package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 浏览/购买记录
 */
public final class Record
{
    /**
     * 构造方法
     *
     * @param _id        用户ID
     * @param _touXiang  头像
     * @param _biaoTi    标题
     * @param _riQi      日期
     * @param _shuLiang  数量
     */
    public Record(int _id,
                  String _touXiang, String _biaoTi, String _riQi, int _shuLiang)
    {
        avatar = _touXiang;
        title  = _biaoTi;
        date    = _riQi;
        count  = _shuLiang;
    }

    /**
     * 头像
     */
    @NotNull public String avatar;

    /**
     * 标题
     */
    @NotNull public String  title;

    /**
     * 日期
     */
    @NotNull public String  date;

    /**
     * 记录数量
     */
    public int   count;
}
