/*
 * On click, opens AreaPicker for this product's id with argument 1, using the adapter's context
 * cast to MainActivity.
 */
package app.ui.category

import android.view.View
import app.area.AreaPicker
import app.model.ProductDetail
import com.example.beicaiyuan.view.MainActivity

class ActivityLaunchListener(val adapter: ContentItemDelegate, val item: ProductDetail) : View.OnClickListener {
    override fun onClick(v: View?) {
        AreaPicker.INSTANCE.showPicker(adapter.context as MainActivity, item.id, 1, null)
    }
}
