/*
 * On click, opens the area picker for the host item at this position. The picked Int goes to a
 * ResetPagingAction that wraps this listener.
 */
package app.cart.ui

import android.view.View
import app.area.AreaPicker
import app.base.BaseActivity

class CategorySubFilterClickListener(
    @JvmField val host: CategoryFragmentHost,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AreaPicker.INSTANCE.showPicker(
            host.context as BaseActivity,
            host.items[position].id,
            1,
            ResetPagingAction(this) as (Int) -> Unit
        )
    }
}
