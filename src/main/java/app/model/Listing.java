package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 列表信息
 */
public final class Listing
{
    /**
     * 构造方法
     *
     * @param _id         商品ID
     * @param _tuPian     图片
     * @param _biaoTi     标题
     * @param _leiXing    类型
     * @param _leiXingMing  类型名称
     * @param _jiaGe      价格
     * @param _keZhong  克重
     * @param _danWei     单位
     */
    public Listing(int _id,
                   String _tuPian, String _biaoTi,
                   int    _leiXing, String _leiXingMing,
                   float  _jiaGe,
                   String _keZhong, String _danWei)
    {
        id       = _id;
        picture  = _tuPian;
        title= _biaoTi;
        typeName    = _leiXingMing;
        score    = _jiaGe;
    }

    /**
     * 商品标题
     */
    @NotNull public String title;

    /**
     * 商品图片
     */
    @NotNull public String picture;

    /**
     * 商品分类名称
     */
    @NotNull public String typeName;

    /**
     * 价格
     */
    public float score;

    /**
     * 商品Id
     */
    public int id;
}
