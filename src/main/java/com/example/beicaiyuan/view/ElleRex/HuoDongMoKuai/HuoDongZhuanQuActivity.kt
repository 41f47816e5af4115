/*
 * Shows an activity zhuanqu as a header row above a pull-to-refresh list of the Reply2 entries
 * kept in items. onCreate reads the "id" extra, wires the adapter, item-click listener and header,
 * then requests getActivityIndex for that id. loadList requests the page held in page through
 * listActivities, and loadData requests listTopActivities. openItem sends likeActivity for one
 * entry. None of these three methods sends zhuanQuId.
 */
package com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.ids.ViewIds
import app.model.Reply2
import app.net.api.ApiClient
import app.ellerex.huodong.zhuanqu.RefreshModeCallback
import app.ellerex.huodong.zhuanqu.HeadProgressCallback
import app.modules.main.ui.ellerex.huodong.ZhuanQuItemAdapter
import app.ellerex.huodong.zhuanqu.ZhuanQuItemClickListener
import app.modules.main.ui.ellerex.huodong.ZhuanQuItemSelectCallback
import app.modules.main.ui.ellerex.huodong.ZhuanQuIndexCallback
import app.modules.main.ui.ellerex.huodong.ZhuanQuIndexErrorCallback
import app.modules.main.ui.ellerex.huodong.ZhuanQuLikeHandler
import app.modules.main.ui.ellerex.huodong.ZhuanQuListCallback
import app.ellerex.huodong.zhuanqu.ZhuanQuRefreshAction as ZhuanQuListRefreshAction
import app.modules.main.ui.ellerex.huodong.ZhuanQuTopCallback
import app.modules.main.ui.ellerex.huodong.ZhuanQuTopErrorCallback
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class HuoDongZhuanQuActivity : BaseActivity() {
    var zhuanQuId = 0
    @JvmField var page = 1
    /**
     * openItem looks up entries in this list by index.
     */
    @JvmField val items = ArrayList<Reply2>()
    lateinit var mHead: View
    /**
     * The adapter and its select callback are built during construction, before onCreate runs.
     */
    @JvmField val adapter = ZhuanQuItemAdapter(this, R.layout.list_huodong_mokuao_zhuanqu_item, ZhuanQuItemSelectCallback(this))
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_huo_dong_mokuaizhuan_qu)
        zhuanQuId = intent.getIntExtra("id", 0)
        val refresh = findViewById<MyRefresView>(ViewIds.actHuoDongZhuanQuMyRefreshView)
        (refresh.contentView as PullableListView).adapter = adapter
        refresh.setOnRefreshCallback(RefreshModeCallback(this))
        (refresh.contentView as PullableListView).setOnItemClickListener(ZhuanQuItemClickListener(this))
        mHead = layoutInflater.inflate(R.layout.list_huodong_mokuai_zhuanqu_head, null)
        (refresh.contentView as PullableListView).addHeaderView(mHead)
        (refresh.contentView as PullableListView).setCallBackChecked(HeadProgressCallback(this))
        // Asks for the zhuanqu index by id; the list itself is fetched by loadList.
        ApiClient.INSTANCE.getActivityIndex(this, zhuanQuId, ZhuanQuIndexCallback(this), ZhuanQuIndexErrorCallback(this))
    }

    fun loadList(mode: MyRefresView.RefreshMode) {
        // Both handlers receive mode, so each reply's handlers hold the mode of the call that sent
        // it.
        ApiClient.INSTANCE.listActivities(this, page, ZhuanQuListCallback(this, mode), ZhuanQuListRefreshAction(this, mode))
    }

    fun loadData() {
        ApiClient.INSTANCE.listTopActivities(this, ZhuanQuTopCallback(this), ZhuanQuTopErrorCallback(this))
    }

    fun openItem(position: Int) {
        // position must lie within items, or this throws IndexOutOfBoundsException; the like
        // handler receives the same position.
        ApiClient.INSTANCE.likeActivity(this, items[position].id, ZhuanQuLikeHandler(this, position), null)
    }

    companion object {
        fun start(act: Activity, fragment: Fragment?, zhuanQuId: Int, requestCode: Int) {
            val intent = Intent(act, HuoDongZhuanQuActivity::class.java)
            // Stores the id under "id", the key onCreate reads.
            intent.putExtra("id", zhuanQuId)
            fragment?.startActivityForResult(intent, requestCode) ?: act.startActivityForResult(intent, requestCode)
        }
    }
}
