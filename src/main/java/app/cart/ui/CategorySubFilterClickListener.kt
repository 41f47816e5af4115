package app.cart.ui

import android.view.View
import app.area.AreaPicker
import app.base.BaseActivity

class CategorySubFilterClickListener(
    val host: CategoryFragmentHost,
    val position: Int
) : View.OnClickListener {

    /**
     * Same picker as the category filter, but the choice is handled by ResetPagingAction.
     */
    override fun onClick(view: View?) {
        AreaPicker.showPicker(
            ctx = host.context as BaseActivity,
            areaId = host.items[position].id,
            onClickCallback = ResetPagingAction(this)
        )
    }
}
