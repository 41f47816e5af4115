/*
 * Shows a help center: a list of help categories, with articles loaded for one selected category,
 * page by page. onCreate wires the list's adapter, item clicks and refresh, then asks only for the
 * categories. Articles come only when loadHelp runs, using `selectedId` and `pageIndex`. The
 * companion exposes the adapter, a setter for `selectedId` and reloads. The handler and action
 * classes need these to drive the screen from outside.
 */
package com.example.beicaiyuan.view.WoDe.BangZhuZhongXin

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.ids.ViewIds
import app.model.TitledItem
import app.ui.mine.helpcenter.HelpCategoryLoadHandler
import app.ui.mine.helpcenter.HelpCenterAdapter
import app.ui.mine.helpcenter.HelpItemClickListener
import app.ui.mine.helpcenter.HelpListResultHandler
import app.ui.mine.helpcenter.RefreshHelpListAction
import app.ui.mine.helpcenter.RefreshModeAction
import app.ui.mine.helpcenter.ReloadCategoryAction
import app.net.api.ApiClient
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

class BangZhuZhongXinActivity : BaseActivity() {
    /**
     * Starts at 0, so a loadHelp before a category is chosen asks for category 0.
     */
    var selectedId = 0
    /**
     * Holds one list of TitledItem. `helpItems` holds the other, so the handlers can keep
     * categories and articles apart.
     */
    @JvmField val items = ArrayList<TitledItem>()
    /**
     * Pages are counted from 1. This class never moves it forward.
     */
    @JvmField var pageIndex = 1
    @JvmField val helpItems = ArrayList<TitledItem>()
    @JvmField val adapter = HelpCenterAdapter(this, R.layout.list_bangzhuzhongxin_item)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bang_zhu_zhong_xin)
        setFullScreen(false)

        (findViewById<MyRefresView>(ViewIds.actBangZhuZhongXinMyRefreshView).contentView as PullableListView)
            .setAdapter(adapter)
        (findViewById<MyRefresView>(ViewIds.actBangZhuZhongXinMyRefreshView).contentView as PullableListView)
            .setOnItemClickListener(HelpItemClickListener(this))
        findViewById<MyRefresView>(ViewIds.actBangZhuZhongXinMyRefreshView)
            .setOnRefreshCallback(RefreshModeAction(this))

        // Unlike the other screens, no loading dialog is shown before this first request.
        ApiClient.INSTANCE.listHelpArticleCategories(this,
            HelpCategoryLoadHandler(this) as (String) -> Unit,
            ReloadCategoryAction(this) as () -> Unit)
    }

    @JvmOverloads
    fun loadHelp(mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
        ApiClient.INSTANCE.listArticles(this, selectedId, pageIndex,
            HelpListResultHandler(this, mode) as (String) -> Unit,
            RefreshHelpListAction(this, mode) as () -> Unit)
    }

    companion object {
        fun start(context: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(context, BangZhuZhongXinActivity::class.java)
            if (fragment == null) context.startActivityForResult(intent, requestCode)
            else fragment.startActivityForResult(intent, requestCode)
        }
        @JvmStatic
        fun getAdapter(activity: BangZhuZhongXinActivity): HelpCenterAdapter = activity.adapter
        @JvmStatic
        fun setSelectedId(activity: BangZhuZhongXinActivity, id: Int) { activity.selectedId = id }
        @JvmStatic
        fun refreshFrom(activity: BangZhuZhongXinActivity, mode: MyRefresView.RefreshMode) { activity.loadHelp(mode) }
    }
}
