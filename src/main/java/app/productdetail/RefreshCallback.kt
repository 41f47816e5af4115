package app.productdetail

import com.example.mylibrary.XUtils.View.MyRefresView

/**
 * Pull on the review list: true reloads from page 1, false loads the next page.
 */
class RefreshCallback(private val fragment: ProductReviewsFragment) : (Boolean) -> Unit {
    override fun invoke(toTop: Boolean) {
        if (toTop) {
            fragment.page = 1
            ProductReviewsFragment.refreshReviews(fragment, MyRefresView.RefreshMode.REFRESH)
        } else {
            ProductReviewsFragment.refreshReviews(fragment, MyRefresView.RefreshMode.LOAD_MORE)
        }
    }
}
