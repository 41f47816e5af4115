/*
 * Turns one server page of reviews into Post objects in the fragment's shared reviews list and
 * then hands the whole list to the fragment's adapter. If the response is not a success, nothing
 * changes, so the shown reviews and the page number stay as they were.
 */
package app.productdetail

import app.model.Post
import app.model.Reply
import app.net.JsonHelper
import app.net.api.ResponseHelper
import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * Applies one page of reviews. LOAD_MORE appends it; any other mode replaces the list.
 */
class RefreshSuccessCallback(
    private val fragment: ProductReviewsFragment,
    private val refreshMode: MyRefresView.RefreshMode
) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        // activity!! throws if the fragment is no longer attached when the answer arrives.
        val json = ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        // The success flag is read from the same helper instance right after this parse.
        if (ResponseHelper.instance.isSuccess) {
            // The old rows are cleared only after a successful answer, so a failed refresh keeps
            // the current list on screen.
            if (refreshMode != MyRefresView.RefreshMode.LOAD_MORE) fragment.reviews.clear()
            val list = JsonHelper.instance.getJsonArray(json, "list")
            // An empty "list" adds no rows, but the page number still advances after the loop.
            for (i in 0 until list.length()) {
                val item = list.getJSONObject(i)
                val images = ArrayList<String>()
                val imageArray = JsonHelper.instance.getJsonArray(item, "images")
                for (j in 0 until imageArray.length()) images.add(imageArray.getString(j))
                val replies = ArrayList<Reply>()
                val replyArray = JsonHelper.instance.getJsonArray(item, "replies")
                for (j in 0 until replyArray.length()) {
                    val reply = replyArray.getJSONObject(j)
                    replies.add(Reply(JsonHelper.instance.getInt(reply, "id"), JsonHelper.instance.getString(reply, "memberName"), JsonHelper.instance.getString(reply, "content")))
                }
                // createDate arrives as a number and is turned into display text with the
                // fragment's dateFormat.
                fragment.reviews.add(Post(JsonHelper.instance.getInt(item, "id"), JsonHelper.instance.getString(item, "memberPhoto"),
                    JsonHelper.instance.getString(item, "memberName"), JsonHelper.instance.getFloat(item, "score"),
                    fragment.dateFormat.format(JsonHelper.instance.getLong(item, "createDate")), JsonHelper.instance.getString(item, "content"),
                    images, JsonHelper.instance.getInt(item, "praiseNum"), JsonHelper.instance.getInt(item, "replyCount"), replies))
            }
            // The next request asks for the page after the one just shown.
            fragment.page++
            ProductReviewsFragment.getAdapter(fragment).setDataAndUpdate(fragment.reviews)
        }
    }
}
