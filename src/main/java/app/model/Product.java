/*
 * A plain data holder for a product: the constructor copies its arguments into public mutable
 * fields, and two getters expose description and category.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 产品信息
 */
public final class Product
{
    /**
     * 构造方法
     *
     * @param _id       商品ID
     * @param _tuPian   图片
     * @param _biaoTi   标题
     * @param _shuoMing 说明
     * @param _jiaGe    价格
     * @param _keZhong  克重
     */
    public Product(int    _id,
                   String _tuPian, String _biaoTi,
                   String _shuoMing,
                   String _jiaGe,
                   String _keZhong, String _maxKeZhong, String _keShu, String _danWei, int _kuCunShuLiang)
    {
        id       = _id;
        picture  = _tuPian;
        title= _biaoTi;
        description= _shuoMing;
        price    = _jiaGe;
        category  = _keZhong;
        maxCategory  = _maxKeZhong;
        unit  = _danWei;
        stock  = _kuCunShuLiang;
    }

    /**
     * Returns the description field, which is set from _shuoMing.
     */
    @NotNull public final String getDescription() { return description; }

    /**
     * 商品标题
     */
    @NotNull public String title;

    /**
     * 商品价格
     */
    @NotNull public String price;

    /**
     * 商品图片
     */
    @NotNull public String picture;

    /**
     * 商品Id
     */
    public int id;

    /**
     * 商品克重
     */
    @NotNull public final String getCategory() { return category; }
    /**
     * Holds the _keZhong constructor argument and is returned by getCategory.
     */
    @NotNull public String    category;
    /**
     * Holds the _maxKeZhong constructor argument.
     */
    @NotNull public String  maxCategory;
    /**
     * Holds the _kuCunShuLiang constructor argument.
     */
    public int  stock;
    @NotNull public String    description;
    /**
     * Holds the _danWei constructor argument.
     */
    @NotNull public String    unit;
}
