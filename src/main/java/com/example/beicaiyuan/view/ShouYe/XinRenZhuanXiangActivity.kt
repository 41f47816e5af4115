/*
 * Shows new-user exclusive goods in a three-column pull-to-refresh grid, loaded page by page
 * through ApiClient.listProducts. onCreate configures the grid, attaches the adapter and item
 * click listener, wires the refresh callback and a header click listener, shows a loading dialog
 * and then requests in NORMAL mode. Helper objects built with the activity handle the response.
 * They reach back through the public page, items and gridAdapter fields and the companion helpers.
 */
package com.example.beicaiyuan.view.ShouYe

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.area.LoadingDialog
import app.util.refresh.PullGridView
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.ui.goods.GoodsGridAdapter
import app.home.lists.XinRenCartClickListener
import app.home.lists.XinRenItemAction
import app.home.lists.XinRenItemClickListener
import app.home.lists.XinRenListLoader
import app.home.lists.XinRenLoadAction
import app.home.lists.XinRenRefreshAction
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class XinRenZhuanXiangActivity : BaseActivity() {

    companion object {
        // 有 fragment 时由 fragment 启动，否则由 activity 启动
        fun startForResult(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, XinRenZhuanXiangActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        @JvmStatic fun setPage(activity: XinRenZhuanXiangActivity, page: Int) { activity.page = page }
        @JvmStatic fun refreshList(activity: XinRenZhuanXiangActivity, mode: MyRefresView.RefreshMode) { activity.requestData(mode) }
    }

    @JvmField var page: Int = 1
    @JvmField val items: ArrayList<Product> = ArrayList()
    /**
     * Built together with the activity object, before onCreate; item actions inside the adapter
     * arrive at XinRenItemAction as an Int.
     */
    @JvmField val gridAdapter = GoodsGridAdapter(this, R.layout.gridview_shangpin_item, XinRenItemAction(this) as (Int) -> Unit )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_xin_ren_zhuan_xiang)
        setFullScreen(false)

        findViewById<MyRefresView>(ViewIds.actXinRenZhuanXiangMyRefreshView).contentView.apply {
            // Smart-casts the content view so the grid setters below resolve, and throws
            // ClassCastException if the layout holds a different view.
            this as PullGridView
            setNumColumns(3)

            // The same value serves as padding and as both spacings, so edges and gaps stay equal.
            val p10 = DensityUtil.dip2px(10f)
            setPadding(p10, p10, p10, p10)
            setHorizontalSpacing(p10)
            setVerticalSpacing(p10)

            adapter = gridAdapter
            // The qualified this is needed because a plain this inside apply refers to the grid
            // view.
            onItemClickListener = XinRenItemClickListener(this@XinRenZhuanXiangActivity)
        }


        findViewById<MyRefresView>(ViewIds.actXinRenZhuanXiangMyRefreshView)
            .setOnRefreshCallback(XinRenLoadAction(this))

        findViewById<MyHead>(ViewIds.actXinRenZhuanXiangMyHead)
            .setOnClickListener(XinRenCartClickListener(this) )
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        requestData(MyRefresView.RefreshMode.NORMAL)
    }



    fun requestData(mode: MyRefresView.RefreshMode) {
        // Uses the current page. The response text goes to the loader, and the no-argument
        // callback is tied to the same mode.
        ApiClient.INSTANCE.listProducts(
            this, page,
            XinRenListLoader(this, mode) as (String) -> Unit,
            XinRenRefreshAction(this,mode) as () -> Unit
        )
    }
}
