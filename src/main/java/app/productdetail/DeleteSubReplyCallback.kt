/*
 * Handles a reply-delete result: on success the reply leaves the fragment's reviews, the count is
 * reset from the list size and the adapter redraws.
 */
package app.productdetail

import app.net.api.ResponseHelper

/**
 * A deleted reply leaves its review's reply list and count.
 */
class DeleteSubReplyCallback(
    private val fragment: ProductReviewsFragment,
    private val reviewIndex: Int,
    private val replyIndex: Int
) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            val review = fragment.reviews[reviewIndex]
            // replyIndex must still match the list when the result arrives.
            review.replies.removeAt(replyIndex)
            review.setReplyCount(review.replies.size)
            ProductReviewsFragment.getAdapter(fragment).setDataAndUpdate(fragment.reviews)
        }
    }
}
