/*
 * On click, opens the area picker for the host item at this position. The picked Int goes to a
 * CategoryLaunchCallback that wraps this listener.
 */
package app.cart.ui

import android.view.View
import app.area.AreaPicker
import app.base.BaseActivity

class CategoryFilterClickListener(
    val host: CategoryFragmentHost,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AreaPicker.INSTANCE.showPicker(
            host.context as BaseActivity,
            host.items[position].id,
            1,
            CategoryLaunchCallback(this) as (Int) -> Unit
        )
    }
}
