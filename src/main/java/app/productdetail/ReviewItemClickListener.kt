package app.productdetail

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.PingLun.PingLunXiangQingActivity

/**
 * A tap on a review row opens the review detail page; its like, reply and reply texts have their
 * own listeners.
 */
class ReviewItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent!!.context.startActivity(Intent(parent.context, PingLunXiangQingActivity::class.java))
    }

    companion object {
        @JvmField
        val instance = ReviewItemClickListener()
    }
}
