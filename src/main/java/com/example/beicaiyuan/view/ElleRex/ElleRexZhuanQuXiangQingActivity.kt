/*
 * Shows one post as a header row and, below it, a pull-to-refresh list of the post's reviews.
 * Every request reads the post id again from the launching intent's "id" extra, so no id field is
 * kept. onCreate shows a loading dialog and calls loadList in NORMAL mode, which fetches the post
 * through viewPost. loadComments fetches the review page held in page, submitComment posts a new
 * review, and loadDetail sends praisePost. Helper objects built with this activity are given to
 * each API call and to the header and title-bar listeners.
 */
package com.example.beicaiyuan.view.ElleRex

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.ChatMessage
import app.net.api.ApiClient
import app.ellerex.detail.CommentAdapter
import app.ellerex.detail.DetailHeadBinder
import app.ellerex.detail.DetailRefreshAction
import app.ellerex.detail.PostListParser
import app.ellerex.detail.RefreshAction
import app.ellerex.detail.RefreshToggleCallback
import app.ellerex.detail.ReloadCallback
import app.ellerex.detail.RefreshClickListener
import app.ellerex.detail.ShowInputDialogAction
import app.ellerex.detail.ToastResultHandler
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ElleRexZhuanQuXiangQingActivity : BaseActivity() {
    /**
     * Review page sent by loadComments; nothing in this class changes it.
     */
    @JvmField var page = 1
    @JvmField val items = ArrayList<ChatMessage>()
    /**
     * Set in onCreate; calling getHeadLayout before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHeadLayout: View
    /**
     * Built during construction, before onCreate has run.
     */
    @JvmField val adapter = CommentAdapter(this, R.layout.list_shequnzhuanquxiangqing_item)
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_she_qun_zhuan_qu_xiang_qing)
        setFullScreen(false)
        // The header is inflated first so it can be added to the list before the adapter is set.
        mHeadLayout = layoutInflater.inflate(R.layout.list_shequnzhuanquxiangqing_head, null)
        val refresh = findViewById<MyRefresView>(ViewIds.actElleRexZhuanQuXiangQingMyRefreshView)
        (refresh.contentView as PullableListView).addHeaderView(mHeadLayout)
        (refresh.contentView as PullableListView).adapter = adapter
        refresh.setOnRefreshCallback(RefreshToggleCallback(this))
        findViewById<MyHead>(ViewIds.actElleRexZhuanQuXiangQingMyHead).setMenuClickListener(ShowInputDialogAction(this))
        mHeadLayout.findViewById<TextView>(R.id.listElleRexZhuanQuXiangQingHeadTvDianZan).setOnClickListener(RefreshClickListener(this))
        // Shown before the first request is sent.
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong), false)
        loadList(MyRefresView.RefreshMode.NORMAL)
    }

    fun loadList(mode: MyRefresView.RefreshMode) {
        // Fetches the post, not its reviews; mode is passed only to DetailRefreshAction.
        ApiClient.INSTANCE.viewPost(this, intent.getIntExtra("id", 0), DetailHeadBinder(this), DetailRefreshAction(this, mode))
    }

    fun submitComment(content: String) {
        // Only one callback is supplied; the last argument is null.
        ApiClient.INSTANCE.createPostReview(this, intent.getIntExtra("id", 0), content, ReloadCallback(this), null)
    }

    fun loadComments(mode: MyRefresView.RefreshMode) {
        // Sends the current page field, so a caller must set page before calling.
        ApiClient.INSTANCE.listPostReviews(this, intent.getIntExtra("id", 0), page, PostListParser(this, mode), RefreshAction(this, mode))
    }

    fun loadDetail() {
        // Sends praisePost for this post, and its reply goes to ToastResultHandler.
        ApiClient.INSTANCE.praisePost(this, intent.getIntExtra("id", -1), ToastResultHandler(this), null)
    }

    companion object {
        /**
         * Static accessor that lets Java code reach the lateinit header layout.
         */
        @JvmStatic fun getHeadLayout(activity: ElleRexZhuanQuXiangQingActivity) = activity.mHeadLayout
        fun start(act: Activity, fragment: Fragment?, zhuanQuId: Int, requestCode: Int) {
            val intent = Intent(act, ElleRexZhuanQuXiangQingActivity::class.java)
            intent.putExtra("id", zhuanQuId)
            // With a fragment, the result goes back to that fragment's onActivityResult; without
            // one, it goes to act.
            fragment?.startActivityForResult(intent, requestCode) ?: act.startActivityForResult(intent, requestCode)
        }
    }
}
