package app.productdetail

import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * Runs when a review request finishes, successful or not: ends the pull of its mode and shows the
 * no-data panel while no review is listed.
 */
class RefreshErrorCallback(
    private val fragment: ProductReviewsFragment,
    private val refreshMode: MyRefresView.RefreshMode
) : () -> Unit {
    override fun invoke() {
        fragment.mView.findViewById<MyRefresView>(com.example.beicaiyuan.R.id.fragShangPinXiangQingPingJiaMyRefreshView)
            .update(refreshMode, fragment.reviews.size == 0)
    }
}
