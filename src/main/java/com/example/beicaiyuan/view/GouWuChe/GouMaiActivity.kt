/*
 * Builds the order confirmation screen from the cart products marked selected, then lets the user
 * pick an address, a card and a coupon, and submits the order. onCreate renders each selected
 * product, totals count and price, attaches the click listeners and asks ApiClient.confirmOrder
 * about the collected productIds. Picker screens report back through onActivityResult under
 * request codes 1 to 3, which redraw the address, card or coupon panels and record the chosen
 * indexes into coupons and cards. submitOrder reads all of that state back from fields and view
 * state. onResume reads a stored payment result code, acts on it, then deletes it.
 */
package com.example.beicaiyuan.view.GouWuChe

import androidx.fragment.app.Fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import app.base.BaseActivity
import app.ui.widget.ImageLoader
import app.ui.widget.PrefsHelper

import com.example.beicaiyuan.Base.MyApplication
import app.model.Banner
import app.model.Goods
import app.model.ShippingAddress
import app.model.SpKeys
import com.example.beicaiyuan.R
import app.net.api.ApiClient
import app.purchase.AddressListClick
import app.purchase.ChooseCardClick
import app.purchase.ChooseCouponClick
import app.purchase.ConfirmOrderClickListener
import app.purchase.InvoiceToggleClick
import app.purchase.NoopCheckListener
import app.purchase.OrderLoadCallback
import app.purchase.OrderSubmitCallback
import app.purchase.WeixinPayClick
import app.purchase.YinlianPayClick
import app.purchase.ZhifubaoPayClick

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.xutils.common.util.DensityUtil

class GouMaiActivity : BaseActivity() {
    @JvmField var paymentMode = 5
    @JvmField var orderNote: String = ""
    /**
     * Rebuilt in onCreate as each selected product id followed by '|', so ids 3 and 7 give "3|7|"
     * with a trailing separator.
     */
    var productIds = ""

