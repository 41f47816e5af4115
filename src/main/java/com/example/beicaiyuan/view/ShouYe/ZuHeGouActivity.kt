/*
 * Lists combination-purchase offers in a pull-to-refresh ListView beneath a header image scaled to
 * the screen width, with pages fetched by ApiClient.listCombinations. onCreate sizes the image,
 * sets top padding and the adapter, wires the refresh callback and cart menu, shows a loading
 * dialog and then requests in NORMAL mode. The loader and refresh helpers receive the activity and
 * the mode. They use its public page and items fields, plus setPage and refreshList, to change the
 * page and reload.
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
import app.home.lists.ZuHeGouCartAction
import app.home.lists.ZuHeGouListLoader
import app.home.lists.ZuHeGouLoadAction
import app.home.lists.ZuHeGouRefreshAction
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class ZuHeGouActivity : BaseActivity() {
    companion object {
        /**
         * Starting from the fragment routes the result to its onActivityResult; with no fragment,
         * the activity receives it.
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, ZuHeGouActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        @JvmStatic fun setPage(activity: ZuHeGouActivity, page: Int) { activity.page = page }
        @JvmStatic fun refreshList(activity: ZuHeGouActivity, mode: MyRefresView.RefreshMode) { activity.requestData(mode) }
    }

    /**
     * Page sent by requestData. It starts at 1, and in this class only setPage changes it.
     */
    @JvmField var page: Int = 1
    @JvmField val items: ArrayList<Product> = ArrayList()

    /** 同一个适配器渲染为 ListView 的行 */
    lateinit var mAdapter: ProductGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_zu_he_gou)
        setFullScreen(false)

        // 顶部图片高宽比 312:640
        findViewById<ImageView>(ViewIds.actZuHeGouImgTuPian).apply {
            val lp = this.layoutParams
            // Height is width times 312/640 in integer math. For example, a 720 px wide screen
            // gives 720 * 312 / 640 = 351 px.
            lp.height = DensityUtil.getScreenWidth() * 312 / 640
            this.layoutParams = lp
        }


        // mAdapter must be set here before anything reads it, and the casts below need a
        // PullableListView as the refresh view's content.
        mAdapter = ProductGridAdapter(this, R.layout.list_shouye_item)
        (findViewById<MyRefresView>(ViewIds.actZuHeGouMyRefresh).contentView as PullableListView)
            .setPadding(0, DensityUtil.dip2px(10f), 0, 0)
        (findViewById<MyRefresView>(ViewIds.actZuHeGouMyRefresh).contentView as PullableListView)
            .setAdapter(mAdapter)

        findViewById<MyRefresView>(ViewIds.actZuHeGouMyRefresh)
            .setOnRefreshCallback(ZuHeGouLoadAction(this))

        findViewById<MyHead>(ViewIds.actZuHeGouMyHead)
            .setMenuClickListener(ZuHeGouCartAction(this))

        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        requestData(MyRefresView.RefreshMode.NORMAL)
    }

    fun requestData(mode: MyRefresView.RefreshMode) {
        ApiClient.INSTANCE.listCombinations(
            this, page,
            ZuHeGouListLoader(this, mode) as (String) -> Unit,
            ZuHeGouRefreshAction(this, mode) as () -> Unit
        )
    }
}
