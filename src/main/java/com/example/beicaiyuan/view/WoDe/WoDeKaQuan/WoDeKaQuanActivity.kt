package com.example.beicaiyuan.view.WoDe.WoDeKaQuan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ids.ViewIds
import app.model.Voucher
import app.net.api.ApiClient
import app.coupon.CouponAdapter
import app.coupon.CouponTabClickListener
import app.coupon.DiscountCouponLoadHandler
import app.coupon.FaceValueCardLoadHandler
import app.coupon.LiPinTabClickListener
import app.coupon.OpenCouponListAction
import app.coupon.PriceCardLoadHandler
import app.coupon.RefreshListAction
import app.coupon.RefreshOrLoadMoreCallback
import app.coupon.RefreshRetryAction
import app.coupon.RefreshTabAction
import app.coupon.ZhaiPeiTabClickListener
import app.base.BaseActivity
import app.area.LoadingDialog
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * Shows three card tabs (types 0, 1 and 2) in one paged list; pageType records which tab the
 * loaded items belong to.
 */
class WoDeKaQuanActivity : BaseActivity() {

    @JvmField val items = ArrayList<Voucher>()
    /**
     * Starts at 1. loadData sends it unchanged and nothing here changes it, so any paging or reset
     * happens outside this class.
     */
    @JvmField var page = 1
    @JvmField var pageType = 0//当前卡券类型：0、1或2
    /**
     * Created during construction, so it already exists when onCreate attaches it to the list.
     */
    @JvmField val adapter = CouponAdapter(this, R.layout.list_wodekaquan_item, OpenCouponListAction(this) as (Int) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This method is called when the activity is created. It initializes the activity and sets up its properties.
        super.onCreate(savedInstanceState)

        // Set the layout for the activity, which defines the UI.
        setContentView(R.layout.activity_wo_de_ka_quan)

        // Set the activity to be non-fullscreen.
        setFullScreen(false)

        // Attach the adapter to the list inside the refresh view
        (findViewById<MyRefresView>(ViewIds.actWoDeKaQuanMyRefreshView).contentView as PullableListView).adapter = adapter

        // Pull-to-refresh and load-more from the list come back to this activity through this
        // callback.
        findViewById<MyRefresView>(ViewIds.actWoDeKaQuanMyRefreshView).setOnRefreshCallback(RefreshOrLoadMoreCallback(this))

        // Initialize and set up tabs
        val zhaiPeiKa = findViewById<TextView>(ViewIds.actWoDeKaQuanTvZhaiPeiKa)
        val liPinKa = findViewById<TextView>(ViewIds.actWoDeKaQuanTvLiPinKa)
        val youHuiQuan = findViewById<TextView>(ViewIds.actWoDeKaQuanTvYouHuiQuan)

        // Set click listeners for the tabs

        zhaiPeiKa.setOnClickListener(ZhaiPeiTabClickListener(this))
        liPinKa.setOnClickListener(LiPinTabClickListener(this))
        youHuiQuan.setOnClickListener(CouponTabClickListener(this))

        // Show a loading dialog and load the initial page of data
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        // The first load always shows tab 0 in NORMAL mode.
        loadPage(this, 0)

    }

    /**
     * pageType is set before the request is sent. Any type other than 0, 1 or 2 still updates
     * pageType but sends no request.
     */
    fun loadData(type: Int, mode: MyRefresView.RefreshMode) {
        pageType = type
        when (type) {
            // Each tab has its own load handler and refresh action, and both get mode.
            0 ->
                ApiClient.INSTANCE.listHomeDeliverCards(this, page, PriceCardLoadHandler(this, mode) as (String) -> Unit, RefreshListAction(this, mode) as () -> Unit)

            1 ->
                ApiClient.INSTANCE.listGiftCards(this, page, FaceValueCardLoadHandler(this, mode) as (String) -> Unit, RefreshRetryAction(this, mode) as () -> Unit)

            2 ->
                ApiClient.INSTANCE.listCoupons(this, page, DiscountCouponLoadHandler(this, mode) as (String) -> Unit, RefreshTabAction(this, mode) as () -> Unit)
        }

    }

    companion object {

        /**
         * Also gives Java callers loadPage(activity, type), which uses NORMAL mode.
         */
        @JvmStatic @JvmOverloads
        fun loadPage(activity: WoDeKaQuanActivity, type: Int, mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
            activity.loadData(type, mode)
        }
        // loadPage under the name Java callers use (bit 2 of mask: mode omitted)
        @JvmStatic fun `loadPageWithDefault$default`(activity: WoDeKaQuanActivity, type: Int, mode: MyRefresView.RefreshMode?, mask: Int) =
            loadPage(activity, type, if (mask and 2 != 0) MyRefresView.RefreshMode.NORMAL else mode!!)


        /**
         * 启动活动的方法
         * @param activity 用于启动的Activity实例
         * @param fragment Fragment实例或null，如果提供，将调用Fragment的startActivityForResult方法启动活动
         * @param requestCode 请求码，标识来自不同请求的结果
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            // 创建一个Intent，用于启动WoDeKaQuanActivity
            val intent = Intent(activity, WoDeKaQuanActivity::class.java)

            // 检查fragment参数是否为null，以确定如何启动活动
            if (fragment == null) {
                // 如果fragment为null，使用给定的requestCode启动活动
                activity.startActivityForResult(intent, requestCode)
            } else {
                // 如果fragment不为null，使用Fragment的startActivityForResult方法启动活动
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }

}
