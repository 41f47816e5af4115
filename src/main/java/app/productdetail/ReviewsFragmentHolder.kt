package app.productdetail

import app.dialog.InputDialog

/**
 * Receives every click in a review row as (code, review index, reply index): 0 likes the review,
 * 1 asks for a reply to it, 3 deletes the tapped reply.
 */
class ReviewsFragmentHolder(val fragment: ProductReviewsFragment) : (Int, Int, Int) -> Unit {
    override fun invoke(code: Int, reviewIndex: Int, replyIndex: Int) {
        when (code) {
            0 -> ProductReviewsFragment.likeReview(fragment, reviewIndex)
            1 -> InputDialog.showInputDialog(fragment.activity!!, "", ReplySubmitCallback(this, reviewIndex), "请输入内容")
            3 -> ProductReviewsFragment.deleteSubReply(fragment, reviewIndex, replyIndex)
        }
    }
}
