/*
 * Shows invitation records in a list that has a header and a footer, with a share button and a
 * header menu item. `onCreate` sets the formatter's time zone, inflates the header and footer, and
 * keeps the footer image in `footImage`. It adds both views to the list before attaching the
 * adapter, turns pulling off on the refresh view, wires the click handlers and starts a single
 * load. `loadData` sends no page number, so each call asks for the whole record set again, and the
 * parser and refresh objects carry the mode.
 */
package com.example.beicaiyuan.view.ShouYe.YaoQingYouLi

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.net.api.ApiClient
import app.model.Record
import app.invite.ui.BooleanNoOp
import app.invite.ui.InviteRecordAdapter
import app.invite.ui.InviteRecordParser
import app.invite.ui.InviteRecordRefresh
import app.invite.ui.InviteRuleOpener
import app.invite.ui.InviteShareClickListener
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyHead
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class YaoQingYouLiActivity : BaseActivity() {
    companion object {
        fun start(source: Activity, launcher: Fragment?, requestCode: Int) {
            val intent = Intent(source, YaoQingYouLiActivity::class.java)
            if (launcher == null) {
                source.startActivityForResult(intent, requestCode)
            } else {
                launcher.startActivityForResult(intent, requestCode)
            }
        }
    }

    @JvmField val items = ArrayList<Record>()
    @JvmField val adapter = InviteRecordAdapter(this, R.layout.list_yaoqingyouli_item)
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    @JvmField var shareText: String = ""
    /**
     * Stays unassigned until `onCreate` finds it in the footer; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var footImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yao_qing_you_li)
        setFullScreen(false)
        findViewById<MyHead>(ViewIds.actYaoQingYouLiMyHead).setBackgroundWithAlpha("#%sffffff", 140)
        // Uses GMT, unlike the message list's GMT+8, so epoch 0 formats here as "1970-01-01 00:00"
        // rather than "08:00".
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")

        val headView = layoutInflater.inflate(R.layout.list_yaoqingyouli_head, null)
        val footView = layoutInflater.inflate(R.layout.list_yaoqingyouli_foot, null)
        footImage = footView.findViewById(R.id.listYaoqingYouLiFootImgTuPian)

        findViewById<MyRefresView>(ViewIds.actYaoQingYouLiMyRefreshView).contentView.let { it as PullableListView }.apply {
            // Header and footer are added before `setAdapter`, because ListView on older Android
            // releases refuses `addHeaderView` once an adapter is set.
            addHeaderView(headView)
            addFooterView(footView)
            adapter = this@YaoQingYouLiActivity.adapter
        }
        findViewById<MyRefresView>(ViewIds.actYaoQingYouLiMyRefreshView).also { refresh ->
            refresh.setPullEnabled(false, false)
            // Even with pulling turned off, a callback object is still registered on the refresh
            // view.
            refresh.setOnRefreshCallback(BooleanNoOp.INSTANCE)
        }

        findViewById<MyHead>(ViewIds.actYaoQingYouLiMyHead).setMenuClickListener(InviteRuleOpener(this))
        findViewById<TextView>(ViewIds.actyaoQingYouLiTvLiJiYaoQing).setOnClickListener(InviteShareClickListener(this))

        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        // The first and only load starts automatically here; later loads happen only through other
        // callers of `loadData`.
        loadData(MyRefresView.RefreshMode.NORMAL)
    }

    fun loadData(mode: MyRefresView.RefreshMode) {
        ApiClient.INSTANCE.getInvitationRecords(this, InviteRecordParser(this, mode) as (String) -> Unit, InviteRecordRefresh(this, mode) as () -> Unit)
    }
}
