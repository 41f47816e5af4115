/*
 * Shows a pull-to-refresh list of coupons and lets the user draw a coupon through the API client.
 * onCreate sets up the refresh view, attaches the refresh callback and the adapter, shows a
 * loading dialog, then makes the first list request. The callback objects each get the activity,
 * so `coupons` and `adapter` are @JvmField and can be reached from Java. useCoupon looks up
 * `coupons` by the clicked position, so that list must match the rows the adapter shows.
 */
package com.example.beicaiyuan.view.ShouYe.YouHuiQuan

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.area.LoadingDialog
import app.core.main.view.home.coupon.CouponAdapter
import app.core.main.view.home.coupon.CouponDrawCallback
import app.core.main.view.home.coupon.CouponItemClickListener
import app.core.main.view.home.coupon.CouponListFailure
import app.core.main.view.home.coupon.CouponListSuccess
import app.core.main.view.home.coupon.CouponRefreshListener
import app.ids.ViewIds
import app.model.Banner
import app.net.api.ApiClient
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class YouHuiQuanActivity : BaseActivity() {

    @JvmField val coupons = ArrayList<Banner>()
    /**
     * Built while the activity is constructed, before onCreate, so the adapter and its click
     * listener hold the activity from the start.
     */
    @JvmField val adapter = CouponAdapter(this, R.layout.list_youhuiquan_item, CouponItemClickListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_you_hui_quan)
        setFullScreen(false)
        findViewById<MyRefresView>(ViewIds.actYouHuiQuanMyRefreshView).setPullEnabled(true, false)
        (findViewById<MyRefresView>(ViewIds.actYouHuiQuanMyRefreshView).contentView as PullableListView)
            .setPadding(0, DensityUtil.dip2px(10f), 0, 0)
        findViewById<MyRefresView>(ViewIds.actYouHuiQuanMyRefreshView).setOnRefreshCallback(CouponRefreshListener(this))
        (findViewById<MyRefresView>(ViewIds.actYouHuiQuanMyRefreshView).contentView as PullableListView).setAdapter(adapter)
        // The dialog covers only the first load. Pull refreshes go through refreshFrom and do not
        // show it.
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        loadCoupons(MyRefresView.RefreshMode.NORMAL)
    }

    /**
     * The mode is passed only to the failure callback. The success callback gets just the
     * activity.
     */
    fun loadCoupons(mode: MyRefresView.RefreshMode) {
        ApiClient.INSTANCE.listCards(this,
            CouponListSuccess(this),
            CouponListFailure(this, mode))
    }

    /**
     * A position outside `coupons` throws IndexOutOfBoundsException. The request sends the
     * coupon's own `index`, not the list position.
     */
    fun useCoupon(position: Int) {
        ApiClient.INSTANCE.drawCoupon(this, coupons[position].index,
            CouponDrawCallback(this), null)
    }

    companion object {
        /**
         * When a fragment is given, the result goes back to that fragment's onActivityResult.
         * Otherwise it goes to the activity.
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, YouHuiQuanActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        /**
         * Lets Java callbacks start a reload in a given refresh mode without using the Kotlin
         * default.
         */
        @JvmStatic
        fun refreshFrom(activity: YouHuiQuanActivity, mode: MyRefresView.RefreshMode)
            { activity.loadCoupons(mode) }
        @JvmStatic
        fun useCouponAt(activity: YouHuiQuanActivity, position: Int)
            { activity.useCoupon(position) }
    }
}
