/*
 * Shows the gift product grid. It is a two-column pull-to-refresh grid filled by
 * listProductsByCategory, using the category from the "type" extra and the current page.
 * GiftListResultCallback and GiftRefreshCallback receive the results and refresh completion, along
 * with this activity and the mode. Item clicks, the cart menu and the two tab labels are handled
 * by listener objects that are also given the activity. The companion starts the screen and offers
 * Java callers a refreshList.
 */
package com.example.beicaiyuan.view.ShouYe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.example.beicaiyuan.R
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.ui.goods.GoodsGridAdapter
import app.base.BaseActivity
import app.home.lists.GiftCartCallback
import app.home.lists.GiftComboTabListener
import app.home.lists.GiftCouponTabListener
import app.home.lists.GiftItemClickCallback
import app.home.lists.GiftItemClickListener
import app.home.lists.GiftListResultCallback
import app.home.lists.GiftRefreshCallback
import app.home.lists.GiftRefreshTypeCallback
import app.area.LoadingDialog
import app.util.refresh.PullGridView as PullableGridView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class LiWuActivity : BaseActivity() {

    /**
     * 11 is only the initial value. onCreate overwrites it with the extra, or with -1 if the extra
     * is absent.
     */
    @JvmField var type = 11
    @JvmField var page = 1
    @JvmField val items = ArrayList<Product>()
    @JvmField val adapter = GoodsGridAdapter(
        this@LiWuActivity,
        R.layout.gridview_shangpin_item,
        GiftItemClickCallback(this@LiWuActivity)
    )

    /**
     * mode defaults to NORMAL, which is how onCreate makes the first request.
     */
    fun loadList(mode: com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode = com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode.NORMAL) {
        ApiClient.INSTANCE.listProductsByCategory(
            this@LiWuActivity,
            page,
            type,
            GiftListResultCallback(this@LiWuActivity, mode),
            GiftRefreshCallback(this@LiWuActivity, mode)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_li_wu)
        setFullScreen(false)

        type = intent.getIntExtra("type", -1)

        // The refresh view's contentView must be a PullGridView. The grid gets two columns and
        // 10dp of padding and spacing, converted to pixels.
        val pullableGridView = findViewById<MyRefresView>(ViewIds.actLiWuMyRefreshView).contentView as PullableGridView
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

        findViewById<MyRefresView>(ViewIds.actLiWuMyRefreshView).setOnRefreshCallback(
            GiftRefreshTypeCallback(this@LiWuActivity)
        )

        pullableGridView.setOnItemClickListener(GiftItemClickListener(this@LiWuActivity))

        // Shown before the first request. Nothing in this class dismisses it.
        LoadingDialog.show(
            this@LiWuActivity,
            getString(R.string.jiaZaiZhong)
        )

        loadList()

        findViewById<MyHead>(ViewIds.actLiWuMyHead).setMenuClickListener(
            GiftCartCallback(this@LiWuActivity)
        )


        // The two tab labels each get their own listener object, and both receive this activity.
        findViewById<TextView>(ViewIds.actLiWuTvLiPinKa).setOnClickListener(
            GiftCouponTabListener(this@LiWuActivity)
        )

        findViewById<TextView>(ViewIds.actLiWuTvZuHeLiHe).setOnClickListener(
            GiftComboTabListener(this@LiWuActivity)
        )
    }


    companion object Launcher {
        fun start(
            activity: Activity,
            mContext: androidx.fragment.app.Fragment?,
            type: Int,
            requestCode: Int
        ) {
            val intent = Intent(activity, LiWuActivity::class.java)
            intent.putExtra("type", type)
            // With no fragment, the result comes back to the activity. Otherwise it comes back to
            // the fragment.
            if (mContext == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                mContext.startActivityForResult(intent, requestCode)
            }
        }
        // loadList under the name and default-mask form Java callers use (bit 1: mode omitted)
        @JvmStatic @JvmOverloads fun refreshList(activity: LiWuActivity, mode: MyRefresView.RefreshMode?, mask: Int = 0) =
            activity.loadList(if (mask and 1 != 0) MyRefresView.RefreshMode.NORMAL else mode!!)
    }
}
