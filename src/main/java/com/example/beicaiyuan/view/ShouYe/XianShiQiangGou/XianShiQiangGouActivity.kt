/*
 * Flash-sale product list screen. It is opened for a result through start, shows a loading dialog,
 * and requests the first page of time-limited products into a pull-to-refresh list backed by
 * FlashSaleAdapter. The pull callback, the result and failure handlers and the item click action
 * are each built with this activity. The companion's @JvmStatic helpers let Java code call
 * loadItems and set page and startTime, so those fields are public. onDestroy cancels the
 * countdown task if one was created.
 */
package com.example.beicaiyuan.view.ShouYe.XianShiQiangGou

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.Promotion
import app.net.api.ApiClient
import app.flashsale.adapter.FlashSaleAdapter
import app.flashsale.adapter.FlashSaleItemAction
import app.flashsale.adapter.FlashSaleRefreshAction
import app.flashsale.adapter.FlashSaleRefreshModeAction
import app.flashsale.adapter.FlashSaleResultHandler
import app.ui.widget.RepeatingClickTask
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

class XianShiQiangGouActivity : BaseActivity() {
    companion object {
        /**
         * With a fragment, the request is started through it so the result goes to the fragment's
         * onActivityResult; otherwise it goes to the activity.
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, XianShiQiangGouActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        /**
         * Static bridges for Java callers: loadItems and the page, startTime and task fields are
         * reached through the activity passed in.
         */
        @JvmStatic fun callLoadItems(activity: XianShiQiangGouActivity, mode: MyRefresView.RefreshMode) { activity.loadItems(mode) }
        @JvmStatic fun setPage(activity: XianShiQiangGouActivity, page: Int) { activity.page = page }
        @JvmStatic fun setStartTime(activity: XianShiQiangGouActivity, time: Long) { activity.startTime = time }
        @JvmStatic fun getTask(activity: XianShiQiangGouActivity) = activity.task
    }

    /**
     * Page number sent with every listTimeLimitProducts request; it starts at 1.
     */
    @JvmField var page = 1
    // 距抢购结束（进行中）或开始（未开始）的毫秒数，每秒减 1000
    @JvmField var startTime = 0L
    // 倒计时，首次加载成功时创建
    @JvmField var task: RepeatingClickTask? = null
    @JvmField val items = ArrayList<Promotion>()
    /**
     * Built while the activity is constructed, so the item action gets this instance. The cast
     * requires FlashSaleItemAction to be an (Int) -> Unit.
     */
    @JvmField val adapter = FlashSaleAdapter(this, R.layout.list_xianshiqianggou_item, FlashSaleItemAction(this) as (Int) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xian_shi_qiang_gou)
        setFullScreen(false)

        (findViewById<MyRefresView>(ViewIds.actXianShiQiangGouMyRefreshView).contentView as PullableListView).adapter = adapter
        // A pull on the refresh view is handed to FlashSaleRefreshModeAction together with this
        // activity.
        findViewById<MyRefresView>(ViewIds.actXianShiQiangGouMyRefreshView).setOnRefreshCallback(FlashSaleRefreshModeAction(this))

        // The first load uses NORMAL mode, behind a loading dialog.
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        loadItems(MyRefresView.RefreshMode.NORMAL)
    }

    fun loadItems(mode: MyRefresView.RefreshMode) {
        // Each call builds new result and refresh handlers that carry the given mode and asks for
        // the current value of page.
        ApiClient.INSTANCE.listTimeLimitProducts(this, page, FlashSaleResultHandler(this, mode) as (String) -> Unit, FlashSaleRefreshAction(this, mode) as () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止倒计时
        task?.cancel(true)
    }
}
