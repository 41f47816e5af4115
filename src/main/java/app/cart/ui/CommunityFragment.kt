/*
 * Community screen that shows a cached copy first and then loads fresh data. onCreateView inflates
 * the layout and connects the adapter and click and refresh callbacks to the PullableListView
 * inside the refresh view. It also adds a header view holding an image carousel, a title and a
 * WebView. If a JSON string is saved in prefs, it is parsed and passed to bindData straight away;
 * otherwise a loading dialog is shown. In both cases requestPage then asks ApiClient for the
 * current page. Each callback is given this fragment and the refresh mode.
 */
package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.model.Article
import app.model.SpKeys
import app.net.JsonHelper
import app.net.api.ApiClient
import app.ellerex.detail.TopicListAdapter
import app.area.LoadingDialog
import app.dialog.MessageDialog
import app.ui.widget.PrefsHelper
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.MainActivity
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import com.example.mylibrary.XUtils.View.MyShowPic
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/** 社群 */
class CommunityFragment : androidx.fragment.app.Fragment() {

    /**
     * Root view inflated in onCreateView; bindData looks up the refresh view through it, so it
     * must be set first.
     */
    lateinit var mView: View
    /**
     * List header with the ad carousel, title and HTML content; bindData writes into it, so
     * bindData may only run after onCreateView has inflated it.
     */
    private lateinit var headView: View
    /**
     * Sent unchanged to getPlateIndex; nothing in this class changes it.
     */
    @JvmField var page = 0 // 当前页数
    lateinit var adapter: TopicListAdapter
    private var cache: HashMap<Any, Any>? = null
    /**
     * An empty list is treated as "nothing loaded yet" by onHiddenChanged, which then requests
     * again.
     */
    @JvmField val items = ArrayList<Article>()


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_she_qun, container, false)
        val context = activity!!
        (context as MainActivity).setStatusBarStyle(true)
        adapter = TopicListAdapter(activity!!, R.layout.list_ellerex_item, ElleRexCommentClickLambda(this))
        mView.findViewById<MyRefresView>(R.id.fragElleRexMyRefreshView).setPullEnabled(true, false)
        mView.findViewById<MyRefresView>(R.id.fragElleRexMyRefreshView).setOnRefreshCallback(ElleRexRefreshOnResultLambda(this))
        // The refresh view's content must be a PullableListView, otherwise this cast throws.
        val lv = mView.findViewById<MyRefresView>(R.id.fragElleRexMyRefreshView).contentView as PullableListView
        lv.adapter = adapter
        lv.onItemClickListener = ElleRexZoneItemClickListener(this)
        headView = layoutInflater.inflate(R.layout.list_ellerex_head, null)
        lv.addHeaderView(headView)
        lv.setCallBackChecked(ElleRexHeadCountLambda(this))
        SpKeys.keyCommunityJson()
        // Empty default means a first launch with nothing saved shows the loading dialog instead
        // of old content.
        val json = PrefsHelper.instance.getString("shared_ellerex_json", "")
        if (json.isBlank()) {
            LoadingDialog.show(activity!!, getString(R.string.jiaZaiZhong))
        } else {
            lateinit var pageObj: JSONObject
            val context = activity!!
            // A malformed saved string shows an error dialog and falls back to an empty object, so
            // bindData still runs and the screen is still built.
            try {
                pageObj = JSONObject(json.trim())
            } catch (ex: JSONException) {
                ex.printStackTrace()
                MessageDialog.show(MessageDialog.INSTANCE, context, null, "返回Json异常", null, null, 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 0xFFFA)
                pageObj = JSONObject()
            }
            bindData(pageObj)
        }
        // Requested whether or not saved data was bound above.
        requestPage(MyRefresView.RefreshMode.NORMAL)
        return mView
    }


    /**
     * 请求一页数据
     */
    fun requestPage(refMode: MyRefresView.RefreshMode) {
        // The fragment and refMode go to both callbacks, so they can update this screen in the
        // mode the request was made with.
        ApiClient.INSTANCE.getPlateIndex(
            activity!!,
            page, EllerexLoadCallback(this, refMode), ElleRexRefreshLambda(this, refMode)
        )
    }


    private fun clearCache() {
        // Safe call: does nothing when the cache was never assigned.
        cache?.clear()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // Runs only when the fragment becomes visible again: it restores the status bar style and
        // refetches only if no items are held.
        if (!hidden) {
            (activity!! as MainActivity).setStatusBarStyle(true)
            if (items.size == 0) {
                LoadingDialog.show(activity!!, getString(R.string.jiaZaiZhong))
                requestPage(MyRefresView.RefreshMode.NORMAL)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun bindData(dataObj: JSONObject) {
        val listAd = JsonHelper.instance.getJsonArray(dataObj, "listAd")
        val listAdList: ArrayList<String> = arrayListOf<String>()
        listAdList.clear()
        (0 until listAd.length()).forEach { it ->
            val adItemObj: JSONObject = listAd.getJSONObject(it)
            // Each ad object adds its "path" in array order, so a listAd with three objects gives
            // three image paths.
            listAdList.add(JsonHelper.instance.getString(adItemObj, "path"))
        }
        headView.findViewById<MyShowPic>(R.id.listElleRexHeadMyShowPic).setImages(listAdList, IgnoreIntLambda.INSTANCE,
            mView.findViewById<MyRefresView>(R.id.fragElleRexMyRefreshView).getRefreshLayout())

        val article: JSONObject = JsonHelper.instance.getJsonObject(dataObj, "article")
        // isBlank means a title of only whitespace also hides the TextView.
        if (JsonHelper.instance.getString(article, "title").isBlank()) {
            headView.findViewById<TextView>(R.id.listElleRexHeadTvBiaoTi).visibility = View.GONE
        } else {
            headView.findViewById<TextView>(R.id.listElleRexHeadTvBiaoTi).visibility = View.VISIBLE
            headView.findViewById<TextView>(R.id.listElleRexHeadTvBiaoTi).text = JsonHelper.instance.getString(article, "title")
        }

        // 加载详情文本,此处用到了Android 提供的 WebView 控件，用来加载显示HTML 文本
        if (JsonHelper.instance.getString(article, "content").isBlank()) {
            headView.findViewById<WebView>(R.id.listElleRexHeadWebView).visibility = View.GONE
        } else {
            headView.findViewById<WebView>(R.id.listElleRexHeadWebView).visibility = View.VISIBLE
            // The HTML string is loaded directly with a null base URL and history URL, declared as
            // text/html in UTF-8.
            headView.findViewById<WebView>(R.id.listElleRexHeadWebView).loadDataWithBaseURL(null, JsonHelper.instance.getString(article, "content"),"text/html",  "UTF-8", null)
        }
    }

}
