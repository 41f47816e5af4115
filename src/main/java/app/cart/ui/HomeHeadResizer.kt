/*
 * Sizes the home header image to a given width and height, then places a linear layout's top edge
 * 10dp above that image's bottom.
 */
package app.cart.ui

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.beicaiyuan.R
import org.xutils.common.util.DensityUtil

class HomeHeadResizer(private val owner: HomeFragment, private val layout: View) : (Int, Int) -> Unit {

    override operator fun invoke(width: Int, height: Int) {
        owner.myGlide.layoutParams = owner.myGlide.layoutParams.apply {
            this.width = width
            this.height = height
        }
        layout.findViewById<LinearLayout>(R.id.listShouYeHead1LinearLayout).apply {
            layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Requires ConstraintLayout params, or the cast throws; with height 600px at
                // density 3, dip2px(10f) is 30, so the top margin becomes 570px.
                setMargins(0, height - DensityUtil.dip2px(10f), 0, 0)
            }
        }
    }
}
