/*
 * Shows hot-selling products in a two-column pull-to-refresh grid. They are loaded one page at a
 * time through listHotProductsByPage using the page field. Its launcher puts no extras in the
 * intent, so nothing here depends on launch data. Each load hands this activity and the refresh
 * mode to HotProductListResultCallback and ChanPinRefreshAction. Refresh gestures, item clicks and
 * the cart menu go to objects that are given the activity. Static setPage and refreshList let Java
 * code set the page and trigger a load.
 */
package com.example.beicaiyuan.view.ShouYe

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.beicaiyuan.R
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.ui.goods.GoodsGridAdapter
import app.base.BaseActivity
import app.home.lists.ChanPinItemClickListener
import app.home.lists.ChanPinLoadAction
import app.home.lists.ChanPinRefreshAction
import app.home.lists.HotProductCartCallback
import app.home.lists.HotProductItemClickCallback
import app.home.lists.HotProductListResultCallback
import app.area.LoadingDialog
import app.util.refresh.PullGridView as PullableGridView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class ReXiaoChanPinLieBiaoActivity : BaseActivity() {
    companion object {
        /**
         * With a null fragment the result comes back to the activity, otherwise to the fragment.
         * The intent carries no extras.
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, ReXiaoChanPinLieBiaoActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        /**
         * Only sets the page. A following refreshList call sends the request for that page.
         */
        @JvmStatic fun setPage(activity: ReXiaoChanPinLieBiaoActivity, page: Int) { activity.page = page }
        @JvmStatic fun refreshList(activity: ReXiaoChanPinLieBiaoActivity, mode: MyRefresView.RefreshMode) { activity.loadList(mode) }
    }


    @JvmField var page = 1
    @JvmField val items: ArrayList<Product> = ArrayList()
    @JvmField val adapter = GoodsGridAdapter(
        this@ReXiaoChanPinLieBiaoActivity,
        R.layout.gridview_shangpin_item,
        HotProductItemClickCallback(this@ReXiaoChanPinLieBiaoActivity)
    )

    /**
     * mode has no default, so every caller, including onCreate, must pass it. ChanPinRefreshAction
     * must implement () -> Unit, or this cast throws ClassCastException.
     */
    fun loadList(mode: com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode) {
        ApiClient.INSTANCE.listHotProductsByPage(
            this@ReXiaoChanPinLieBiaoActivity,
            page,
            HotProductListResultCallback(this@ReXiaoChanPinLieBiaoActivity, mode),
            ChanPinRefreshAction(this@ReXiaoChanPinLieBiaoActivity, mode) as () -> Unit
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_re_xiao_chan_pin_lie_biao)
        setFullScreen(false)

        // The refresh view's contentView must be a PullGridView. The grid gets two columns and
        // 10dp of padding and spacing, converted to pixels.
        val pullableGridView = findViewById<MyRefresView>(ViewIds.actReXiaoChanPinLieBiaoMyRefreshView).contentView as PullableGridView
        pullableGridView.setNumColumns(2)
        pullableGridView.setPadding(
            DensityUtil.dip2px(10f),
            DensityUtil.dip2px(10f),
            DensityUtil.dip2px(10f),
            DensityUtil.dip2px(10f)
        )
        pullableGridView.setHorizontalSpacing(DensityUtil.dip2px(10f))
        pullableGridView.setVerticalSpacing(DensityUtil.dip2px(10f))
        pullableGridView.setAdapter(adapter)

        findViewById<MyRefresView>(ViewIds.actReXiaoChanPinLieBiaoMyRefreshView).setOnRefreshCallback(
            ChanPinLoadAction(this@ReXiaoChanPinLieBiaoActivity)
        )

        pullableGridView.setOnItemClickListener(ChanPinItemClickListener(this@ReXiaoChanPinLieBiaoActivity))

        findViewById<MyHead>(ViewIds.actReXiaoChanPinLieBiaoMyHead).setMenuClickListener(
            HotProductCartCallback(this@ReXiaoChanPinLieBiaoActivity)
        )

        // Shown before the first request. Nothing in this class dismisses it.
        LoadingDialog.show(
            this@ReXiaoChanPinLieBiaoActivity,
            getString(R.string.jiaZaiZhong)
        )

        // The first load uses page 1, the field's starting value.
        loadList(MyRefresView.RefreshMode.NORMAL)

    }
}
