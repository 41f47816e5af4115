/*
 * Builds a home screen: a pull-to-refresh product list whose header is a vertical LinearLayout
 * rebuilt from one home JSON object. onCreateView inflates the layout and calls onInit. onInit
 * wires the list, the adapter and the title-bar listeners, binds any home JSON cached in
 * preferences, and then requests fresh data through fetchPage. bindData rebuilds the header
 * sections unless the mode is LOAD_MORE; in every mode it refills the shared items list from
 * DBSPZQ and pushes it to the adapter. The listener and callback objects are built with this
 * fragment so they can call back into its public members, such as bindData, fetchPage and page.
 */
package app.cart.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.adapter.ItemListAdapter
import app.area.AreaPicker
import app.dialog.MessageDialog
import app.home.lists.ProductGridAdapter
import app.model.Product
import app.model.SpKeys
import app.model2.ImageItem
import app.net.JsonHelper
import app.net.api.ApiClient
import app.net.api.ResponseHelper
import app.ui.widget.ImageLoader
import app.ui.widget.PrefsHelper
import app.ui.widget.ResultImageSizeCallback
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.MainActivity
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyGlide
import com.example.mylibrary.XUtils.View.MyRefresView
import org.json.JSONObject
import org.xutils.common.util.DensityUtil
import org.xutils.x

class HomeFragment : Fragment() {
    // 轮播ViewPager
    lateinit var myGlide: MyGlide
    // 下拉刷新
    lateinit var mRefreshView: MyRefresView
    // 列表
    private lateinit var mListView: PullableListView
    /**
     * Created in onSetRefreshAndListView, so it exists before bindData calls
     * ItemListAdapter.setDataAndUpdate with it.
     */
    private lateinit var mAdapter: ProductGridAdapter

    @JvmField var page = 1
    /**
     * Shared across pages: bindData clears it in every mode except LOAD_MORE, so a load-more
     * response is parsed into the same list that already holds the earlier pages.
     */
    private val items = ArrayList<Product>()

