package app.productdetail

import android.widget.Toast
import app.net.api.ResponseHelper

/**
 * Shows the server's answer (the author's own review is deleted, anyone else's reported) and
 * takes the review off this list.
 */
class ReportReviewCallback(private val fragment: ProductReviewsFragment, private val reviewIndex: Int) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            Toast.makeText(fragment.activity, ResponseHelper.instance.message, Toast.LENGTH_SHORT).show()
            fragment.reviews.removeAt(reviewIndex)
            ProductReviewsFragment.getAdapter(fragment).setDataAndUpdate(fragment.reviews)
        }
    }
}
