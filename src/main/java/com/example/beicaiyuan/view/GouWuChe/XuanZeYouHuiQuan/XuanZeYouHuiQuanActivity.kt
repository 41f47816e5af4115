/*
 * Shows a list of coupons that the caller passes in as a JSON string on the launching intent.
 * Launcher.start puts that string under the "json" extra and starts the screen for a result.
 * onCreate first sets up the list view: pulling is turned off, the list gets top padding, and the
 * adapter and click listener are attached. It then parses the string, turns each "couponList"
 * entry into a Banner, and gives the finished list to the adapter.
 */
package com.example.beicaiyuan.view.GouWuChe.XuanZeYouHuiQuan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.dialog.MessageDialog
import app.net.JsonHelper
import app.ids.ViewIds
import app.model.Banner
import app.purchase.coupon.CouponAdapter
import app.purchase.coupon.CouponItemClickListener
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import org.json.JSONException
import org.json.JSONObject
import org.xutils.common.util.DensityUtil

class XuanZeYouHuiQuanActivity : BaseActivity() {
    /**
     * Filled only in onCreate and passed to the adapter as a whole once parsing is finished.
     */
    private val coupons = arrayListOf<Banner>()
    /**
     * Built when the activity object is created, with the row layout for each coupon; it is
     * attached to the list view in onCreate.
     */
    private val adapter = CouponAdapter(this, R.layout.list_xuanzeyouhuiquan_item)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_xuan_ze_you_hui_quan)
        this.setFullScreen(false)

        // Both pull flags are off because the data comes only from the intent, and this screen has
        // no reload path.
        this.findViewById<MyRefresView>(ViewIds.actXuanZeYouHuiQuanMyRefreshView).setPullEnabled(false, false)
        (this.findViewById<MyRefresView>(ViewIds.actXuanZeYouHuiQuanMyRefreshView).contentView as PullableListView).setPadding(0, DensityUtil.dip2px(10f), 0, 0)
        (this.findViewById<MyRefresView>(ViewIds.actXuanZeYouHuiQuanMyRefreshView).contentView as PullableListView).adapter = this.adapter
        (this.findViewById<MyRefresView>(ViewIds.actXuanZeYouHuiQuanMyRefreshView).contentView as PullableListView).onItemClickListener = CouponItemClickListener(this)

        this.coupons.clear()
        // The key must match the one Launcher.start writes.
        val json = this.intent.getStringExtra("json")
        // If the JSON is malformed, the stack trace is printed and a message dialog is shown. An
        // empty JSONObject is used instead, so the rest of onCreate still runs rather than
        // stopping here.
        val root = try {
            JSONObject(json.trim().toString())
        } catch (exc: JSONException) {
            exc.printStackTrace()
            MessageDialog.`show$default`(MessageDialog.INSTANCE, this, null, "返回Json异常", null, null, 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 65530)
            JSONObject()
        }

        // Each element of "couponList" becomes one Banner. Its fields are read by key in the order
        // the Banner constructor takes them.
        val arrayYouHuiQuan = JsonHelper.instance.getJsonArray(root, "couponList")
        for (i in 0 until arrayYouHuiQuan.length()) {
            this.coupons += Banner(
                    JsonHelper.instance.getInt(arrayYouHuiQuan.getJSONObject(i), "id"),
                    JsonHelper.instance.getString(arrayYouHuiQuan.getJSONObject(i), "name"),
                    JsonHelper.instance.getFloat(arrayYouHuiQuan.getJSONObject(i), "attrSub"),
                    JsonHelper.instance.getFloat(arrayYouHuiQuan.getJSONObject(i), "attrFull"),
                    JsonHelper.instance.getLong(arrayYouHuiQuan.getJSONObject(i), "beginDate"),
                    JsonHelper.instance.getLong(arrayYouHuiQuan.getJSONObject(i), "endDate"),
                    JsonHelper.instance.getString(arrayYouHuiQuan.getJSONObject(i), "code"),
                    JsonHelper.instance.getBoolean(arrayYouHuiQuan.getJSONObject(i), "isUsed"),
                    JsonHelper.instance.getBoolean(arrayYouHuiQuan.getJSONObject(i), ""))
        }
        // Called after the loop, so the adapter is updated once with the complete list.
        this.adapter.setDataAndUpdate(this.coupons)
    }

    companion object Launcher {
        /**
         * If a fragment is given, the result goes to that fragment's onActivityResult. If fragment
         * is null, it goes to the activity. The requestCode lets the caller tell this result apart
         * from others.
         */
        fun start(activity: Activity, fragment: androidx.fragment.app.Fragment?, json: String, requestCode: Int) {
            val intent = Intent(activity, XuanZeYouHuiQuanActivity::class.java)
            intent.putExtra("json", json)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }
}
