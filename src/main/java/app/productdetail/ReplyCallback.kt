package app.productdetail

import app.net.api.ResponseHelper
import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * A stored reply reloads the reviews from page 1, so the reply shows with its id.
 */
class ReplyCallback(private val fragment: ProductReviewsFragment, private val reviewIndex: Int) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            fragment.page = 1
            ProductReviewsFragment.refreshReviews(fragment, MyRefresView.RefreshMode.NORMAL)
        }
    }
}
