/*
 * Click handler that hides the keyboard, then finishes the head's context, which must be a
 * BaseActivity.
 */
package app.ui.head

import android.view.View
import app.base.BaseActivity
import com.example.mylibrary.XUtils.View.MyHead

class HeadClickListener(private val head: MyHead) : View.OnClickListener {

    override fun onClick(v: View?) {
        (head.context as BaseActivity).hideSoftKeyboard()
        (head.context as BaseActivity).finishActivity()
    }
}
