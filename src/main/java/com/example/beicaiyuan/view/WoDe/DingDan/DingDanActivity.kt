/*
 * Shows a paged order list filtered by one of four tabs: 0 all, 1 pending payment, 2 pending
 * delivery, 3 pending receipt. setTabType is the main entry. It moves the tab underline, empties
 * the shared orders list and the adapter, then calls reloadList. reloadList resets pageNo to 1,
 * shows a loading dialog and calls loadData. loadData sends pageNo and currentType to
 * ApiClient.listOrders with callbacks that receive the refresh mode. deleteOrder and confirmOrder
 * act on rows by their index in orders.
 */
package com.example.beicaiyuan.view.WoDe.DingDan

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.beicaiyuan.R
import com.example.beicaiyuan.Tools.MyTextView
import app.model.Order
import app.net.api.ApiClient
import app.order.comment.OrderActionHandler
import app.order.comment.OrderAllTabClickListener
import app.order.comment.OrderListAdapter
import app.order.comment.OrderListLoadCallback
import app.order.comment.OrderListRefreshAction
import app.order.comment.OrderPendingPayTabClickListener
import app.order.comment.OrderPendingReceiveTabClickListener
import app.order.comment.OrderPendingShipTabClickListener
import app.order.comment.OrderRefreshLoadCallback
import app.order.comment.OrderRemoveCallback
import app.order.comment.OrderResultCallback
import app.base.BaseActivity
import app.area.LoadingDialog
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DingDanActivity : BaseActivity() {

    /**
     * The adapter gets an OrderActionHandler bound to this activity, and row actions reach the
     * activity through it.
     */
    val adapter = OrderListAdapter(this, R.layout.list_dingdan_item, OrderActionHandler(this))
    /**
     * onCreate sets this formatter to GMT, so it formats in GMT wall-clock time, not the device's
     * zone.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    // PageNo
    @JvmField var pageNo = 1
    // 全部  待付款  待配送  待收货
    // type 0 1 2 3，-1 未选中
    var currentType = -1

    /**
     * Row positions passed to deleteOrder and confirmOrder index into this list, so it must stay
     * in step with what the adapter shows.
     */
    @JvmField val orders = arrayListOf<Order>()

    companion object {
        // The "type" extra picks the first tab in onCreate. When a fragment is given, the fragment
        // starts the activity, so the result goes back to that fragment rather than to the
        // activity.
        fun start(activity: Activity, fragment: Fragment? = null, type: Int, requestCode: Int = 0) {
            val intent = Intent(activity, DingDanActivity::class.java)
            intent.putExtra("type", type)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }

        // Static entry so Java-side listeners can switch tabs on a given instance.
        @JvmStatic fun setTabTypeAt(activity: DingDanActivity, type: Int) = activity.setTabType(type)
    }


    /**
     * pos must be a valid index into orders, or the lookup throws before any request is sent. pos
     * goes to OrderRemoveCallback along with the order number.
     */
    fun deleteOrder(pos: Int) {
        val order = orders[pos]
        ApiClient.INSTANCE.deleteOrder(this, order.orderNo, OrderRemoveCallback(this, pos), null)
    }

    /**
     * Sends the order number to remindOrder, with the result handled by OrderResultCallback.
     */
    fun confirmOrder(pos: Int) {
        val order = orders[pos]
        ApiClient.INSTANCE.remindOrder(this, order.orderNo, OrderResultCallback(this) as (String) -> Unit, null)
    }

    /**
     * Always restarts from the first page and shows the loading dialog before the request starts.
     */
    fun reloadList() {
        pageNo = 1
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        loadData(MyRefresView.RefreshMode.NORMAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ding_dan)
        setFullScreen(false)

        // Changes the shared formatter, so this must run before any row formats a date.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")

        // The refresh view's content view must be a PullableListView, or this cast throws.
        val list = findViewById<MyRefresView>(R.id.actDingDanMyRefreshView).contentView as PullableListView
        list.adapter = adapter
        findViewById<MyRefresView>(R.id.actDingDanMyRefreshView).setOnRefreshCallback(OrderRefreshLoadCallback(this))

        findViewById<MyTextView>(R.id.actDingDanTvQuanBu).setOnClickListener(OrderAllTabClickListener(this))  // 全部
        findViewById<MyTextView>(R.id.actDingDanTvDaiFuKuan).setOnClickListener(OrderPendingPayTabClickListener(this))  // 待付款
        findViewById<MyTextView>(R.id.actDingDanTvDaiPeiSong).setOnClickListener(OrderPendingShipTabClickListener(this))  // 待配送
        findViewById<MyTextView>(R.id.actDingDanTvDaiShouHuo).setOnClickListener(OrderPendingReceiveTabClickListener(this))  // 待收货

        // Because currentType starts at -1, this first call always passes the same-type guard and
        // starts the first load. For example, with no extra the type is 0, 0 != -1, so the "all"
        // underline shows and page 1 loads.
        setTabType(intent.getIntExtra("type", 0))
    }

    /**
     * Whatever pageNo and currentType hold at call time is what gets requested.
     */
    fun loadData(refreshMode: MyRefresView.RefreshMode) {
        ApiClient.INSTANCE.listOrders(this, pageNo, currentType, OrderListLoadCallback(this, refreshMode),
            OrderListRefreshAction(this, refreshMode))
    }

    /**
     * 0全部 1待付款 2待配送 3待收货
     */
    fun setTabType(type: Int) {
        // Re-tapping the active tab does nothing, so it starts no reload.
        if (type == this.currentType) return
        this.currentType = type

        // Hides every underline first, so only the one for the chosen type is left visible. An
        // unknown type leaves none visible.
        findViewById<MyTextView>(R.id.actDingDanTvQuanBuXian).visibility = View.GONE
        findViewById<MyTextView>(R.id.actDingDanTvDaiPeiSongXian).visibility = View.GONE
        findViewById<MyTextView>(R.id.actDingDanTvDaiFuKuanXian).visibility = View.GONE
        findViewById<MyTextView>(R.id.actDingDanTvDaiShouHuoXian).visibility = View.GONE

        // v 线
        when (this.currentType) {

            0 -> {    // 全部
                findViewById<MyTextView>(R.id.actDingDanTvQuanBuXian).visibility =
                    View.VISIBLE
            }
            1 -> {    // 待付款
                findViewById<MyTextView>(R.id.actDingDanTvDaiFuKuanXian).visibility =
                    View.VISIBLE
            }
            2 -> {
                findViewById<MyTextView>(R.id.actDingDanTvDaiPeiSongXian).visibility =
                    View.VISIBLE
            }
            3 -> {
                findViewById<MyTextView>(R.id.actDingDanTvDaiShouHuoXian).visibility =
                    View.VISIBLE
            }
        }


        // Empties the list before reloading so rows from the previous tab do not stay on screen
        // while the new page loads.
        orders.clear()
        adapter.setDataAndUpdate(orders)
        reloadList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from a launched screen causes a reload from page 1. Cancelled results
        // leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            pageNo = 1
            reloadList()
        }
    }
}
