/*
 * Shows the full-reduction promotion goods in a two-column pull-to-refresh grid, loaded page by
 * page through ApiClient.listMJQProducts. onCreate builds the grid, wires the refresh, item-click
 * and header-menu listeners, shows a loading dialog and then requests in NORMAL mode. The response
 * and the no-argument callback go to helper objects that are given the activity and the mode. They
 * reach back through the public page, items and gridAdapter fields and the companion accessors.
 */
package com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu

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
import app.promo.fullreduce.FullReduceGoodsAdapter
import app.promo.fullreduce.FullReduceLoadCallback
import app.promo.fullreduce.GoodsItemClickListener
import app.promo.fullreduce.OpenCartAction
import app.promo.fullreduce.OpenGoodsDetailAction
import app.promo.fullreduce.RefreshFullReduceAction
import app.promo.fullreduce.RefreshModeCallback
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class ManJianZhuanQuActivity : BaseActivity() {
    companion object {
        /**
         * With a fragment, the result returns to that fragment's onActivityResult; otherwise it
         * returns to the activity's, under requestCode.
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, ManJianZhuanQuActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        // page and requestData under the accessor names Java callers use
        @JvmStatic fun `access$setPage$p`(activity: ManJianZhuanQuActivity, page: Int) { activity.page = page }
        @JvmStatic fun `access$loadData`(activity: ManJianZhuanQuActivity, mode: MyRefresView.RefreshMode) { activity.requestData(mode) }
    }

    /**
     * Page sent with the next request. It starts at 1, and in this class only the companion
     * accessor changes it.
     */
    @JvmField var page = 1
    @JvmField val items = ArrayList<Product>()
    /**
     * Built together with the activity object, before onCreate, so it is ready to attach to the
     * grid; the adapter reports item actions to OpenGoodsDetailAction as an Int.
     */
    @JvmField val gridAdapter = FullReduceGoodsAdapter(this, R.layout.gridview_manjianzhuanqu_item, OpenGoodsDetailAction(this) as (Int) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_man_jian_zhuan_qu)
        setFullScreen(false)

        // The cast throws ClassCastException unless the refresh view's content is a PullGridView.
        // 10 dp is about 30 px on a density-3 screen, used for padding and both spacings.
        val gridView = findViewById<MyRefresView>(ViewIds.actMainJianZhuanQuMyRefresh).contentView as PullGridView
        gridView.apply {
            val dp10 = DensityUtil.dip2px(10f)
            setNumColumns(2)
            setPadding(dp10, dp10, dp10, dp10)
            setHorizontalSpacing(dp10)
            setVerticalSpacing(dp10)
            adapter = gridAdapter

        }


        findViewById<MyRefresView>(ViewIds.actMainJianZhuanQuMyRefresh).setOnRefreshCallback(RefreshModeCallback(this))
        gridView
            .setOnItemClickListener(GoodsItemClickListener(this))


        findViewById<MyHead>(ViewIds.actManJianZhuanQuMyHead).setMenuClickListener( OpenCartAction(this) )
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        requestData(MyRefresView.RefreshMode.NORMAL)
    }

    fun requestData(mode: MyRefresView.RefreshMode) {
        // Always sends the current page. The response text goes to the string callback, and the
        // no-argument callback is built for the same mode.
        ApiClient.INSTANCE.listMJQProducts(
            this, page,
            FullReduceLoadCallback(this, mode) as (String) -> Unit,
            RefreshFullReduceAction(this, mode) as () -> Unit
        )
    }
}
