/*
 * Shows a paged message list in a pull-to-refresh list view; `start` opens it with no extras.
 * `onCreate` first sets the time zone on the shared date formatter. It then wires the list to the
 * `adapter` field and the click listener, registers the refresh callback, shows the loading dialog
 * and loads the first page. `loadData` sends the current `page` along with a parser and a refresh
 * object that each hold this activity and the mode. The companion methods let outside code start a
 * reload with a nullable mode.
 */
package com.example.beicaiyuan.view.ShouYe.XiaoXi

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.net.api.ApiClient
import app.model.Notice
import app.notice.list.MessageItemClickListener
import app.notice.list.MessageListAdapter
import app.notice.list.MessageListParser
import app.notice.list.MessageListRefresh
import app.notice.list.RefreshToggleHandler
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import org.xutils.common.util.DensityUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class XiaoXiLieBiaoActivity : BaseActivity() {
    companion object {
        fun start(source: Activity, launcher: Fragment?, requestCode: Int) {
            val intent = Intent(source, XiaoXiLieBiaoActivity::class.java)
            if (launcher == null) {
                source.startActivityForResult(intent, requestCode)
            } else {
                launcher.startActivityForResult(intent, requestCode)
            }
        }
        // loadData under the names Java callers use (bit 1 of mask: mode omitted)
        @JvmStatic fun `loadData$default`(activity: XiaoXiLieBiaoActivity, mode: MyRefresView.RefreshMode?, mask: Int) =
            activity.loadData(if (mask and 1 != 0) MyRefresView.RefreshMode.NORMAL else mode)
        /**
         * Passes `mode` through unchanged, null included, while `loadData$default` puts `NORMAL`
         * in its place only when bit 1 of the mask is set.
         */
        @JvmStatic fun refreshWithMode(activity: XiaoXiLieBiaoActivity, mode: MyRefresView.RefreshMode?) = activity.loadData(mode)
    }

    @JvmField var page: Int = 1
    @JvmField val items = ArrayList<Notice>()
    @JvmField val adapter = MessageListAdapter(this, R.layout.list_xiaoxi_item)
    /**
     * Until `onCreate` sets GMT+8, this formatter uses the device's default zone; after that,
     * epoch 0 formats as "1970-01-01 08:00".
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiao_xi_lie_biao)
        setFullScreen(false)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")

        findViewById<MyRefresView>(ViewIds.actXiaoXiLieBiaoMyRefreshView).contentView
            .let { it as PullableListView }.apply {
                setPadding(0, DensityUtil.dip2px(10f), 0, 0)
                // Inside `apply`, a bare `adapter` would mean the list view's own property, so the
                // qualified `this` picks the activity's field.
                adapter = this@XiaoXiLieBiaoActivity.adapter
                setOnItemClickListener(MessageItemClickListener(this@XiaoXiLieBiaoActivity))
            }

        findViewById<MyRefresView>(ViewIds.actXiaoXiLieBiaoMyRefreshView)
            .setOnRefreshCallback(RefreshToggleHandler(this))

        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        // Uses the default `NORMAL` mode with `page` still at its initial 1.
        loadData()
    }

    /**
     * `mode` is nullable, and a null passed in explicitly reaches the parser and refresh objects
     * as null.
     */
    fun loadData(mode: MyRefresView.RefreshMode? = MyRefresView.RefreshMode.NORMAL) {
        ApiClient.INSTANCE.listMessages(this, page, MessageListParser(this, mode) as (String) -> Unit, MessageListRefresh(this, mode) as () -> Unit)
    }
}
