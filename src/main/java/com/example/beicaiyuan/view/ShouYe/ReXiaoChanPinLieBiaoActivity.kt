package com.example.beicaiyuan.view.ShouYe

import android.os.Bundle
import com.example.beicaiyuan.R
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.ui.goods.GoodsGridAdapter
import app.base.BaseActivity
import app.home.lists.ChanPinItemClickListener
import app.home.lists.ChanPinLoadAction
import app.home.lists.ChanPinRefreshAction
import app.home.lists.HotProductCartCallback
import app.home.lists.HotProductItemClickCallback
import app.home.lists.HotProductListResultCallback
import app.area.LoadingDialog
import com.example.mylibrary.XUtils.Tools.refresh.PullableGridView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil

class ReXiaoChanPinLieBiaoActivity : BaseActivity() {

    var page = 1
    val items: ArrayList<Product> = ArrayList()
    val adapter = GoodsGridAdapter(
        this@ReXiaoChanPinLieBiaoActivity,
        R.layout.gridview_shangpin_item,
        HotProductItemClickCallback(this@ReXiaoChanPinLieBiaoActivity)
    )

    fun loadList(mode: com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode) {
        ApiClient.listHotProductsPaged(
            mContext = this@ReXiaoChanPinLieBiaoActivity,
            page = page,
            callback = HotProductListResultCallback(this@ReXiaoChanPinLieBiaoActivity, mode),
            onFinish = ChanPinRefreshAction(this@ReXiaoChanPinLieBiaoActivity, mode)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_re_xiao_chan_pin_lie_biao)
        setFullScreen(false)

        val pullableGridView = findViewById<MyRefresView>(ViewIds.actReXiaoChanPinLieBiaoMyRefreshView).contentView as PullableGridView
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

        findViewById<MyRefresView>(ViewIds.actReXiaoChanPinLieBiaoMyRefreshView).setOnRefreshCallback(
            ChanPinLoadAction(this@ReXiaoChanPinLieBiaoActivity)
        )

        pullableGridView.setOnItemClickListener(ChanPinItemClickListener(this@ReXiaoChanPinLieBiaoActivity))

        findViewById<MyHead>(ViewIds.actReXiaoChanPinLieBiaoMyHead).setMenuClickListener(
            HotProductCartCallback(this@ReXiaoChanPinLieBiaoActivity)
        )

        LoadingDialog.show(
            mContext = this@ReXiaoChanPinLieBiaoActivity,
            text = getString(R.string.jiaZaiZhong)
        )

        loadList(MyRefresView.RefreshMode.NORMAL)

    }
}
