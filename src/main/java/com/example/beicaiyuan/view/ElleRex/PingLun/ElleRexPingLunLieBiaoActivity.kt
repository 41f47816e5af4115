/*
 * Shows one post above its comment list. onCreate builds a header view from the extras that
 * Launcher.start puts into the intent (avatar, name, title, picture, HTML content, like count) and
 * places it above a pull-to-refresh list backed by adapter. loadList fetches comments one page at
 * a time, using the post id from the same intent and the current page field. It hands the activity
 * and the refresh mode to LoadCommentListCallback and PingLunRefreshAction. Refresh gestures and
 * toolbar taps go to listener objects that also receive the activity, which is why items, page,
 * adapter and mTvZan are public. A RESULT_OK from any child screen resets page to 1 and reloads.
 */
package com.example.beicaiyuan.view.ElleRex.PingLun

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.example.beicaiyuan.R
import app.ids.ViewIds
import app.model.Comment
import app.net.api.ApiClient
import app.base.BaseActivity
import app.ellerex.pinglun.CommentCountCallback
import app.ellerex.pinglun.ImageSizeCallback
import app.ellerex.pinglun.LoadCommentListCallback
import app.ellerex.pinglun.OpenCommentClickListener
import app.ellerex.pinglun.PageNumberCallback
import app.ellerex.pinglun.PingLunAdapter
import app.ellerex.pinglun.PingLunRefreshAction
import app.ellerex.pinglun.PingLunRefreshModeCallback
import app.ellerex.pinglun.PingLunToolbarClickListener
import app.ellerex.pinglun.PraiseResultCallback
import app.area.LoadingDialog
import app.ui.widget.HtmlLoader
import app.ui.widget.ImageLoader
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

class ElleRexPingLunLieBiaoActivity : BaseActivity() {

    /**
     * Sends a praise request for the comment at this position in items, using its id, and passes
     * the position to PraiseResultCallback together with the activity. position must be a valid
     * index into items, or the lookup throws IndexOutOfBoundsException.
     */
    fun openCommentAt(position: Int) {
        val item = items[position]
        ApiClient.INSTANCE.praisePostReview(
            this@ElleRexPingLunLieBiaoActivity,
            item.id,
            PraiseResultCallback(this@ElleRexPingLunLieBiaoActivity, position),
            null
        )
    }

    /**
     * Like-count label in the header. It is lateinit, so reading it before onCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mTvZan: TextView

    /**
     * Page number sent with each listPostReviews request. It starts at 1 and onActivityResult sets
     * it back to 1 before reloading.
     */
    @JvmField var page = 1
    @JvmField val items: ArrayList<Comment> = ArrayList()
    /**
     * Built during field initialization with this activity and PageNumberCallback, so it already
     * exists when onCreate attaches it to the list.
     */
    @JvmField val adapter = PingLunAdapter(
        this@ElleRexPingLunLieBiaoActivity,
        R.layout.list_pingjia_item,
        PageNumberCallback(this@ElleRexPingLunLieBiaoActivity)
    )

    fun loadList(
        mode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL
    ) {
        // getIntExtra returns -1 when the intent has no "id" extra, and the request is still sent
        // with that id.
        val postId = intent.getIntExtra("id", -1)
        ApiClient.INSTANCE.listPostReviews(
            this@ElleRexPingLunLieBiaoActivity,
            postId,
            page,
            LoadCommentListCallback(this@ElleRexPingLunLieBiaoActivity, mode),
            PingLunRefreshAction(this@ElleRexPingLunLieBiaoActivity, mode)
        )
    }



