package app.productdetail

import app.model.Reply
import app.net.JsonHelper
import app.net.api.ResponseHelper

/**
 * A stored reply joins its review's replies, with the id the server gave it, so it can be deleted
 * right away.
 */
class ReplyCallback(private val fragment: ProductReviewsFragment, private val reviewIndex: Int) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        val json = ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            val reply = JsonHelper.instance.getJsonObject(json, "reply")
            val review = fragment.reviews[reviewIndex]
            review.replies.add(Reply(JsonHelper.instance.getInt(reply, "id"), JsonHelper.instance.getString(reply, "memberName"), JsonHelper.instance.getString(reply, "content")))
            review.setReplyCount(review.replies.size)
            ProductReviewsFragment.getAdapter(fragment).setDataAndUpdate(fragment.reviews)
        }
    }
}
