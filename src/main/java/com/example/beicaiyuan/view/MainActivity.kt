/*
 * Main screen with a bottom bar of five tabs, each a ChoiceOption whose icon holds the tab's
 * fragment. Fragments live in one container and are switched by hiding currentFragment and showing
 * or adding the target; showIndicator then records the new current fragment and moves the
 * underline. onNewIntent routes the "type" extra from launch. Permission results start location or
 * open the scanner, and a scan result is opened as a URI.
 */
package com.example.beicaiyuan.view

import androidx.fragment.app.Fragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import app.base.BaseActivity
import app.cart.ui.CartFragment
import app.cart.ui.CategoryFragment
import app.cart.ui.CommunityFragment
import app.cart.ui.HomeFragment
import app.cart.ui.MineFragment
import app.dialog.MessageDialog
import app.ids.ViewIds
import app.main.CountdownListener
import app.main.SettingsCallback
import app.main.TabSelectListener
import app.model2.ChoiceOption
import app.ui.widget.RepeatingClickTask
import com.example.beicaiyuan.Base.MyApplication
import com.example.beicaiyuan.R
import com.example.beicaiyuan.Tools.MyTextView
import com.example.mylibrary.ErWeiMa.activity.CaptureActivity
import com.example.mylibrary.XUtils.View.MyBottomBar

class MainActivity : BaseActivity() {
    var callback: (() -> Unit)? = null