    /**
     * Calls praisePost with the post id (again -1 if the extra is missing) and hands the result to
     * CommentCountCallback. No second handler is passed.
     */
    fun loadComments() {
        val postId = intent.getIntExtra("id", -1)
        ApiClient.INSTANCE.praisePost(
            this@ElleRexPingLunLieBiaoActivity,
            postId,
            CommentCountCallback(this@ElleRexPingLunLieBiaoActivity),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_she_qun_ping_lun_lie_biao)
        setFullScreen(false)

        // Inflated with a null parent, so the layout params on the header's root are not resolved
        // against the list.
        val linearHead = layoutInflater.inflate(R.layout.list_ellerex_pinglun_head, null)

        // ---------- 头像 ----------
        val imgTouXiang = linearHead.findViewById<ImageView>(
            R.id.listElleRexPingLunImgTouXiang
        )
        // getStringExtra returns null when the extra is absent, and that null goes straight to the
        // loader. head_normal is passed for both drawable arguments.
        val touXiangUrl = intent.getStringExtra("touXiang")
        ImageLoader.loadRoundedImage(ImageLoader.INSTANCE,
            imgTouXiang,
            touXiangUrl, 0f,
            R.mipmap.head_normal,
            R.mipmap.head_normal, 4
        )

        // ---------- 标题 / 姓名 ----------
        val tvXingMing = linearHead.findViewById<TextView>(R.id.listElleRexPingLunTvXingMIng)
        tvXingMing.text = intent.getStringExtra("xingMing")

        val tvBiaoTi = linearHead.findViewById<TextView>(R.id.listElleRexPingLunTvBiaoTi)
        tvBiaoTi.text = intent.getStringExtra("biaoTi")

        // ---------- 图片 ----------
        val imgTuPian = linearHead.findViewById<ImageView>(
            R.id.listElleRexPingLunImgTuPian
        )
        val tuPianUrl = intent.getStringExtra("tuPian")
        // ImageSizeCallback is given the whole header view, not just the image view.
        ImageLoader.loadImageWithCallback(ImageLoader.INSTANCE,
            imgTuPian,
            tuPianUrl,
            ImageSizeCallback(linearHead), 0, 0, 0, 56
        )

        // ---------- HTML 内容 ----------
        val tvWeb = linearHead.findViewById<WebView>(R.id.listElleRexPingLunTvWeb)
        val neiRongUrl = intent.getStringExtra("neiRong")
        HtmlLoader.instance.loadHtml(tvWeb, neiRongUrl, true)

        // ---------- 点赞数 ----------
        mTvZan = linearHead.findViewById(R.id.listElleRexPingLunTvZan)
        // Shows the like count passed at launch, or 0 when the extra is missing.
        mTvZan.text = intent.getIntExtra("zan", 0).toString()


        // The refresh view's contentView must be a PullableListView, or this cast throws
        // ClassCastException.
        val pullableListView =
            findViewById<MyRefresView>(ViewIds.actElleRexPingLunLieBiaoMyRefreshView)
                .contentView as PullableListView
        pullableListView.addHeaderView(linearHead)
        pullableListView.setAdapter(adapter)


        // Shown before the first request. Nothing in this class dismisses it.
        LoadingDialog.show(
            this@ElleRexPingLunLieBiaoActivity,
            getString(R.string.jiaZaiZhong)
        )
        loadList()

        findViewById<MyRefresView>(ViewIds.actElleRexPingLunLieBiaoMyRefreshView)
            .setOnRefreshCallback(PingLunRefreshModeCallback(this@ElleRexPingLunLieBiaoActivity))

        findViewById<TextView>(ViewIds.actElleRexPingLunLieBiaoTvPingLun)
            .setOnClickListener(OpenCommentClickListener(this@ElleRexPingLunLieBiaoActivity))

        findViewById<TextView>(ViewIds.actElleRexPingLunLieBiaoTvDianZan)
            .setOnClickListener(PingLunToolbarClickListener(this@ElleRexPingLunLieBiaoActivity))
    }

    companion object Launcher {
        fun start(
            activity: Activity,
            mContext: androidx.fragment.app.Fragment?,
            id: Int,                // ★必传
            touXiang: String,           // ★必传
            xingMing: String,      // ★必传
            biaoTi: String,
            tuPian: String,
            neiRong: String,
            zan: Int,
            requestCode: Int
        ) {
            val intent = Intent(activity, ElleRexPingLunLieBiaoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("touXiang", touXiang)
            intent.putExtra("xingMing", xingMing)
            intent.putExtra("biaoTi", biaoTi)
            intent.putExtra("tuPian", tuPian)
            intent.putExtra("neiRong", neiRong)
            intent.putExtra("zan", zan)
            // With no fragment, the result comes back to the activity's onActivityResult.
            // Otherwise it comes back to the fragment's.
            if (mContext == null) {
                activity.startActivityForResult(
                    intent,
                    requestCode
                )
            } else {
                mContext.startActivityForResult(
                    intent,
                    requestCode
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a RESULT_OK from any screen started here restarts the
        // list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            page = 1
            loadList(MyRefresView.RefreshMode.NORMAL)
        }
    }
}
