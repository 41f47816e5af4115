/*
 * Base activity for the app's screens. On creation it hides the action bar, locks portrait, pans
 * the window for the keyboard and draws content under a transparent status bar, then adds itself
 * to MyApplication's activities list; onDestroy takes it back out. Subclasses get helpers to
 * finish with a result, pop the last registered activity, switch the status bar icon style and
 * hide the keyboard, and Back simply finishes the screen.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.example.beicaiyuan.Base.MyApplication

open class BaseActivity : AppCompatActivity() {
    private val map = hashMapOf<TextView, View?>()

    fun setFullScreen(fullscreen: Boolean) {
        // 内容延伸到状态栏下；为 false 时状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 nothing changes. Both branches replace every systemUiVisibility flag,
            // so the LAYOUT_STABLE flag set in onCreate is dropped.
            if (fullscreen) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    fun finishWithResult(intent: Intent? = null) {
        // A null intent still reports RESULT_OK, only without data.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The default is a plain lookup on each call; subclasses may override it.
     */
    open fun findCachedView(id: Int): View? = findViewById(id)

    fun finishActivity() {
        finish()
    }

    /**
     * 关闭并移除最后一个 Activity
     */
    fun finishAllActivities() {
        // Throws if MyApplication.getInstance() or its activities list is null; an empty list does nothing.
        val activities = MyApplication.getInstance()?.activities!!
        if (activities.size > 0) {
            activities[activities.size - 1].finish()
            // finish() only schedules destruction, so the entry is removed here at once and the
            // later remove in onDestroy finds nothing.
            activities.removeAt(activities.size - 1)
        }
    }

    fun hideSoftKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view's window token is needed; with no focus there is nothing to hide.
        if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // The window pans instead of resizing, and the keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 this flag stays; from 21 it is cleared below and replaced by a
            // transparent status bar colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // statusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.statusBarColor = Color.TRANSPARENT;
        }
        // Pairs with the removal in onDestroy; throws if the application or its list is null.
        MyApplication.getInstance()?.activities!!.add(this)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 默认返回按键方式
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super is not called, so the default Back handling never runs.
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard each time the screen stops being visible.
        hideSoftKeyboard()
    }

    override fun onDestroy() {
        // Uses safe calls and runs before super, so a null list is tolerated here even though
        // onCreate requires one.
        MyApplication.getInstance()?.activities?.remove(this)
        super.onDestroy()
    }
}
