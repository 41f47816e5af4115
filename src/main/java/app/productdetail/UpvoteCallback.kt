package app.productdetail

import app.net.api.ResponseHelper

/**
 * A counted like raises the review's like count by one; a refused one (already liked) shows the
 * server's message.
 */
class UpvoteCallback(private val fragment: ProductReviewsFragment, private val reviewIndex: Int) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            fragment.reviews[reviewIndex].likeCount++
            ProductReviewsFragment.getAdapter(fragment).setDataAndUpdate(fragment.reviews)
        }
    }
}
