/*
 * Opens the live-chat reply box of ZhiBoActivity: a click makes the reply container visible,
 * focuses the message field and forces the soft keyboard up for it.
 */
package app.livechat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ViewIds
import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity

class ShowReplyBoxListener(private val activity: ZhiBoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<ConstraintLayout>(ViewIds.actZhiBoConstraintLayoutHuiFu).visibility = View.VISIBLE
        // 显示回复框并弹出键盘
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus comes first because showSoftInput only acts on the view that currently has input
        // focus.
        activity.findViewById<EditText>(ViewIds.actZhiBoEdtNeiRong).requestFocus()
        inputMethodManager.showSoftInput(activity.findViewById<EditText>(ViewIds.actZhiBoEdtNeiRong), InputMethodManager.SHOW_FORCED)
    }

}
