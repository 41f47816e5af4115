package app.productdetail

import android.view.View
import android.widget.AdapterView

/**
 * A tap on a review row itself does nothing; its like, reply and reply texts have their own
 * listeners.
 */
class ReviewItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    companion object {
        @JvmField
        val instance = ReviewItemClickListener()
    }
}