    /**
     * Started in onCreate and cancelled in onDestroy.
     */
    private var countdown: RepeatingClickTask? = null
    /**
     * Time of the last Back press that showed the exit toast; 0 at first, so the first press
     * always warns.
     */
    private var lastBackTime: Long = 0
    /**
     * This order fixes the indices used below: 0 home, 1 category, 2 mine, 3 cart, 4 community.
     */
    private val tabs = arrayListOf(
            ChoiceOption("首页", R.mipmap.shouye_normal, R.mipmap.shouye_down, HomeFragment(), "", "", 0x30),
            ChoiceOption("分类", R.mipmap.fenlei_normal, R.mipmap.fenlei_down, CategoryFragment(), "", "", 0x30),
            ChoiceOption("我的", R.mipmap.wode_normal, R.mipmap.wode_down, MineFragment(), "", "", 0x30),
            ChoiceOption("购物车", R.mipmap.gouwuche_normal, R.mipmap.gouwuche_down, CartFragment(), "", "", 0x30),
            ChoiceOption("社群", R.mipmap.ellerex_normal, R.mipmap.ellerex_down, CommunityFragment(), "", "", 0x30)
    )
    /**
     * Must name the fragment now on screen, because each switch hides it before showing the next;
     * starts as tab 0, which onCreate adds.
     */
    private var currentFragment: Fragment = tabs[0].icon!!

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it instead of the one that first
        // started the activity.
        this.intent = intent
        // Only types 0 and 3 change the tab; a missing extra gives -1, which matches no branch.
        when (intent!!.getIntExtra("type", -1)) {
            0 -> showHome()
            1 -> {
            }
            2 -> {
            }
            3 -> showCart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setFullScreen(false)
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Code 1 is handled in onRequestPermissionsResult, where result index 5 is the
            // location permission.
            requestPermissions(permissions, 1)
        }
        countdown = RepeatingClickTask(1000L, CountdownListener(this))
        // Runs on the shared thread pool instead of AsyncTask's default serial executor, so it
        // does not wait behind other tasks.
        countdown?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        // Only tab 0 is added here; showCategory and showCart add their fragments on first use.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.actMainFragment, tabs[0].icon!!)
            commit()
        }
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).setItems(tabs, TabSelectListener(this), normalColor = "#666666", choiceColor = "#258200")
    }

    fun showCategory(categoryId: Int) {
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).mNewNumber = 1
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).mOldNumber = 1
        // Both numbers are set to the target index before refreshSelection redraws the bar from
        // tabs.
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).refreshSelection(tabs)
        (tabs[1].icon!! as CategoryFragment).setSelectedCategoryId(categoryId)
        // categoryId is handed to the CategoryFragment before the switch.
        val fragment = tabs[1].icon!!
        supportFragmentManager.beginTransaction().run {
            hide(currentFragment)
            // The isAdded check keeps a fragment from being added to the container twice, which
            // FragmentManager rejects.
            if (fragment.isAdded)
                show(fragment)
            else
                add(R.id.actMainFragment, fragment)
            commit()
        }
        // Comes after hide, because it replaces currentFragment.
        showIndicator(1)
    }

    fun setBottomBarVisible(visible: Boolean) {
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setStatusBarStyle(fullscreen: Boolean) {
        setFullScreen(fullscreen)
    }

    fun showHome() {
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).mNewNumber = 0
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).mOldNumber = 0
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).refreshSelection(tabs)
        supportFragmentManager.beginTransaction().run {
            hide(currentFragment)
            // No isAdded check here, since onCreate already added tab 0.
            show(tabs[0].icon!!)
            commit()
        }
        showIndicator(0)
    }

    fun showCart() {
        // Same steps as showCategory, for tab 3 and without a category.
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).mNewNumber = 3
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).mOldNumber = 3
        findViewById<MyBottomBar>(ViewIds.actMainBottomBar).refreshSelection(tabs)
        val fragment = tabs[3].icon!!
        supportFragmentManager.beginTransaction().run {
            hide(currentFragment)
            if (fragment.isAdded)
                show(fragment)
            else
                add(R.id.actMainFragment, fragment)
            commit()
        }
        showIndicator(3)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Two presses within 3000 ms exit. A first press at t warns; a second at t+2000
            // finishes, while one at t+3500 warns again and resets the time.
            KeyEvent.KEYCODE_BACK -> if (System.currentTimeMillis() - lastBackTime < 3000) {
                finishActivity()
            } else {
                lastBackTime = System.currentTimeMillis()
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        // Back is consumed here, so BaseActivity's back handling never runs for this screen.
        return true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one CaptureActivity.startForResult uses below.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // The login screen answers under the same code with no text: nothing to open then.
            val scanResult = data?.getStringExtra("text") ?: return
            try {
                // Any scanned text is treated as a URI; if no app can view it, the catch shows the
                // raw text in a dialog.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scanResult)))
            } catch (ex: Exception) {
                ex.printStackTrace()
                MessageDialog.show(MessageDialog.INSTANCE, this, null, scanResult, null, null, 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 0xEFFA)
            }
        }
    }


    /**
     * selection must be 0..4, because tabs[selection] is read first.
     */
    fun showIndicator(selection: Int) {
        // currentFragment is updated only here, so code that switches fragments must call this
        // after hiding the old one.
        currentFragment = tabs[selection].icon!!
        // All five lines are hidden before the selected one is shown.
        findViewById<MyTextView>(ViewIds.actMainTvLine1)!!.visibility = View.INVISIBLE
        findViewById<MyTextView>(ViewIds.actMainTvLine2)!!.visibility = View.INVISIBLE
        findViewById<MyTextView>(ViewIds.actMainTvLine3)!!.visibility = View.INVISIBLE
        findViewById<MyTextView>(ViewIds.actMainTvLine4)!!.visibility = View.INVISIBLE
        findViewById<MyTextView>(ViewIds.actMainTvLine5)!!.visibility = View.INVISIBLE
        when (selection) {
            0 -> findViewById<MyTextView>(ViewIds.actMainTvLine1)!!.visibility = View.VISIBLE
            1 -> findViewById<MyTextView>(ViewIds.actMainTvLine2)!!.visibility = View.VISIBLE
            2 -> findViewById<MyTextView>(ViewIds.actMainTvLine3)!!.visibility = View.VISIBLE
            3 -> findViewById<MyTextView>(ViewIds.actMainTvLine4)!!.visibility = View.VISIBLE
            4 -> findViewById<MyTextView>(ViewIds.actMainTvLine5)!!.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The task is cancelled before System.exit ends the whole process.
        countdown?.cancel(true)
        countdown = null
        System.exit(0)
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity, type: Int) {
            val intent = Intent(activity, MainActivity::class.java)
            // Only onNewIntent reads this extra; onCreate ignores it.
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun selectTab(activity: MainActivity, tab: Int) {
            // Moves only the indicator and currentFragment; the fragment on screen is not
            // switched.
            activity.showIndicator(tab)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Index 5 matches ACCESS_COARSE_LOCATION, the sixth permission requested in onCreate.
            // getOrNull gives null when fewer results come back, for example when the request is
            // cancelled, so the client is then not started.
            1 -> if (grantResults.getOrNull(5) == PackageManager.PERMISSION_GRANTED) {
                val mLocationClient = MyApplication.getInstance().locationClient
                mLocationClient?.start()
            }
            // Only the first result is checked; on grant the scanner opens with request code 0,
            // which onActivityResult handles.
            2 -> if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                CaptureActivity.startForResult(this, 0)
            } else {
                // On denial a dialog asks the user to enable the camera in settings, with
                // SettingsCallback bound to this activity.
                MessageDialog.show(MessageDialog.INSTANCE, this, null, "请在设置里面打开摄像头权限", null, SettingsCallback(this), 0f, 0f, 0, null, 0, null, 0, false, 0f, 0, false, 0xFFEA)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
