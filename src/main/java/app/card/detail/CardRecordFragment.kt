/*
 * Shows a member's card records in a pull-to-refresh list. onCreateView inflates the layout, puts
 * a RecordListAdapter on the refresh view's inner PullableListView, and wires item-click and
 * refresh callbacks that hold this fragment. It then shows a loading dialog and requests the first
 * page. loadRecords sends the current page through ApiClient and gives both callbacks the fragment
 * and a refresh mode, so they can act on this fragment's adapter, records and page.
 */
package app.card.detail

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shop.app.ui.mine.card.RecordListAdapter
import app.area.LoadingDialog
import app.model.Coupon
import app.net.api.ApiClient
import com.example.beicaiyuan.R
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class CardRecordFragment : Fragment() {
    lateinit var mView: View
    lateinit var adapter: RecordListAdapter
    /**
     * loadRecords reads this when the request is made, so paging or refresh code must set it
     * before calling.
     */
    @JvmField var page = 1
    @JvmField val records = ArrayList<Coupon>()
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_jilu, container, false)
        // activity!! throws if the fragment is not attached to an activity.
        adapter = RecordListAdapter(activity!!, R.layout.list_jilu_item)
        (mView.findViewById<MyRefresView>(R.id.fragJiLuMyRefreshView).contentView as PullableListView).adapter = adapter
        (mView.findViewById<MyRefresView>(R.id.fragJiLuMyRefreshView).contentView as PullableListView).onItemClickListener =
                ItemClickListener(this)
        mView.findViewById<MyRefresView>(R.id.fragJiLuMyRefreshView).setOnRefreshCallback(RefreshCallback(this))

        LoadingDialog.show(activity!!, getString(R.string.jiaZaiZhong))
        loadRecords()

        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @JvmOverloads fun loadRecords(refreshMode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
        ApiClient.INSTANCE.listHomeDeliverCardsByMember(
                activity!!,
                page,
                CardListLoader(this, refreshMode) as (String) -> Unit,
                RefreshAction(this, refreshMode) as () -> Unit)
    }
}