    /**
     * Nothing in this class adds to coupons or cards; addCouponView, addCardView and submitOrder
     * only read them by the selected index.
     */
    val coupons = arrayListOf<Banner>()
    val cards = arrayListOf<Goods>()
    /**
     * -1 means nothing chosen; submitOrder then sends 0 for the coupon and "" for the card.
     */
    var selectedCouponIndex = -1
    var selectedCardIndex = -1
    /**
     * Formats the epoch-millisecond timestamps of cards and coupons, e.g. "2020-01-05 14:30" style
     * text.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA)

    @JvmField var pendingText = ""

    companion object {

        /**
         * When a fragment is given, the request goes through it, so the result arrives in that
         * fragment's onActivityResult rather than the activity's.
         */
        @JvmStatic
        fun launchForResult(activity: Activity, host: Fragment?, requestCode: Int) {
            val i = Intent(activity, GouMaiActivity::class.java)
            if (host == null) {
                activity.startActivityForResult(i, requestCode)
            } else {
                host.startActivityForResult(i, requestCode)
            }
        }

    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_gou_mai)
        setFullScreen(false)

        //1.挑出所有打包集合中selected == true的商品
        var count = 0
        // Float sum of sales × price over selected products, e.g. 2 at 3.5 plus 1 at 10 gives
        // 17.0, shown as "¥17.0", while count becomes 3, shown as "共3件".
        var totalAmount = 0f
        productIds = ""
        MyApplication.instance.cartGroups.forEach { pack ->
            pack.children.forEach { product ->
                if (product.selected) {
                    val scrollItem = layoutInflater.inflate(R.layout.scroll_goumai_item, null)
                    ImageLoader.instance.loadImage(scrollItem.findViewById<ImageView>(R.id.scrollGouMaiItemImgTuPian),
                        product.picture)
                    scrollItem.findViewById<TextView>(R.id.scrollGouMaiItemTvBiaoTi).text = product.title
                    // Groups with sortOrder 0 show the price with a ¥ prefix; any other group
                    // shows price followed by the product's unit.
                    if (pack.sortOrder == 0) {
                        scrollItem.findViewById<TextView>(R.id.scrollGouMaiItemTvJiaGe).text =
                            StringBuilder().append('¥').append(product.price).toString()
                    } else {
                        scrollItem.findViewById<TextView>(R.id.scrollGouMaiItemTvJiaGe).text =
                            StringBuilder().append(product.price).append(product.unit).toString()
                    }
                    scrollItem.findViewById<TextView>(R.id.scrollGouMaiItemTvShuLiang).text =
                        StringBuilder().append("x ").append(product.sales).toString()
                    val itemParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // A 10 dp right margin, converted to pixels, spaces the thumbnails apart in
                    // the row.
                    itemParams.setMargins(0, 0, DensityUtil.dip2px(10f), 0)
                    findViewById<LinearLayout>(R.id.actGouMaiLinearShangPinTuPian).addView(scrollItem, itemParams)
                    // Only products that pass the selected check reach here, so productIds, totals
                    // and thumbnails always describe the same set.
                    productIds = StringBuilder().append(productIds).append(product.id).append('|').toString()
                    totalAmount += (product.sales * product.price)
                    count += product.sales
                }
            }
        }

        findViewById<TextView>(R.id.actGouMaiTvTongJi).text = "共" + count + "件"
        findViewById<TextView>(R.id.actGouMaiTvJiaGe).text = "¥" + totalAmount
        findViewById<ConstraintLayout>(R.id.actGouMaiConstraintLayoutXuanZeDiZhi).setOnClickListener(AddressListClick(
            this))
        findViewById<TextView>(R.id.actGouMaiTvFaPiao).setOnClickListener(InvoiceToggleClick(this))
        findViewById<LinearLayout>(R.id.actGouMaiLinearWeiXin).setOnClickListener(WeixinPayClick(this))
        findViewById<LinearLayout>(R.id.actGouMaiLinearZhiFuBao).setOnClickListener(ZhifubaoPayClick(this))
        findViewById<LinearLayout>(R.id.actGouMaiLinearYinLian).setOnClickListener(YinlianPayClick(this))
        findViewById<Switch>(R.id.actGouMaiSwitch).setOnCheckedChangeListener(NoopCheckListener.instance)
        findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList).setOnClickListener(ChooseCardClick(this))
        findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan).setOnClickListener(ChooseCouponClick(this))
        findViewById<TextView>(R.id.actGouMaiTvTiJiaoDingDan).setOnClickListener(ConfirmOrderClickListener(this))

        // Runs last, after the loop has finished building productIds, so the request carries every
        // selected id.
        ApiClient.INSTANCE.confirmOrder(this,productIds,
            OrderLoadCallback(this), null)
    }


    /**
     * Each resume consumes at most one stored payment code: 0 returns RESULT_OK and closes, 1, 2
     * and 1000 only toast, and a missing key reads as -1 and does nothing.
     */
    override fun onResume() {
        super.onResume()
        SpKeys.keyWeixinPayCode()
        // 0: paid, 1: failed, 2: cancelled, 1000: unknown error
        when (PrefsHelper.INSTANCE.getInt("shared_weixin_pay_code",-1)) {
            0 -> {
                setResult(Activity.RESULT_OK)
                finishActivity()
            }
            1 -> {
                Toast.makeText(this, R.string.zhiFuShiBai, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                Toast.makeText(this, R.string.quXiaoZhiFu, Toast.LENGTH_SHORT).show()
            }
            1000 -> {
                Toast.makeText(this, R.string.weiZhiCuoWu, Toast.LENGTH_SHORT).show()
            }

        }
        SpKeys.keyWeixinPayCode()
        // Deleting the key keeps the same code from being handled again on the next resume.
        PrefsHelper.INSTANCE.remove("shared_weixin_pay_code")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 10 is passed straight up to the caller and closes this
        // screen; it is checked before the other request codes.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finishActivity()
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val diZhi = data?.getSerializableExtra("diZhi") as ShippingAddress
                    // The address id is kept in the view's tag; submitOrder reads it back from
                    // there as an Int.
                    findViewById<ConstraintLayout>(R.id.actGouMaiConstraintLayoutXuanZeDiZhi).tag = diZhi.id
                    findViewById<TextView>(R.id.actGouMaiTvXingMing).text = diZhi.consignee
                    findViewById<TextView>(R.id.actGouMaiTvDianHua).text = diZhi.phone
                    findViewById<TextView>(R.id.actGouMaiTvYouBian).text = diZhi.postalCode
                    // Region and street address are joined with no separator.
                    findViewById<TextView>(R.id.actGouMaiTvDiZhi).text = diZhi.region + diZhi.address
                }
                2 -> {
                    // The picker returns the chosen position under "number"; the card panel is
                    // redrawn only for a real position.
                    selectedCardIndex = data?.getIntExtra("number", -1)!!
                    if (selectedCardIndex != -1) {
                        addCardView()
                    }
                }
                3 -> {
                    selectedCouponIndex = data?.getIntExtra("number", -1)!!
                    if (selectedCouponIndex != -1) {
                        addCouponView()
                    }
                }
            }
        }
    }

    fun addCardView() {
        // Clearing first makes a new choice replace the previous card instead of stacking below
        // it.
        findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList).removeAllViews()
        val cardItem = layoutInflater.inflate(R.layout.list_zhaipeikaxuanze_item, null)

        cardItem.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeItemTvLeiXing).text = cards[selectedCardIndex].typeName
        cardItem.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeItemTvMingChen).text =
            cards[selectedCardIndex].name + "(" + cards[selectedCardIndex].count + ")"
        cardItem.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeItemTvJiaGe).text =
            StringBuilder().append('¥').append(cards[selectedCardIndex].ratio).toString()
        cardItem.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeItemTvKaHao).text =
            StringBuilder().append("卡号:").append(cards[selectedCardIndex].code).toString()
        cardItem.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeItemTvRiQi).text =
            dateFormat.format(Date(cards[selectedCardIndex].timestamp))

        val linear = cardItem.findViewById<LinearLayout>(R.id.listZhaiPeiKaXuanZeItemLinear)
        linear.removeAllViews()
        // two specs per row, rounded up
        val lineCount = if (cards[selectedCardIndex].specs.size % 2 != 0) 1 + (cards[selectedCardIndex].specs.size / 2) else cards[selectedCardIndex].specs.size / 2

        for (line in 0 until lineCount) {
            val item = layoutInflater.inflate(R.layout.list_zhaipeikaxuanze_child_item, null)
            // Row n shows spec 2n on the left and spec 2n+1 on the right, e.g. row 1 holds specs 2
            // and 3.
            var index = line * 2

            item.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeChildItemTvBiaoTi1).text =
                cards[selectedCardIndex].specs[index].label
            item.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeChildItemTvJiaGe1).text =
                cards[selectedCardIndex].specs[index].weight.toString() + "/" + cards[selectedCardIndex].specs[index].price
            // Rendered as "(stock/sortOrder次)", e.g. stock 2 and sortOrder 5 give "(2/5次)".
            item.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeChildItemTvCiShu1).text = StringBuilder().append('(').append(
                cards[selectedCardIndex].specs[index].stock).append('/').append(cards[selectedCardIndex].specs[index].sortOrder).append(
                "次)").toString()

            index += 1
            // Only the last row of an odd-length list lacks a right-hand spec.
            if (index < cards[selectedCardIndex].specs.size) {
                item.findViewById<LinearLayout>(R.id.listZhaiPeiKaXuanZeChildItemLinear).visibility = View.VISIBLE
                item.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeChildItemTvBiaoTi2).text =
                    cards[selectedCardIndex].specs[index].label
                item.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeChildItemTvJiaGe2).text =
                    cards[selectedCardIndex].specs[index].weight.toString() + "/" + cards[selectedCardIndex].specs[index].price
                item.findViewById<TextView>(R.id.listZhaiPeiKaXuanZeChildItemTvCiShu2).text = StringBuilder().append('(').append(
                    cards[selectedCardIndex].specs[index].stock).append('/').append(cards[selectedCardIndex].specs[index].sortOrder).append(
                    "次)").toString()
            } else {
                // INVISIBLE rather than GONE keeps the empty half's space, so the left column
                // stays the same width in every row.
                item.findViewById<LinearLayout>(R.id.listZhaiPeiKaXuanZeChildItemLinear).visibility = View.INVISIBLE
            }

            linear.addView(item)
        }
        findViewById<LinearLayout>(R.id.actGouMaiLinearZhaiPeiKaList).addView(cardItem)
    }

    fun addCouponView() {
        // Like addCardView, clears the panel so only the current coupon is shown.
        findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan).removeAllViews()
        val couponItem = layoutInflater.inflate(R.layout.list_xuanzeyouhuiquan_item, null)
        couponItem.findViewById<TextView>(R.id.listXuanZeYouHuiQuanItemTvJinE).text =
            StringBuilder().append('¥').append(coupons[selectedCouponIndex].price).toString()
        couponItem.findViewById<TextView>(R.id.listXuanZeYouHuiQuanItemTvBiaoTI).text =
            coupons[selectedCouponIndex].title
        // Reads as "满weight减price", e.g. weight 100 and price 10 give "满100减10".
        couponItem.findViewById<TextView>(R.id.listXuanZeYouHuiQuanItemTvShuoMing).text =
            StringBuilder().append('满').append(coupons[selectedCouponIndex].weight).append('减').append(coupons[selectedCouponIndex].price).toString()
        couponItem.findViewById<TextView>(R.id.listXuanZeYouHuiQuanItemTvKaiShiRiQi).text =
            dateFormat.format(Date(coupons[selectedCouponIndex].startTime))
        couponItem.findViewById<TextView>(R.id.listXuanZeYouHuiQuanItemTvJieShuRiQi).text =
            dateFormat.format(Date(coupons[selectedCouponIndex].endTime))
        findViewById<LinearLayout>(R.id.actGouMaiLinearYouHuiQuan).addView(couponItem)
    }

    /**
     * Delegates to findViewById on every call; nothing is stored.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Every argument is read at call time: address id from the tag, switch state, paymentMode,
     * invoice fields and the chosen card code and coupon index.
     */
    fun submitOrder() {
        ApiClient.INSTANCE.createOrder(this,
            findViewById<ConstraintLayout>(R.id.actGouMaiConstraintLayoutXuanZeDiZhi).tag as Int,
            findViewById<Switch>(R.id.actGouMaiSwitch).isChecked,
            paymentMode,
            findViewById<EditText>(R.id.actGouMaiEdtFaPiaoTaiTou).visibility == View.VISIBLE,
            findViewById<EditText>(R.id.actGouMaiEdtFaPiaoShiBieMa).text.toString(),
            findViewById<EditText>(R.id.actGouMaiEdtFaPiaoTaiTou).text.toString(),
            if (selectedCardIndex != -1) cards[selectedCardIndex].code else "",
            if (selectedCouponIndex != -1) coupons[selectedCouponIndex].index else 0,
            OrderSubmitCallback(this) as (String) -> Unit, null)
    }
}
