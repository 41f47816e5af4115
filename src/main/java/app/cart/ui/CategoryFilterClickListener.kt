package app.cart.ui

import android.view.View
import app.area.AreaPicker
import app.base.BaseActivity

class CategoryFilterClickListener(
    val host: CategoryFragmentHost,
    val position: Int
) : View.OnClickListener {

    /**
     * host.context must be a BaseActivity or the cast throws; position indexes host.items when
     * clicked.
     */
    override fun onClick(view: View?) {
        AreaPicker.showPicker(
            ctx = host.context as BaseActivity,
            areaId = host.items[position].id,
            onClickCallback = CategoryLaunchCallback(this)
        )
    }
}
