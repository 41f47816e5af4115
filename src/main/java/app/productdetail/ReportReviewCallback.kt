package app.productdetail

import android.widget.Toast
import app.net.api.ResponseHelper
import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * Shows the server's answer (the author's own review is deleted, anyone else's reported) and
 * reloads the reviews from page 1.
 */
class ReportReviewCallback(private val fragment: ProductReviewsFragment, private val reviewIndex: Int) : (String) -> Unit {
    override fun invoke(resultStr: String) {
        ResponseHelper.instance.parseResult(fragment.activity!!, resultStr)
        if (ResponseHelper.instance.isSuccess) {
            Toast.makeText(fragment.activity, ResponseHelper.instance.message, Toast.LENGTH_SHORT).show()
            fragment.page = 1
            ProductReviewsFragment.refreshReviews(fragment, MyRefresView.RefreshMode.NORMAL)
        }
    }
}
