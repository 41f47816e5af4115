package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 优惠信息
 */
public final class Promotion
{
    /**
     * 构造方法
     *
     * @param _id       优惠ID
     * @param _tuPian   图片
     * @param _biaoTi   标题
     * @param _jiaGe    价格
     * @param _keZhong  克重
     * @param _danWei   单位
     * @param _shiChangJia 市场价
     * @param _yiShou   已售数
     * @param _xianLiang 限量
     */
    public Promotion(int _id,
                     String _tuPian, String _biaoTi,
                     float _jiaGe,
                     String _keZhong, String _danWei,
                     float _shiChangJia,
                     int _yiShou, int _xianLiang)
    {
        id            = _id;
        picture       = _tuPian;
        title         = _biaoTi;
        price         = _jiaGe;
        marketPrice   = _shiChangJia;
        sold         = _yiShou;
        limit = _xianLiang;
    }

    /**
     * 优惠标题
     */
    @NotNull public String title;

    /**
     * 优惠图
     */
    @NotNull public String picture;

    /**
     * 现价
     */
    public float price;

    /**
     * 优惠ID
     */
    public int   id;

    /**
     * 市场价，即原价
     */
    public float marketPrice;

    /**
     * 已售数
     */
    public final int    getSold() { return sold; }
    public int sold;

    /**
     * 限量
     */
    public int       limit;
}
