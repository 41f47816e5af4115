/*
 * Shows a paged list of products in a pull-to-refresh view, with item clicks and a header menu
 * action. Each listener and callback is its own object that holds the activity. Each load sends
 * the current `pageIndex` and `pageCount`. This class never changes either value, so the callbacks
 * given the activity are the only place paging can move forward or reset.
 */
package com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.core.main.view.home.delivery.MatchAdapter
import app.core.main.view.home.delivery.MatchItemClickListener
import app.core.main.view.home.delivery.MatchItemProvider
import app.zhibo.match.MatchListRefresher
import app.core.main.view.home.delivery.MatchLoadSuccess
import app.core.main.view.home.delivery.MatchMenuClickListener
import app.core.main.view.home.delivery.MatchRefreshCallback
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView

class ZhaiPeiZhuanQuActivity : BaseActivity() {

    var pageCount = 0
    /**
     * Pages are counted from 1. The first request asks for page 1.
     */
    @JvmField var pageIndex = 1
    @JvmField val items = ArrayList<Product>()

    @JvmField val adapter = MatchAdapter(this, R.layout.list_zhaipeizhuanqu_item, MatchItemProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zhai_pei_zhuan_qu)
        setFullScreen(false)

        (findViewById<MyRefresView>(ViewIds.actZhaiPeiZhuanQuMyRefreshView).contentView as PullableListView).adapter = adapter
        findViewById<MyRefresView>(ViewIds.actZhaiPeiZhuanQuMyRefreshView)
            .setOnRefreshCallback(MatchRefreshCallback(this))
        (findViewById<MyRefresView>(ViewIds.actZhaiPeiZhuanQuMyRefreshView).contentView as PullableListView)
            .setOnItemClickListener(MatchItemClickListener(this))
        findViewById<MyHead>(ViewIds.actZhaiPeiZhuanQuMyHead)
            .setMenuClickListener(MatchMenuClickListener(this))

        // The extra false argument sets this dialog apart from the two-argument calls on the other
        // screens.
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong), false)
        loadPage()
    }

    fun loadPage(mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
        ApiClient.INSTANCE.listTopCardProducts(this, pageIndex, pageCount,
            MatchLoadSuccess(this, mode),
            MatchListRefresher(this, mode) as () -> Unit)
    }

    companion object {
        /**
         * The defaults let Kotlin callers leave out the fragment and request code. Without a
         * fragment, the result returns to the activity with request code 0.
         */
        fun start(context: Activity, fragment: Fragment? = null, requestCode: Int = 0) {
            val intent = Intent(context, ZhaiPeiZhuanQuActivity::class.java)
            if (fragment == null) context.startActivityForResult(intent, requestCode)
            else fragment.startActivityForResult(intent, requestCode)
        }
        @JvmStatic
        fun refreshFrom(activity: ZhaiPeiZhuanQuActivity, mode: MyRefresView.RefreshMode)
            { activity.loadPage(mode) }
    }
}
