package com.example.beicaiyuan.view.WoDe.YuEJiFen

import android.os.Bundle
import app.ids.ViewIds
import app.model.Coupon
import app.net.api.ApiClient
import app.points.list.PointsListAdapter
import app.points.list.PointsRefreshAction
import app.points.list.PointsRefreshHandler
import app.points.list.PointsResultHandler
import app.base.BaseActivity
import app.util.ViewUtils
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * Points history list. It has no page counter of its own.
 */
class JiFenActivity : BaseActivity() {

    val records = ArrayList<Coupon>()
    val adapter = PointsListAdapter(this, R.layout.list_jifen_jilu_item)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This method is called when the activity is created. It initializes the activity and sets up its properties.
        super.onCreate(savedInstanceState)

        // Set the layout for the activity, which defines the UI.
        setContentView(R.layout.activity_ji_fen)

        // Set the activity to be non-fullscreen.
        setFullScreen(false)

        // Attach the adapter to the list inside the refresh view
        (findViewById<MyRefresView>(ViewIds.actJiFenMyRefreshView).contentView as PullableListView)
            .adapter = adapter

        // Set the refresh callback of the refresh view
        findViewById<MyRefresView>(ViewIds.actJiFenMyRefreshView).setOnRefreshCallback(PointsRefreshHandler(this))

        // Clear the existing records list.
        records.clear()

        // Add five records with empty values to the records list.
        ViewUtils.addCoupon(0, "", "", "", records)
        ViewUtils.addCoupon(0, "", "", "", records)
        ViewUtils.addCoupon(0, "", "", "", records)
        ViewUtils.addCoupon(0, "", "", "", records)
        ViewUtils.addCoupon(0, "", "", "", records)

        // Only these placeholder rows are shown at first, because onCreate never calls loadData.
        // Real data comes only after a refresh reaches loadPage.
        adapter.setDataAndUpdate(records)
    }

    companion object {
        /**
         * Returns the activity's own list, not a copy, so changes made by callers show up in
         * records.
         */
        @JvmStatic
        fun getRecords(activity: JiFenActivity): ArrayList<Coupon> {
            return activity.records
        }

        @JvmStatic
        fun onPageChanged(activity: JiFenActivity, page: Int) {

        }

        @JvmStatic
        fun loadPage(activity: JiFenActivity, mode: MyRefresView.RefreshMode) {
            activity.loadData(mode)
        }
    }

    fun loadData(mode: MyRefresView.RefreshMode) {
        // Always passes 0 and never a page number, so a refresh and a load-more send the same
        // request.
        ApiClient.INSTANCE.getBasePage(this, 0, PointsResultHandler(this, mode) as (String) -> Unit, PointsRefreshAction(this, mode) as () -> Unit);
    }

}
