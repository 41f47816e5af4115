/*
 * Shows a two-column product grid for the type passed in the launch intent, with a title and a
 * background image taken from the intent extras. `start` packs those extras into the intent and
 * launches through the fragment when one is given, otherwise through the activity. `onCreate` sets
 * up the header, the image and the grid, and binds the grid to the `adapter` field. It then
 * registers the refresh and item-click objects, shows the loading dialog and requests the first
 * page. `loadData` reads `page` and `type` at call time, and the companion's `setPage` and
 * `refreshWithMode` let outside objects change the page and start a reload.
 */
package com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ui.widget.ImageLoader
import app.util.refresh.PullGridView
import app.ids.ViewIds
import app.net.api.ApiClient
import app.model.Product
import app.ui.goods.GoodsGridAdapter
import app.shouye.recommend.BackgroundHeightAction
import app.shouye.recommend.OpenCartAction
import app.shouye.recommend.RecommendItemAction
import app.shouye.recommend.RecommendItemClickListener
import app.shouye.recommend.RecommendRefreshAction
import app.shouye.recommend.RecommendRefreshModeAction
import app.shouye.recommend.RecommendResultHandler
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class XiaoBeiTuiJianActivity : BaseActivity() {
    companion object {
        const val PARAM_TYPE = "type"
        const val PARAM_TITLE = "biaoTi"
        const val PARAM_IMAGE = "tuPian"

        fun start(
            source: Activity,
            launcher: Fragment? = null,
            type: Int,
            title: String,
            image: String,
            requestCode: Int = 0
        ) {
            val intent = Intent(source, XiaoBeiTuiJianActivity::class.java).also {
                it.putExtra(PARAM_TYPE, type)
                it.putExtra(PARAM_TITLE, title)
                it.putExtra(PARAM_IMAGE, image)
            }
            // With no fragment the activity launches, so the result comes back to the activity;
            // otherwise it comes back to the fragment's `onActivityResult` under the same
            // `requestCode`, which defaults to 0.
            if (launcher == null) {
                source.startActivityForResult(intent, requestCode)
            } else {
                launcher.startActivityForResult(intent, requestCode)
            }
        }
        // start under the default-mask form Java callers use (bit 2: launcher omitted, bit 32: requestCode omitted)
        fun `start$default`(companion: Companion, source: Activity, launcher: Fragment?, type: Int, title: String, image: String, requestCode: Int, mask: Int) =
            companion.start(source, if (mask and 2 != 0) null else launcher, type, title, image, if (mask and 32 != 0) 0 else requestCode)
        /**
         * `loadData` reads `page` only when it runs, so a value set here is used by the next
         * request, not by one already sent.
         */
        @JvmStatic fun setPage(activity: XiaoBeiTuiJianActivity, page: Int) { activity.page = page }
        @JvmStatic fun refreshWithMode(activity: XiaoBeiTuiJianActivity, mode: MyRefresView.RefreshMode) { activity.loadData(mode) }
    }

    /**
     * Stays -1 until `onCreate` runs, and stays -1 if the intent has no type extra, because that
     * is also the `getIntExtra` fallback.
     */
    var type: Int = -1
    @JvmField var page: Int = 1
    @JvmField val items = ArrayList<Product>()
    /**
     * Created as a field initializer, so this one instance exists before `onCreate` attaches it to
     * the grid.
     */
    @JvmField val adapter = GoodsGridAdapter(this, R.layout.gridview_shangpin_item, RecommendItemAction(this) as (Int) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiao_bei_tui_jian)
        setFullScreen(false)

        type = intent.getIntExtra(PARAM_TYPE, -1)

        // `getStringExtra` yields null when the title extra is missing, and that value goes to
        // `setHead` as it is.
        findViewById<MyHead>(ViewIds.actXiaoBeiTuiJianMyHead).setHead(intent.getStringExtra(PARAM_TITLE))
        ImageLoader.loadImageWithCallback(ImageLoader.instance,
            findViewById(ViewIds.actXiaoBeiTuiJianImgBeiJing),
            intent.getStringExtra(PARAM_IMAGE),
            BackgroundHeightAction(this), 0, 0, 0, 56
        )

        // The refresh view's content must be a `PullGridView`, or this cast throws a
        // `ClassCastException`.
        val grid = findViewById<MyRefresView>(ViewIds.actXiaoBeiTuiJianMyRefreshView).contentView
            .let { it as PullGridView }.also { grid ->
                grid.numColumns = 2
                // `dip2px` scales 10 dp by the screen density; at density 3.0 each side gets 30
                // px.
                grid.setPadding(DensityUtil.dip2px(10f), DensityUtil.dip2px(10f), DensityUtil.dip2px(10f), DensityUtil.dip2px(10f))
                grid.horizontalSpacing = DensityUtil.dip2px(10f)
                grid.verticalSpacing = DensityUtil.dip2px(10f)
                grid.adapter = adapter
            }

        // Looks up the same refresh view as above, this time to attach the callback that receives
        // the refresh mode.
        findViewById<MyRefresView>(ViewIds.actXiaoBeiTuiJianMyRefreshView)
            .setOnRefreshCallback(RecommendRefreshModeAction(this))
        grid.setOnItemClickListener(RecommendItemClickListener(this))

        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        // The first request goes out with `page` still at its initial 1.
        loadData(MyRefresView.RefreshMode.NORMAL)

        findViewById<MyHead>(ViewIds.actXiaoBeiTuiJianMyHead).setMenuClickListener(OpenCartAction(this))
    }

    /**
     * Each call builds new result and refresh objects that carry this activity and the given mode,
     * so an overlapping request keeps its own mode.
     */
    fun loadData(mode: MyRefresView.RefreshMode) {
        ApiClient.INSTANCE.listProductsByTag(
            this,
            page,
            type,
            RecommendResultHandler(this, mode) as (String) -> Unit,
            RecommendRefreshAction(this, mode) as () -> Unit
        )
    }
}
