/*
 * Handles the result of sending a live-chat message; errors are ignored.
 */
package app.livechat

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ViewIds
import com.example.beicaiyuan.Base.MyApplication
import com.tencent.ilivesdk.ILiveCallBack

class SendMessageCallback(private val host: SendMessageClickListener) : ILiveCallBack<Any> {
    override fun onError(module: String, errCode: Int, errMsg: String) {

    }

    override fun onSuccess(data: Any) {
        // The typed text is HTML-escaped before it is wrapped in font tags, so a "<" typed by the
        // user shows as text. The label uses the logged-in user's id, and user!! throws if no user
        // is set.
        host.activity.messages.add("<font color=\"#2b9800\">bcy_" +
                MyApplication.getInstance().user!!.id + ":</font>" +
                "<font color=\"#ffffff\">" + TextUtils.htmlEncode(host.activity.findViewById<EditText>(ViewIds.actZhiBoEdtNeiRong).text.toString()) + "</font>")
        // The list is handed back to the adapter whole after each add, and the list then scrolls
        // to the new last line.
        host.activity.adapter.setDataAndUpdate(host.activity.messages)
        // size - 1 is at least 0 here because an entry was just added.
        host.activity.findViewById<ListView>(ViewIds.actZhiBoMsgListView).smoothScrollToPosition(host.activity.messages.size - 1)
        // 设置聊天消息文本框
        host.activity.findViewById<ConstraintLayout>(ViewIds.actZhiBoConstraintLayoutHuiFu).visibility = View.GONE
        // The field must be read for the message above before it is cleared here, or an empty line
        // would be posted.
        host.activity.findViewById<EditText>(ViewIds.actZhiBoEdtNeiRong).setText("")
        // 隐藏回复框并收起键盘
        val inputMethodManager = host.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(host.activity.findViewById<EditText>(ViewIds.actZhiBoEdtNeiRong).windowToken, 0)
    }

}
