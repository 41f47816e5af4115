/*
 * Search screen with three parts: a keyword history kept in preferences, hot words loaded at
 * start, and paged product results. performSearch records the typed keyword, resets the page to 1
 * and calls loadResults. Pulls on the result list go through RefreshCallback, and the companion's
 * static helpers expose performSearch, loadResults and the page counter. Only performSearch sets
 * searchKeyword, so later pages reuse the last submitted term, not whatever the box now holds.
 */
package com.example.beicaiyuan.view.ShouYe.SouSuo

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.base.BaseActivity
import app.area.LoadingDialog
import app.ids.ViewIds
import app.model.Product
import app.net.api.ApiClient
import app.home.lists.ProductGridAdapter
import app.search.BackClickListener
import app.search.ClearHistoryClickListener
import app.search.EditorActionListener
import app.search.EmptyStateCallback
import app.search.EmptyTextCallback
import app.search.HistoryAdapter
import app.search.HistoryItemClickListener
import app.search.HotWordsLoader
import app.search.RefreshCallback
import app.search.SearchResultCallback
import app.search.SubmitClickListener
import app.ui.widget.PrefsHelper
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView

class SouSuoActivity : BaseActivity() {
    companion object {
        /**
         * Starting through the fragment, when one is given, sends requestCode's result to that
         * fragment's onActivityResult instead of the activity's.
         */
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, SouSuoActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        @JvmStatic fun callPerformSearch(activity: SouSuoActivity) { activity.performSearch() }
        @JvmStatic fun callLoadResults(activity: SouSuoActivity, mode: MyRefresView.RefreshMode) { activity.loadResults(mode) }
        @JvmStatic fun setPage(activity: SouSuoActivity, page: Int) { activity.page = page }
    }

    // 搜索历史：条数存在 historyCountKey，第 i 条存在 historyKey + i
    @JvmField val historyKey = "shared_sousuo_lishijilu_"
    @JvmField val historyCountKey = "shared_sousuo_lishijilu_count"
    @JvmField val historyList = ArrayList<String>()
    @JvmField val historyAdapter = HistoryAdapter(this, R.layout.list_sousuo_lishijilu_item)
    // 历史列表底部的“清空历史记录”
    lateinit var footerLayout: LinearLayout

    /**
     * Page sent with the next results request. performSearch resets it to 1, and setPage also
     * writes it.
     */
    @JvmField var page = 1
    // 最近一次提交的搜索词，翻页时沿用
    private var searchKeyword = ""
    @JvmField val resultList = ArrayList<Product>()
    @JvmField val resultAdapter = ProductGridAdapter(this, R.layout.list_shouye_item)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sou_suo)
        setFullScreen(false)

        findViewById<TextView>(ViewIds.actSouSuoTvFanHui).setOnClickListener(BackClickListener(this))
        findViewById<TextView>(ViewIds.actSouSuoTvSouSuo).setOnClickListener(SubmitClickListener(this))
        findViewById<EditText>(ViewIds.actSouSuoEdtNeiRong).apply {
            setOnEditorActionListener(EditorActionListener(this@SouSuoActivity))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) { EmptyTextCallback(this@SouSuoActivity).invoke(s) }
            })
        }

        // 搜索历史
        val count = PrefsHelper.instance.getInt(historyCountKey, 0)
        // Entries are read by index up to the stored count, so index 0 is the most recent keyword.
        for (i in 0 until count) historyList.add(PrefsHelper.instance.getString(historyKey + i, ""))
        footerLayout = layoutInflater.inflate(R.layout.list_sousuo_lishijilu_foot, null) as LinearLayout
        footerLayout.setOnClickListener(ClearHistoryClickListener(this))
        // The clear-history footer shows only when there is history. performSearch makes it
        // visible after adding a keyword.
        footerLayout.visibility = if (historyList.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        (findViewById<MyRefresView>(ViewIds.actSouSuoMyRefreshViewLiShiJiLu).contentView as PullableListView).apply {
            // The footer is added before the adapter is set, which older ListView versions
            // require.
            addFooterView(footerLayout)
            adapter = historyAdapter
            setOnItemClickListener(HistoryItemClickListener(this@SouSuoActivity))
        }
        // Both pull directions are off, so the history list neither refreshes nor loads more.
        findViewById<MyRefresView>(ViewIds.actSouSuoMyRefreshViewLiShiJiLu).setPullEnabled(false, false)
        historyAdapter.setDataAndUpdate(historyList)

        // 搜索结果，每行两个商品
        (findViewById<MyRefresView>(ViewIds.actSouSuoMyRefreshView).contentView as PullableListView).adapter = resultAdapter
        findViewById<MyRefresView>(ViewIds.actSouSuoMyRefreshView).setOnRefreshCallback(RefreshCallback(this))

        // 热门搜索
        ApiClient.INSTANCE.getHotSearch(this, HotWordsLoader(this) as (String) -> Unit, null)
    }

    fun performSearch() {
        val keyword = findViewById<EditText>(ViewIds.actSouSuoEdtNeiRong).text.toString().trim()
        // The text is trimmed first, so input of only spaces just shows the toast and leaves
        // history and results unchanged.
        if (keyword.isBlank()) {
            Toast.makeText(this, getString(R.string.QingShuRuSouSuoNeiRong), Toast.LENGTH_SHORT).show()
            return
        }
        hideSoftKeyboard()
        // 最近的搜索排在最前，同一个词只留一条
        historyList.remove(keyword)
        // Together with the remove above, a repeated word moves to the top: [a, b] becomes [b, a]
        // after searching b.
        historyList.add(0, keyword)
        // Every index is rewritten because inserting at 0 shifts each older keyword down by one
        // key.
        for (i in historyList.indices) PrefsHelper.instance.putString(historyKey + i, historyList[i])
        PrefsHelper.instance.putInt(historyCountKey, historyList.size)
        historyAdapter.setDataAndUpdate(historyList)
        footerLayout.visibility = android.view.View.VISIBLE

        searchKeyword = keyword
        // A new keyword restarts at page 1, and the loading dialog is shown only for this first
        // request, not for later pages.
        page = 1
        LoadingDialog.show(this, getString(R.string.jiaZaiZhong))
        loadResults(MyRefresView.RefreshMode.NORMAL)
    }

    fun loadResults(mode: MyRefresView.RefreshMode) {
        // Sends the stored keyword and the current page. Both callbacks get the mode, so each can
        // tell a refresh from a load-more.
        ApiClient.INSTANCE.searchProducts(this, searchKeyword, page,
            SearchResultCallback(this, mode) as (String) -> Unit, EmptyStateCallback(this, mode) as () -> Unit)
    }
}
