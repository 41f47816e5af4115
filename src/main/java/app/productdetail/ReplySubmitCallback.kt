/*
 * Hides the soft keyboard on the hosting BaseActivity, then sends the input as a reply to the
 * review at reviewIndex.
 */
package app.productdetail

import app.base.BaseActivity

class ReplySubmitCallback(
    private val holder: ReviewsFragmentHolder,
    private val reviewIndex: Int
) : (String) -> Unit {
    override fun invoke(input: String) {
        (holder.fragment.activity as BaseActivity).hideSoftKeyboard()
        ProductReviewsFragment.replyToReview(holder.fragment, reviewIndex, input)
    }
}
