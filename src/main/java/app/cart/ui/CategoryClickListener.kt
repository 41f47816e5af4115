/*
 * Click handler for a home-screen category entry: type 0 opens LeiXingLieBiaoActivity, and any
 * other type asks MainActivity to show the category's productCategoryId.
 */
package app.cart.ui

import android.view.View
import app.net.JsonHelper
import com.example.beicaiyuan.view.MainActivity
import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity
import org.json.JSONObject

/** 分类项目点击 */
class CategoryClickListener(
    val fragment: HomeFragment,
    val type: Int, val category: JSONObject
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            LeiXingLieBiaoActivity.start(fragment.activity!!, type = 0) // 跳出
        } else {
            // Throws ClassCastException if the fragment's host activity is not MainActivity.
            val mainAct = fragment.activity as MainActivity
            val parentId: Int =
                JsonHelper.instance.getInt(category, "productCategoryId")
            mainAct.showCategory(parentId)
        }
    }
}
