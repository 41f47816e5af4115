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
     * @param _tehuiJia 特惠价
     * @param _manJian  满减
     */
    public Promotion(int _id,
                     String _tuPian, String _biaoTi,
                     float _jiaGe,
                     String _keZhong, String _danWei,
                     float _tehuiJia,
                     int _manJian, int _yiGouMaiShuLiang)
    {
        id            = _id;
        picture       = _tuPian;
        title         = _biaoTi;
        originalPrice = _jiaGe;
        discountPrice = _tehuiJia;
        sold         = _manJian;
        limit = _yiGouMaiShuLiang;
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
     * 原价
     */
    public float originalPrice;

    /**
     * 优惠ID
     */
    public int   id;

    /**
     * 特惠价
     */
    public float discountPrice;

    /**
     * 满几件
     */
    public final int    getSold() { return sold; }
    public int sold;

    /**
     * 优惠已购买数
     */
    public int       limit;
}
