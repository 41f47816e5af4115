/*
 * Lists products for one category in a two-column pull-to-refresh grid. The category comes from
 * the "type" extra set by Launcher.start. onCreate uses it to pick the heading text and background
 * image, and loadList uses it to pick the request: 0 fetches the pick list, and any other value
 * fetches that category page by page. The paging state (type, page, items, adapter) lives on the
 * activity. Each result, refresh, item-click and cart callback receives this activity. The
 * companion also gives Java callers static forms of start, accessors for page and adapter, and a
 * refreshList that calls loadList.
 */
package com.example.beicaiyuan.view.ShouYe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.example.beicaiyuan.R
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.ui.goods.GoodsGridAdapter
import app.base.BaseActivity
import app.home.lists.CategoryCartCallback
import app.home.lists.CategoryItemClickCallback
import app.home.lists.CategoryItemClickListener
import app.home.lists.CategoryListResultCallback
import app.home.lists.CategoryMoreResultCallback
import app.home.lists.CategoryPageRefreshCallback
import app.home.lists.CategoryRefreshCallback
import app.home.lists.CategoryRefreshTypeCallback
import app.area.LoadingDialog
import app.util.refresh.PullGridView as PullableGridView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class LeiXingLieBiaoActivity : BaseActivity() {

    /**
     * The initial 0 is replaced in onCreate. A missing extra gives -1, which matches no branch of
     * the when and is sent to listProductsByCategory as the category.
     */
    @JvmField var type = 0
    @JvmField var page = 1
    @JvmField val items = ArrayList<Product>()
    @JvmField val adapter = GoodsGridAdapter(
        this@LeiXingLieBiaoActivity,
        R.layout.gridview_shangpin_item,
        CategoryItemClickCallback(this@LeiXingLieBiaoActivity)
    )

    /**
     * Type 0 calls listPickProducts without a category. Every other value, including -1, calls
     * listProductsByCategory with type. In both cases page and mode are passed unchanged to the
     * two callbacks.
     */
    fun loadList(mode: MyRefresView.RefreshMode) {
        if (type == 0) {
            ApiClient.INSTANCE.listPickProducts(
                this@LeiXingLieBiaoActivity,
                page,
                CategoryMoreResultCallback(this@LeiXingLieBiaoActivity, mode),
                CategoryRefreshCallback(this@LeiXingLieBiaoActivity, mode)
            )
        } else {
            ApiClient.INSTANCE.listProductsByCategory(
                this@LeiXingLieBiaoActivity,
                page,
                type,
                CategoryListResultCallback(this@LeiXingLieBiaoActivity, mode),
                CategoryPageRefreshCallback(this@LeiXingLieBiaoActivity, mode)
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lei_xing_lie_biao)
        setFullScreen(false)

        type = intent.getIntExtra("type", -1)

        // Each matched type sets its own heading string and background. Any other value keeps
        // whatever the layout defines.
        when (type) {
            0 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("全国甄选")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.quanguozhenxuan_beijing)
            }

            // Types 12, 11 and 79 all use youjishucai_beijing as the background; only their
            // heading text differs.
            12 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("宅配卡")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.youjishucai_beijing)
            }

            94 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("粮油蛋肉")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.liangyou_beijing)
            }

            93 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("新鲜水果")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.shuiguo_beijing)
            }

            83 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("有机蔬菜")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.shucai_beijing)
            }

            11 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("礼品卡")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.youjishucai_beijing)
            }

            79 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("米面油粮")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.youjishucai_beijing)
            }

            86 -> {
                findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setHead("礼盒")
                findViewById<ImageView>(ViewIds.actLeiXingLieBiaoImgBeiJing)
                    .setImageResource(R.mipmap.liping_beijing)
            }

        }


        // The refresh view's contentView must be a PullGridView, or this cast throws. The grid
        // gets two columns and 10dp of padding and spacing, converted to pixels by DensityUtil.
        val pullableGridView = findViewById<MyRefresView>(ViewIds.actLeiXingLieBiaoMyRefreshView).contentView as PullableGridView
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

        findViewById<MyRefresView>(ViewIds.actLeiXingLieBiaoMyRefreshView).setOnRefreshCallback(
            CategoryRefreshTypeCallback(this@LeiXingLieBiaoActivity)
        )

        pullableGridView.setOnItemClickListener(CategoryItemClickListener(this@LeiXingLieBiaoActivity))

        // Shown before the first request. Nothing in this class dismisses it.
        LoadingDialog.show(
            this@LeiXingLieBiaoActivity,
            getString(R.string.jiaZaiZhong)
        )

        // First load uses the page field's starting value of 1.
        loadList(MyRefresView.RefreshMode.NORMAL)

        findViewById<MyHead>(ViewIds.actLeiXingLieBiaoMyHead).setMenuClickListener(
            CategoryCartCallback(this@LeiXingLieBiaoActivity)
        )
    }


    companion object Launcher {
        /**
         * With no fragment, the result comes back to the activity. requestCode defaults to 0 for
         * Kotlin callers.
         */
        fun start(
            activity: Activity,
            mContext: androidx.fragment.app.Fragment? = null,
            type: Int,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, LeiXingLieBiaoActivity::class.java)
            intent.putExtra("type", type)
            if (mContext == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                mContext.startActivityForResult(intent, requestCode)
            }
        }
        // the forms Java callers use: the companion as a field, the default-mask start and the accessors
        @JvmField val companion = this
        /**
         * A mask bit of value 2 replaces mContext with null, and a bit of value 8 replaces
         * requestCode with 0. Other bits are ignored. For example, mask 10 launches from the
         * activity with requestCode 0, while mask 0 passes both arguments through.
         */
        @JvmStatic fun start(launcher: Launcher, activity: Activity, mContext: androidx.fragment.app.Fragment?, type: Int, requestCode: Int, mask: Int) =
            launcher.start(activity, if (mask and 2 != 0) null else mContext, type, if (mask and 8 != 0) 0 else requestCode)
        /**
         * The static accessors read the activity's fields or call its loadList directly, so they
         * see the same state as the instance.
         */
        @JvmStatic fun getPage(activity: LeiXingLieBiaoActivity) = activity.page
        @JvmStatic fun getAdapter(activity: LeiXingLieBiaoActivity) = activity.adapter
        @JvmStatic fun refreshList(activity: LeiXingLieBiaoActivity, mode: MyRefresView.RefreshMode) { activity.loadList(mode) }
    }
}
