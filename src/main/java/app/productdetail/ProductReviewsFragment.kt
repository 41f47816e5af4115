/*
 * Shows paged reviews of the product whose id comes from the hosting ShangPinXiangQingActivity, in
 * a pull-to-refresh list backed by CommentAdapter. Network work goes through ApiClient with
 * separate callback objects for refresh, upvote, reply, reply deletion and reporting. Because the
 * worker methods are private, outside callbacks reach them through the companion object's internal
 * functions. onCreateView must run before any of those calls, since mView and mAdapter are
 * lateinit and are assigned there. Each load first shows a LoadingDialog.
 */
package app.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.comment.adapter.CommentAdapter
import app.area.LoadingDialog
import app.model.Post
import app.net.api.ApiClient
import com.example.beicaiyuan.R
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView
import com.example.mylibrary.XUtils.View.MyRefresView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ProductReviewsFragment : Fragment() {
    lateinit var mView: View
    private lateinit var mAdapter: CommentAdapter
    /**
     * Page number sent with each review request; onHiddenChanged resets it to 1.
     */
    var page: Int = 1
    val reviews: ArrayList<Post> = ArrayList()
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_shang_pin_xiang_qing_ping_jia, container, false)
        mView = rootView
        // Until this runs, the formatter uses the default time zone; after it, formatted times are
        // in GMT.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        // ReviewsFragmentHolder exposes this fragment as holder.fragment to adapter-side callbacks
        // such as ReplySubmitCallback.
        mAdapter = CommentAdapter(activity!!, R.layout.list_pinglun_item, ReviewsFragmentHolder(this))
        (rootView.findViewById<MyRefresView>(R.id.fragShangPinXiangQingPingJiaMyRefreshView).contentView as PullableListView).adapter = mAdapter
        (rootView.findViewById<MyRefresView>(R.id.fragShangPinXiangQingPingJiaMyRefreshView).contentView as PullableListView).setOnItemClickListener(ReviewItemClickListener.instance)
        (rootView.findViewById<MyRefresView>(R.id.fragShangPinXiangQingPingJiaMyRefreshView).contentView as PullableListView).setOnItemLongClickListener(ReviewItemLongClickListener(this))
        rootView.findViewById<MyRefresView>(R.id.fragShangPinXiangQingPingJiaMyRefreshView).setOnRefreshCallback(RefreshCallback(this))
        // The dialog is shown before the first load, which requests the current page in NORMAL
        // mode.
        LoadingDialog.show(activity!!, this.getString(R.string.jiaZaiZhong))
        loadReviews()
        return rootView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads only when the fragment becomes visible while holding no reviews, starting again
        // from page 1.
        if (!hidden && reviews.size == 0) {
            page = 1
            LoadingDialog.show(activity!!, this.getString(R.string.jiaZaiZhong))
            loadReviews(MyRefresView.RefreshMode.NORMAL)
        }
    }

    private fun loadReviews(refreshMode: MyRefresView.RefreshMode = MyRefresView.RefreshMode.NORMAL) {
        // The product id is read from the hosting activity, so this fragment must live in a
        // ShangPinXiangQingActivity; both callbacks receive the same refresh mode.
        ApiClient.INSTANCE.listProductReviews(
            activity!!,
            (activity!! as ShangPinXiangQingActivity).productId,
            page,
            RefreshSuccessCallback(this, refreshMode),
            RefreshErrorCallback(this, refreshMode)
        )
    }

    private fun likeReview(reviewIndex: Int) {
        // The index is resolved to a review id now and also handed to the callback; an index
        // outside reviews throws.
        ApiClient.INSTANCE.upvoteReview(activity!!, reviews[reviewIndex].id, UpvoteCallback(this, reviewIndex), null)
    }

    private fun replyToReview(reviewIndex: Int, content: String) {
        ApiClient.INSTANCE.saveReply(activity!!, reviews[reviewIndex].id, content, ReplyCallback(this, reviewIndex), null)
    }

    private fun deleteSubReply(reviewIndex: Int, replyIndex: Int) {
        // replyIndex selects an entry within that review's replies list, and both indexes go to
        // the callback.
        ApiClient.INSTANCE.deleteReply(activity!!, reviews[reviewIndex].replies[replyIndex].id, DeleteSubReplyCallback(this, reviewIndex, replyIndex), null)
    }

    private fun reportReview(reviewIndex: Int) {
        ApiClient.INSTANCE.deleteReview(activity!!, reviews[reviewIndex].id, ReportReviewCallback(this, reviewIndex), null)
    }

    // Entry points for the list and network callbacks.
    companion object {
        internal fun getAdapter(fragment: ProductReviewsFragment) = fragment.mAdapter
        internal fun likeReview(fragment: ProductReviewsFragment, reviewIndex: Int) = fragment.likeReview(reviewIndex)
        internal fun replyToReview(fragment: ProductReviewsFragment, reviewIndex: Int, content: String) = fragment.replyToReview(reviewIndex, content)
        internal fun deleteSubReply(fragment: ProductReviewsFragment, reviewIndex: Int, replyIndex: Int) = fragment.deleteSubReply(reviewIndex, replyIndex)
        /**
         * Reloads using whatever page value is currently set.
         */
        internal fun refreshReviews(fragment: ProductReviewsFragment, refreshMode: MyRefresView.RefreshMode) = fragment.loadReviews(refreshMode)
        internal fun reportReview(fragment: ProductReviewsFragment, reviewIndex: Int) = fragment.reportReview(reviewIndex)
    }
}
