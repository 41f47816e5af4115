/*
 * Closes the live-chat reply box of ZhiBoActivity: a click hides the reply container, then the
 * input method manager dismisses the soft keyboard.
 */
package app.livechat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ViewIds
import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity

class HideReplyBoxListener(private val activity: ZhiBoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<ConstraintLayout>(ViewIds.actZhiBoConstraintLayoutHuiFu).visibility = View.GONE

        // 隐藏回复框并收起键盘
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The message field's window token names the window whose keyboard is hidden; flag 0 adds
        // no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(activity.findViewById<EditText>(ViewIds.actZhiBoEdtNeiRong).windowToken, 0)

    }


}
