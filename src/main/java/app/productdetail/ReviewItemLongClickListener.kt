/*
 * A long press on a review row opens the shared menu dialog, two thirds of the screen wide. The
 * chosen entry reports the pressed review through the fragment.
 */
package app.productdetail

import android.view.View
import android.widget.AdapterView
import app.core.lib.common.dialog.menu.MenuDialog
import org.xutils.common.util.DensityUtil

/**
 * A long press on a review offers 举报; picking it sends the review to reportReview.
 */
class ReviewItemLongClickListener(private val fragment: ProductReviewsFragment) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
        MenuDialog.INSTANCE.addItem("举报")
        MenuDialog.show(MenuDialog.INSTANCE, fragment.activity!!, ReportSelected(fragment, position), DensityUtil.getScreenWidth() * 2 / 3, 0, 0, null, 56)
        // Returning true consumes the long press, so the row's ordinary click does not also fire.
        return true
    }

    /**
     * The row position is kept from the press, and the picked text and position are ignored.
     */
    class ReportSelected(private val fragment: ProductReviewsFragment, private val reviewIndex: Int) : (String, Int) -> Unit {
        override fun invoke(item: String, position: Int) {
            ProductReviewsFragment.reportReview(fragment, reviewIndex)
        }
    }
}
