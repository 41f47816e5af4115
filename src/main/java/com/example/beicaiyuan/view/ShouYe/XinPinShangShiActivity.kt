/*
 * Lists newly launched products in a pull-to-refresh ListView under a header image sized to the
 * screen width, loading pages through ApiClient.listNewProducts. onCreate sizes the image,
 * attaches the adapter, wires the refresh and cart-menu callbacks, shows a loading dialog and then
 * requests in NORMAL mode. The loader and refresh helpers receive the activity and the mode. They
 * work through its public page and items fields and the setPage and refreshList helpers.
 */
package com.example.beicaiyuan.view.ShouYe

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.home.lists.ProductGridAdapter
import app.home.lists.XinPinCartAction
import app.home.lists.XinPinListLoader
import app.home.lists.XinPinLoadAction
import app.home.lists.XinPinRefreshAction
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class XinPinShangShiActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, XinPinShangShiActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        /**
         * Lets code outside the class set the page and re-run requestData with a given refresh
         * mode.
         */
        @JvmStatic fun setPage(activity: XinPinShangShiActivity, page: Int) { activity.page = page }
        @JvmStatic fun refreshList(activity: XinPinShangShiActivity, mode: MyRefresView.RefreshMode) { activity.requestData(mode) }
    }

    @JvmField var page: Int = 1
    @JvmField val items: ArrayList<Product> = ArrayList()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ProductGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_xin_pin_shang_shi)
        setFullScreen(false)

        // 顶部图片高宽比 312:640
        findViewById<ImageView>(ViewIds.actXinPinShangShiImgTuPian).apply {
            val lp = layoutParams
            // Integer math keeps the 312:640 ratio. For example, a 1080 px wide screen gives 1080
            // * 312 / 640 = 526 px, with the fraction dropped.
            lp.height = DensityUtil.getScreenWidth() * 312 / 640
            layoutParams = lp
        }


        // Both casts below require the refresh view's content to be a PullableListView, and only
        // the top gets 10 dp of padding.
        mAdapter = ProductGridAdapter(this, R.layout.list_shouye_item)
        (findViewById<MyRefresView>(ViewIds.actXinPinShangShiMyRefresh).contentView as PullableListView)
            .setPadding(0, DensityUtil.dip2px(10f), 0, 0)
        (findViewById<MyRefresView>(ViewIds.actXinPinShangShiMyRefresh).contentView as PullableListView)
            .setAdapter(mAdapter)

        findViewById<MyRefresView>(ViewIds.actXinPinShangShiMyRefresh)
            .setOnRefreshCallback(XinPinLoadAction(this))

        findViewById<MyHead>(ViewIds.actXinPinShangShiMyHead)
            .setMenuClickListener(XinPinCartAction(this))
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        requestData(MyRefresView.RefreshMode.NORMAL)
    }

    fun requestData(mode: MyRefresView.RefreshMode) {
        // Sends whatever page is currently set. The string callback receives the response text,
        // and the no-argument callback is built for the same mode.
        ApiClient.INSTANCE.listNewProducts(
            this, page,
            XinPinListLoader(this, mode) as (String) -> Unit,
            XinPinRefreshAction(this, mode) as () -> Unit
        )
    }

}