    /**
     * The title bar found in onInit; the scan, search and message listeners hang off its children.
     */
    lateinit var mLayoutHead: ConstraintLayout
    // ListView頭部LinearLayout
    private lateinit var mLayoutListHead: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_shou_ye, container, false)
        onInit(view)
        return view
    }

    /**
     * Runs when the fragment is shown again and asks the host to leave full screen. The host must
     * be a MainActivity, or the cast throws.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            (activity!! as MainActivity).setFullScreen(false)
        }
    }

    /**
     * myGlide is assigned only inside bindData. The isInitialized check keeps this from throwing
     * when neither cached nor fetched data was ever bound.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 停止轮播
        if (this::myGlide.isInitialized) myGlide.stopTimer()
    }

    /**
     * The order matters here. onSetRefreshAndListView must run first because bindData writes into
     * mLayoutListHead and mAdapter. Cached JSON is then shown at once, and the network result
     * later replaces it.
     */
    private fun onInit(view: View) {
        mLayoutHead = view.findViewById(R.id.fragShouYeHead)

        // 下拉刷新
        onSetRefreshAndListView(view)

        // 顶部标题栏，扫一扫功能
        mLayoutHead.findViewById<ImageView>(R.id.layoutShouYeHeadImgSaoYiSao)
            .setOnClickListener(ScanClickListener(this))

        // 顶部标题栏，搜索商品功能
        mLayoutHead.findViewById<TextView>(R.id.layoutShouYeHeadTvSouSuo)
            .setOnClickListener(SearchClickListener(this))

        // 顶部标题栏,消息功能
        mLayoutHead.findViewById<ImageView>(R.id.layoutShouYeHeadImgXinXi)
            .setOnClickListener(MessageListClickListener(this))

        // 先显示缓存的首页数据
        val json = PrefsHelper.instance.getString(SpKeys.keyHomeJson(), "")
        // A blank or missing cache string skips the early bind, so the list stays empty until
        // fetchPage's response arrives.
        if (!json.isBlank()) {
            // Cached data is bound in NORMAL mode, so the whole header is built, not just the
            // product list.
            bindData(ResponseHelper.instance.parseResult(activity!!, json), MyRefresView.RefreshMode.NORMAL)
        }
        // 发送请求
        fetchPage(MyRefresView.RefreshMode.NORMAL)
    }

    /**
     * Handles only request code 1 with a non-empty result. A granted first permission opens
     * MenDianActivity; a denial shows a MessageDialog whose action is OpenAppSettingsAction. An
     * empty grantResults array, as for a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode === 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MenDianActivity.companion.start(activity!!, null, 0)
            } else {
                MessageDialog.show(MessageDialog.INSTANCE,
                    activity!!, null,
                    "请在设置里面打开定位权限", null,
                    OpenAppSettingsAction(this), 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 0xFFEA)
            }
        }
    }

    // 初始化listview的头
    fun bindData(json: JSONObject, mode: MyRefresView.RefreshMode?) {
        // 默认排除上拉刷新
        if (mode != MyRefresView.RefreshMode.LOAD_MORE) {
            // 清空listview头
            mLayoutListHead.removeAllViews()

            // DZZQ supplies the first header block: listAd for the banner and listArticle for the
            // scrolling article titles.
            val DZZQ = JsonHelper.instance.getJsonObject(json, "DZZQ")
            // Inflated with a null parent, so the view takes its layout params from
            // mLayoutListHead when it is added.
            var linHead = layoutInflater.inflate(R.layout.list_shouye_head1, null)
            run {
                var arrayGunDong = JsonHelper.instance.getJsonArray(DZZQ, "listAd")
                // One ImageItem is built per listAd entry, from its id, title and path. An empty
                // listAd still reaches bindImages below, just with no images.
                val adInfos = ArrayList<ImageItem>()
                adInfos.clear()
                (0 until arrayGunDong.length())
                    .forEach {
                        // 转化为自定义类
                        adInfos.add(ImageItem(JsonHelper.instance.getInt(arrayGunDong.getJSONObject(it), "id"),
                            JsonHelper.instance.getString(arrayGunDong.getJSONObject(it), "title"),
                            JsonHelper.instance.getString(arrayGunDong.getJSONObject(it), "path")))
                    }

                // 轮播图
                myGlide = linHead.findViewById(R.id.listShouYeHead1MyGlide)

                // When listAd has at least one entry, the first ad's picture is
                // loaded with the screen width as its target size and handed to HomeHeadResizer
                // together with linHead.
                if (adInfos.isNotEmpty()) {
                    var url = adInfos[0].picPath
                    x.image().loadDrawable(url, null, ResultImageSizeCallback(HomeHeadResizer(this, linHead), DensityUtil.getScreenWidth()))
                }

                // myGlide is reassigned to the banner in the newly inflated header on every
                // non-LOAD_MORE bind, so onDestroyView stops the timer of the most recent banner.
                myGlide.bindImages(adInfos, 0f, BannerClickCallback(this))

                // 满包邮
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvManBaoYou).text = Html.fromHtml("满<font color='#EB4439'>99</font>元包邮")

                // Each article title is followed by five tab characters. For example, titles A and
                // B give "A\t\t\t\t\tB\t\t\t\t\t", and an empty listArticle leaves the text empty.
                val arrayShuoMing = JsonHelper.instance.getJsonArray(DZZQ, "listArticle")
                var sb = ""
                for (i in 0 until arrayShuoMing.length()) {
                    sb += ("${JsonHelper.instance.getString(arrayShuoMing.getJSONObject(i), "title")}\t\t\t\t\t")
                }
                // 设置说明文章
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvShuoMing)
                    .setText(sb)
                // The listener receives the whole listArticle array, not a single entry.
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvShuoMing)
                    .setOnClickListener(ArticleClickListener(this, arrayShuoMing))
                // 有机蔬菜
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvYouJiShuCai)
                    .setOnClickListener(YouJiShuCaiClickListener(this))
                // 新鲜蔬果
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvXinXianShuoGuo)
                    .setOnClickListener(XinXianShuoGuoClickListener(this))
                // 粮油蛋肉
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvLiangYouDanRou)
                    .setOnClickListener(LiangYouDanRouClickListener(this))
                // 礼品
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvLiPin)
                    .setOnClickListener(LiPinClickListener(this))
                // 宅配专区
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvZhaiPeiZhuanQu)
                    .setOnClickListener(ZhaiPeiZhuanQuClickListener(this))
                // 邀请有礼
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvYaoQingYouLi)
                    .setOnClickListener(InviteRewardClickListener(this))
                // 新人专享
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvXinRenZhuanXiang)
                    .setOnClickListener(XinRenZhuanXiangClickListener(this))
                // 农场秀
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvNongChangXiu)
                    .setOnClickListener(NongChangXiuClickListener(this))
                // 直播
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvZhiBo)
                    .setOnClickListener(ZhiBoClickListener(this))
                // 门店
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvMenDian)
                    .setOnClickListener(MenDianClickListener(this))
                // 新品上市、组合购、热销产品、满减专区、限时抢购、优惠券
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvXinPinShangShi).setOnClickListener(XinPinShangShiClickListener(this))
                // Each shortcut TextView gets its own listener class, built with this fragment.
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvZuHeGou).setOnClickListener(ZuHeGouClickListener(this))
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvReXiaoChanPin).setOnClickListener(ReXiaoChanPinClickListener(this))
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvManJianZhuanQu).setOnClickListener(ManJianZhuanQuClickListener(this))
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvXianShiQiangGou).setOnClickListener(XianShiQiangGouClickListener(this))
                linHead.findViewById<TextView>(R.id.listShouYeHead1TvYouHuiQuan).setOnClickListener(YouHuiQuanClickListener(this))

                // 添加到列表头
                mLayoutListHead.addView(linHead)
            }

            // The second block is the recommendation row. XBTJ1, XBTJ2 and XBTJ3 each supply one
            // headImage and one click target.
            run{
                val XBTJ1 = JsonHelper.instance.getJsonObject(json, "XBTJ1")
                val XBTJ2 = JsonHelper.instance.getJsonObject(json, "XBTJ2")
                val XBTJ3 = JsonHelper.instance.getJsonObject(json, "XBTJ3")

                linHead = layoutInflater.inflate(R.layout.list_shouye_xiaobeituijian, null)
                        linHead.findViewById<ImageView>(R.id.listShouYeXiaoBeiTuiJianImgXinXianShangShi)
                    .apply{
                        // Only the first image is loaded with a size callback, targeting the
                        // screen width minus 20dp and handled by ImageSizeSetter. The other two
                        // images load with plain loadImage.
                        ImageLoader.`loadImageWithCallback$default`(ImageLoader.INSTANCE, this, JsonHelper.instance.getString(XBTJ1, "headImage"), ImageSizeSetter(this), DensityUtil.getScreenWidth() - DensityUtil.dip2px(20f), 0, 0, 48)
                    }
                // XBTJ1, XBTJ2 and XBTJ3 go to RecommendClickType7, 8 and 9 in that order.
                linHead.findViewById<ImageView>(R.id.listShouYeXiaoBeiTuiJianImgXinXianShangShi)
                    .setOnClickListener(RecommendClickType7(this, XBTJ1))

                        var v = linHead.findViewById<ImageView>(R.id.listShouYeXiaoBeiTuiJianImgManJianZhuanQu)
                        ImageLoader.instance.loadImage(v, JsonHelper.instance.getString(XBTJ2, "headImage"))

                        linHead.findViewById<ImageView>(R.id.listShouYeXiaoBeiTuiJianImgManJianZhuanQu)
                        .setOnClickListener(RecommendClickType8(this, XBTJ2))

                                v = linHead.findViewById<ImageView>(R.id.listShouYeXiaoBeiTuiJianImgReXiaoZhuanQu)
                                ImageLoader.instance.loadImage(v, JsonHelper.instance.getString(XBTJ3, "headImage"))

                                linHead.findViewById<ImageView>(R.id.listShouYeXiaoBeiTuiJianImgReXiaoZhuanQu)
                        .setOnClickListener(RecommendClickType9(this, XBTJ3))

                        // Sections are appended in the order of the run blocks, so this row always
                        // sits under the banner block.
                        mLayoutListHead.addView(linHead)
            }

            run {
                val YJC = JsonHelper.instance.getJsonObject(json, "YJC")
                // The whole YJC block, header view included, is skipped unless its visible flag is
                // true.
                if(JsonHelper.instance.getBoolean(YJC, "visible")) {
                linHead = layoutInflater.inflate(R.layout.list_shouye_head4, null)
                // The view is added before it is filled; the strip items added below still show
                // because they go into this same view.
                mLayoutListHead.addView(linHead)

                val arrayXianXiao = JsonHelper.instance.getJsonArray(YJC, "list")
                if (arrayXianXiao.length() > 0) {
                    val horizontalScrollView = linHead.findViewById<HorizontalScrollView>(R.id.listShouYeHead4HorzontalScrollView)
                    // 设置控件可见
                    horizontalScrollView.visibility = View.VISIBLE

                    // Card width is two fifths of the screen width minus 50dp, with integer
                    // division. For example, 1080px at density 3 gives (1080 - 150) / 5 * 2 = 186
                    // * 2 = 372px.
                    val pix = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(50f)) / 5 * 2
                    val linearLayoutParams = LinearLayout.LayoutParams(pix, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A 10dp right margin separates adjacent cards.
                    linearLayoutParams.setMargins(0, 0, DensityUtil.dip2px(10f), 0)

                    // 获得LinearLayout容器
                    linHead.findViewById<LinearLayout>(R.id.listShouYeHead4LinearLayoutFather)
                        .removeAllViews()

                    // Each entry of list becomes one card with image, name, price, imgMaiWan state
                    // and two click targets.
                    val count = arrayXianXiao.length()
                    for (i in 0 until count) {
                        val itemView = layoutInflater.inflate(
                            R.layout.list_shouye_head4_item,
                            null
                        )
                        val img = itemView.findViewById<ImageView>(R.id.listShouYeHead4ItemImgTuPian)
                        ImageLoader.instance.loadImage(img, JsonHelper.instance.getString(arrayXianXiao.getJSONObject(i), "image"))
                        val title = itemView.findViewById<TextView>(R.id.listShouYeHead4ItemTvBiaoTi)
                        title.text = JsonHelper.instance.getString(arrayXianXiao.getJSONObject(i), "name")

                        // 价格
                        val price = itemView.findViewById<TextView>(R.id.listShouYeHead4ItemTvJiaGe)
                        // A price of "12.5" is shown as "¥12.5/份".
                        price.text = StringBuilder().append('¥')
                            .append(JsonHelper.instance.getString(arrayXianXiao.getJSONObject(i), "price"))
                            .append("/份")
                            .toString()

                        // 是否卖完
                        val imgMaiWan = itemView.findViewById<ImageView>(R.id.listShouYeHead4ItemImgMaiWan)
                        val stock = JsonHelper.instance.getInt(arrayXianXiao.getJSONObject(i), "stock")
                        // Only a stock of exactly 0 shows imgMaiWan; any other value, negative
                        // included, hides it.
                        imgMaiWan.visibility = if (stock == 0) View.VISIBLE else View.GONE

                        // 加入购物车
                        itemView.findViewById<ImageView>(R.id.listShouYehead4ItemImgJiaRuGouWuChe)
                            .setOnClickListener(HeadItemAddToCartClickListener(this, arrayXianXiao, i))

                        // 商品详情
                        itemView.setOnClickListener(HeadItemClickListener(this, arrayXianXiao, i))

                        linHead.findViewById<LinearLayout>(R.id.listShouYeHead4LinearLayoutFather)
                            .addView(itemView, linearLayoutParams)
                    }
                    // 水平滚动条的OnTouchListener
                    attachTouchListener(linHead.findViewById<HorizontalScrollView>(R.id.listShouYeHead4HorzontalScrollView))
                } else {
                    // An empty list hides only the scroll view; the section view stays in the
                    // header.
                    val horizontalScrollView = linHead.findViewById<HorizontalScrollView>(R.id.listShouYeHead4HorzontalScrollView)
                    // 隐藏控件
                    horizontalScrollView.visibility = View.GONE
                }
            }
            }

            val ZXQ = JsonHelper.instance.getJsonObject(json, "ZXQ")
            // ZXQ is built as type 0 and ZPK as type 1. With an empty interval,
            // addHorizontalSection hides the title and adds a top margin to the background image.
            addHorizontalSection(ZXQ, "", 0)

            val ZPK = JsonHelper.instance.getJsonObject(json, "ZPK")
            addHorizontalSection(ZPK, "", 1)
        }

        // 底部商品专区
        val DBSPZQ = JsonHelper.instance.getJsonObject(json, "DBSPZQ")
        // 非加载更多时添加分隔图
        if (mode != MyRefresView.RefreshMode.LOAD_MORE) {
            // Outside LOAD_MORE, DBSPZQ's headImage becomes a divider image at the bottom of the
            // header. Its click opens CategoryListClickListener.
            val headImage = JsonHelper.instance.getString(DBSPZQ, "headImage")
            val title = JsonHelper.instance.getString(DBSPZQ, "title")

            val linearLayout = layoutInflater.inflate(R.layout.list_shouye_head_fengexian, null)
            val img = linearLayout.findViewById<ImageView>(R.id.listShouYeHeadFengGeXianImg)
            img.setOnClickListener(CategoryListClickListener(this))
            // The image loads at the screen width minus 20dp, and ThumbnailHeightLambdaA receives
            // the image view.
            ImageLoader.`loadImageWithCallback$default`(ImageLoader.INSTANCE, img, headImage, ThumbnailHeightLambdaA(img), DensityUtil.getScreenWidth() - DensityUtil.dip2px(20f), 0, 0, 48)

            mLayoutListHead.addView(linearLayout)
        }

        // Clearing must come before parseAreas, so a refresh replaces the products while LOAD_MORE
        // parses onto the existing ones.
        if (mode != MyRefresView.RefreshMode.LOAD_MORE) items.clear()
        // Json--> List<Product>
        val list = JsonHelper.instance.getJsonArray(DBSPZQ, "list")
        // DBSPZQ's list is parsed into items.
        AreaPicker.INSTANCE.parseAreas(list, items)

        // The adapter always receives the whole items list, including earlier pages after a
        // LOAD_MORE.
        ItemListAdapter.setDataAndUpdate(mAdapter, items, null, 2, 2, null)
    }

    /**
     * Appends one horizontal product section for zxq to mLayoutListHead. It returns before adding
     * anything when visible is false. type decides whether the title gets RegisterClickListener
     * and is also passed to CategoryClickListener.
     */
    private fun addHorizontalSection(zxq: JSONObject, interval: String, type: Int) {
        // 判断是否显示
        if(!JsonHelper.instance.getBoolean(zxq, "visible")) return

        // 获得根试图
        val zxqView = layoutInflater.inflate(R.layout.list_shouye_head5, null)
        // 添加到列表头容器
        mLayoutListHead.addView(zxqView)

        // 标题
        val title = zxqView.findViewById<TextView>(R.id.listShouYeHead5TvBiaoTi)
        // 背景图
        val ivBack = zxqView.findViewById<ImageView>(R.id.listShouYeHead5ImgBeiJing)

        // 标题是否不为空
        if (interval.isBlank()) {
            // With no title text, the title is hidden and the background image gets margins of
            // 10dp left, 20dp top and 10dp right.
            title.visibility = View.GONE
            val params = ivBack.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(DensityUtil.dip2px(10f),
                DensityUtil.dip2px(20f), DensityUtil.dip2px(10f), 0)
            // The edited params are assigned back so the new margins take effect.
            ivBack.layoutParams = params
        } else {
            title.text = interval
        }

        // 注册
        if (type == 1) {
            title.setOnClickListener(RegisterClickListener(this))
        }

        val url = JsonHelper.instance.getString(zxq, "headImage")
        // A blank headImage hides the background and leaves it without a click listener.
        if (url.isBlank()) {
            ivBack.visibility = View.GONE
        } else {
            ivBack.visibility = View.VISIBLE

            ImageLoader.`loadImageWithCallback$default`(ImageLoader.INSTANCE, ivBack, JsonHelper.instance.getString(zxq, "headImage"), ThumbnailHeightLambdaB(ivBack), DensityUtil.getScreenWidth() - DensityUtil.dip2px(20f), 0, 0, 48)

            ivBack.setOnClickListener(CategoryClickListener(this, type, zxq))
        }

        // 获取JsonArray
        val array = JsonHelper.instance.getJsonArray(zxq, "list")
        // Same card layout as the YJC strip: each card is two fifths of the screen width minus
        // 50dp, with a 10dp gap.
        if (array.length() > 0) {
            val horizontalScrollView = zxqView.findViewById<HorizontalScrollView>(R.id.listShouYeHead5HorizontalScrollView)
            // 设置控件可见
            horizontalScrollView.visibility = View.VISIBLE

            val pix = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(50f)) / 5 * 2
            val linearLayoutParams = LinearLayout.LayoutParams(pix, ViewGroup.LayoutParams.WRAP_CONTENT)
            linearLayoutParams.setMargins(0, 0, DensityUtil.dip2px(10f), 0)

            // 获取linearLayout
            zxqView.findViewById<LinearLayout>(R.id.listShouYeHead5LinearFatehr)
                .removeAllViews()

            // 添加商品控件
            val count = array.length()
            // Each entry of list becomes one card. The listeners receive the array and the index,
            // not a copied entry.
            for (i in 0 until count) {
                val itemView = layoutInflater.inflate(R.layout.list_shouye_head5_item, null)
                // 图片
                val img = itemView.findViewById<ImageView>(R.id.listShouYeHead5ItemImgTuPian)
                ImageLoader.instance.loadImage(img, JsonHelper.instance.getString(array.getJSONObject(i), "image"))

                // 标题
                val tvBiaoTi = itemView.findViewById<TextView>(R.id.listShouYeHead5ItemTvBiaoTi)
                tvBiaoTi.text = JsonHelper.instance.getString(array.getJSONObject(i), "name")

                // 价格
                val tvJiaGe = itemView.findViewById<TextView>(R.id.listShouYeHead5ItemTvJiaGe)
                tvJiaGe.text = StringBuilder().append('¥').append(JsonHelper.instance.getString(array.getJSONObject(i), "price")).append("/份").toString()

                // 是否买完
                val imgMaiWan = itemView.findViewById<ImageView>(R.id.listShouYeHead5ItemImgMaiWan)
                val stock = JsonHelper.instance.getInt(array.getJSONObject(i), "stock")
                // Only a stock of exactly 0 shows imgMaiWan.
                imgMaiWan.visibility = if (stock == 0) View.VISIBLE else View.GONE

                // 加入购物车
                itemView.findViewById<ImageView>(R.id.listShouYeHead5ItemImgJiaRuGouWuChe)
                    .setOnClickListener(JsonItemClickListener(this, array, i))
                // 商品详情
                itemView.setOnClickListener(ProductDetailJsonClickListener(this, array, i))

                zxqView.findViewById<LinearLayout>(R.id.listShouYeHead5LinearFatehr)
                    .addView(itemView, linearLayoutParams)
            }

            // 水平滚动条的OnTouchListener
            zxqView.findViewById<HorizontalScrollView>(R.id.listShouYeHead5HorizontalScrollView)
                .setOnTouchListener(ScrollTouchListener(this))

        } else {
            // An empty list hides the scroll view but keeps the title and background.
            val horizontalScrollView = zxqView.findViewById<HorizontalScrollView>(R.id.listShouYeHead5HorizontalScrollView)
            // 隐藏控件
            horizontalScrollView.visibility = View.GONE
        }
    }

    /**
     * Must run before any bindData call. It finds the list inside the refresh view, creates the
     * adapter, and builds the header container that bindData fills.
     */
    private fun onSetRefreshAndListView(view: View) {
        // 下拉刷新
        mRefreshView = view.findViewById(R.id.fragShouYeMyRefreshView)

        // 获取列表
        mListView = mRefreshView.getContentView() as PullableListView
        // 商品item
        mAdapter = ProductGridAdapter(activity!!, R.layout.list_shouye_item)
        mListView.setAdapter(mAdapter)
        // RefreshModeCallback is built with this fragment, and ShadeAlphaUpdater is set as the
        // list's callback.
        mRefreshView.setOnRefreshCallback(RefreshModeCallback(this))
        mListView.setCallBack(ShadeAlphaUpdater(this))

        // ListView头部容器
        mLayoutListHead = LinearLayout(activity!!)
        // A vertical orientation stacks the header sections in the order bindData adds them.
        mLayoutListHead.orientation = LinearLayout.VERTICAL

        // 只添加一次头部
        if (mListView.headerViewsCount == 0) {
            mListView.addHeaderView(mLayoutListHead)
        }
    }

    // 水平滚动条触摸监听
    fun attachTouchListener(horizontalScrollView: HorizontalScrollView) {
        // The same ScrollTouchListener type is used for every horizontal strip in the header.
        horizontalScrollView.setOnTouchListener(ScrollTouchListener(this))
    }

    /**
     * Requests home data for the current page. FetchSuccessAction and TokenRefreshAction both
     * receive the mode, so the response can be bound the same way. activity!! throws if the
     * fragment is not attached.
     */
    fun fetchPage(mode: MyRefresView.RefreshMode?) {
        ApiClient.INSTANCE.getHomeData(activity!!, page, FetchSuccessAction(this, mode), TokenRefreshAction(this, mode) as () -> Unit)
    }

    fun fetchHome() {
        // Calls recordAccess with TokenSaveAction for the String result and LoginLaunchAction for
        // the other callback. It also needs an attached activity.
        ApiClient.INSTANCE.recordAccess(activity!!, TokenSaveAction(this) as (String) -> Unit, LoginLaunchAction(this) as () -> Unit)
    }
}
