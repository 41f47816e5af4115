/*
 * Shows one zhuanqu's posts in a pull-to-refresh list view, with an inflated header row on top.
 * onCreate reads the "id" extra, wires the adapter, header and listeners, then fetches the zhuanqu
 * itself through viewPlate. Pages of posts come from requestList, which sends listPosts with
 * whatever page number and size it is given. Paging and list state sit in public fields so that
 * helper objects built with this activity can reach them. Returning here with RESULT_OK restarts
 * the list at page 1.
 */
package com.example.beicaiyuan.view.ElleRex

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.ids.ViewIds
import app.model.Reply2
import app.net.api.ApiClient
import app.ellerex.detail.HeadColorHandler
import app.ellerex.detail.OpenCommentAction
import app.ellerex.detail.OpenCommentListAction
import app.ellerex.detail.PostAdapter
import app.ellerex.detail.RetryClickListener
import app.ellerex.detail.ZhuanQuHeadLoader
import app.ellerex.detail.ZhuanQuHeadResetAction
import app.ellerex.detail.ZhuanQuListHandler
import app.ellerex.detail.ZhuanQuRefreshAction
import app.ellerex.detail.ZhuanQuRefreshToggle
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ElleRexZhuanQuActivity : BaseActivity() {
    /**
     * Stays 0 when the extra is missing; every viewPlate and listPosts call sends this value.
     */
    @JvmField var zhuanQuId = 0
    /**
     * requestList reads neither counter, so a caller must take pageNo from these fields itself.
     */
    @JvmField var page = 1
    @JvmField var refreshPage = 1
    @JvmField val items = ArrayList<Reply2>()
    /**
     * Set in onCreate; reading it earlier, getHead included, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHead: View
    /**
     * Built while the activity object is being constructed, before onCreate, so the activity it is
     * given has no base context attached yet at that point.
     */
    @JvmField val adapter = PostAdapter(this, R.layout.list_ellerex_zhuanqu_item, OpenCommentListAction(this))
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_she_qun_zhuan_qu)
        zhuanQuId = intent.getIntExtra("id", 0)
        val refresh = findViewById<MyRefresView>(ViewIds.actElleRexZhuanQuMyRefreshView)
        (refresh.contentView as PullableListView).adapter = adapter
        refresh.setOnRefreshCallback(ZhuanQuRefreshToggle(this))
        // Inflated with a null parent, so the layout_ attributes on the header's root view are not
        // applied.
        mHead = layoutInflater.inflate(R.layout.list_ellerex_zhuanqu_head, null)
        (refresh.contentView as PullableListView).addHeaderView(mHead)
        (refresh.contentView as PullableListView).setCallBackChecked(HeadColorHandler(this))
        mHead.findViewById<TextView>(R.id.listElleRexZhuanQuHeadTvZhanKai).setOnClickListener(RetryClickListener(this))
        findViewById<MyHead>(ViewIds.actElleRexZhuanQuMyHead).setMenuClickListener(OpenCommentAction(this))
        // Only the zhuanqu itself is fetched here; no post page is requested.
        ApiClient.INSTANCE.viewPlate(this, zhuanQuId, ZhuanQuHeadLoader(this), ZhuanQuHeadResetAction(this))
    }

    /**
     * Fresh handlers are built on each call, so each reply's handlers hold the pageSize and
     * refreshMode of the call that sent it.
     */
    fun requestList(refreshMode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL, pageNo: Int, pageSize: Int) {
        ApiClient.INSTANCE.listPosts(this, pageNo, zhuanQuId, pageSize, ZhuanQuListHandler(this, pageSize, refreshMode), ZhuanQuRefreshAction(this, pageNo, pageSize, refreshMode))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload from the first page when a started screen returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            refreshPage = 1
            // refreshMode stays NORMAL and pageSize is 0; refreshPage is reset first so the
            // request sends page 1.
            requestList(pageNo = refreshPage, pageSize = 0)
        }
    }

    companion object {
        /**
         * Static accessor that lets Java code reach the lateinit header.
         */
        @JvmStatic fun getHead(activity: ElleRexZhuanQuActivity) = activity.mHead
        // requestList under the name and default-mask form Java callers use (bit 1: refreshMode omitted)
        @JvmStatic fun `loadList$default`(activity: ElleRexZhuanQuActivity, refreshMode: MyRefresView.RefreshMode?, pageNo: Int, pageSize: Int, mask: Int) =
            activity.requestList(if (mask and 1 != 0) MyRefresView.RefreshMode.NORMAL else refreshMode!!, pageNo, pageSize)
        /**
         * Stores the id under "id", the key onCreate reads.
         */
        fun start(act: Activity, fragment: Fragment?, zhuanQuId: Int, requestCode: Int) {
            val intent = Intent(act, ElleRexZhuanQuActivity::class.java)
            intent.putExtra("id", zhuanQuId)
            // With a fragment, the result goes back to that fragment's onActivityResult; without
            // one, it goes to act.
            fragment?.startActivityForResult(intent, requestCode) ?: act.startActivityForResult(intent, requestCode)
        }
    }
}
