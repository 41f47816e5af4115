/*
 * Hosts four card-related fragments in one frame and switches between them with tabs, above a
 * header filled with member info. onCreate clears any fragments the manager restored into the
 * frame and adds fragment 0. setTabType moves the underline and hides the current fragment. It
 * then shows the chosen fragment, adding it the first time. tabType always names the fragment
 * currently shown, and setTabType needs the old value to hide it before overwriting it.
 * bindUserInfo fills the header from a JSON object.
 */
package com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.beicaiyuan.R
import app.giftcard.ui.CardUsageFragment
import app.giftcard.ui.GiftCardFragment
import app.card.detail.CardRecordFragment
import app.card.detail.CardBindFragment
import com.shop.app.ui.mine.card.FourthTypeClickListener
import com.shop.app.ui.mine.card.RecordTypeClickListener
import com.shop.app.ui.mine.card.SecondTypeClickListener
import com.shop.app.ui.mine.card.ThirdTypeClickListener
import app.base.BaseActivity
import app.ui.widget.ImageLoader
import app.net.JsonHelper
import org.json.JSONObject

class KaJiHuoJiChongZhiActivity : BaseActivity() {

    /**
     * Starts at 0 to match fragment 0, which onCreate adds. Calling setTabType(0) first is
     * therefore a no-op.
     */
    private var tabType = 0
    /**
     * A fragment's index here equals its tab type. setTabType casts index 0 to CardBindFragment,
     * so the order must not change.
     */
    val mListFragment = arrayListOf<Fragment>(CardBindFragment(), GiftCardFragment(), CardRecordFragment(), CardUsageFragment())


    companion object {
        // If a fragment is given, it starts the activity and receives the result.
        fun start(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = Intent(activity, KaJiHuoJiChongZhiActivity::class.java)
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        // Static entry so Java-side listeners can switch tabs on a given instance.
        @JvmStatic
        fun setTabType(activity: KaJiHuoJiChongZhiActivity, type: Int) = activity.setTabType(type)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ka_ji_huo_ji_chong_zhi)
        var transaction = supportFragmentManager.beginTransaction()
        // After recreation the manager restores the old fragment instances, while mListFragment
        // holds new ones. Removing the restored ones keeps the frame from stacking duplicates.
        for (restored in supportFragmentManager.fragments) {
            if (restored.id == R.id.actKaJiHuoJiChongZhiFrameLayout) transaction.remove(restored)
        }
        transaction.add(R.id.actKaJiHuoJiChongZhiFrameLayout, mListFragment[0])
        transaction.commit()


        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvZhaiPeiKa).setOnClickListener(RecordTypeClickListener(this))
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvLiPinKa).setOnClickListener(SecondTypeClickListener(this))
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvJiLu).setOnClickListener(ThirdTypeClickListener(this))
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvLiPinKaJiLu).setOnClickListener(FourthTypeClickListener(this))
    }


    /**
     * type must be 0 to 3. Any other value throws when mListFragment is indexed.
     */
    fun setTabType(type: Int) {
        if (type == tabType) return

        // INVISIBLE keeps the underline's space in the layout, so the tab row does not shift when
        // the selection changes.
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvZhaiPeiKaXian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvLiPinKaXian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvJiLuXian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvLiPinKaJiLuXian).visibility = View.INVISIBLE


        when (type) {
            0 -> {  // 宅配卡
                findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvZhaiPeiKaXian).visibility = View.VISIBLE
            }

            1 -> {  // 礼品卡
                findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvLiPinKaXian).visibility = View.VISIBLE
            }

            2 -> {  // 记录
                findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvJiLuXian).visibility = View.VISIBLE
            }

            3 -> {  // 礼品卡记录
                findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvLiPinKaJiLuXian).visibility = View.VISIBLE
            }
        }

        (mListFragment[0] as CardBindFragment).setPageVisible(type == 0)

        // Before this, the bind fragment is told whether it is the visible page. A fragment is
        // added only the first time its tab is chosen and is hidden and shown after that, so it
        // keeps its state. In both branches the old tab's fragment is hidden first.
        if (mListFragment[type].isAdded) {
            var transaction = supportFragmentManager.beginTransaction()
            transaction.hide(mListFragment[tabType])
            transaction.show(mListFragment[type])
            transaction.commit()
        } else {
            var transaction = supportFragmentManager.beginTransaction()
            transaction.hide(mListFragment[tabType])
            transaction.add(R.id.actKaJiHuoJiChongZhiFrameLayout, mListFragment[type])
            transaction.commit()
        }

        // Updated last because both transactions above use the old value to hide the previous
        // fragment.
        this.tabType = type
    }

    /**
     * Reads each field through JsonHelper and falls back to the head_normal image for the avatar.
     */
    fun bindUserInfo(json: JSONObject) {
        ImageLoader.`loadRoundedImage$default`(ImageLoader.INSTANCE,
            findViewById<ImageView>(R.id.actKaJiHuoJiChongZhiImgTouXiang),
            JsonHelper.instance.getString(json, "memberPhoto"),
            0f, R.mipmap.head_normal, R.mipmap.head_normal, 4
        )

        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvXingMing).text = JsonHelper.instance.getString(json, "name")
        // Nickname and mobile get fixed label prefixes. The other fields are shown as raw values.
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvNiCheng).text = "昵称：" + JsonHelper.instance.getString(json, "nickname")
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvShouJi).text = "手机：" + JsonHelper.instance.getString(json, "mobile")
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvYuE).text = JsonHelper.instance.getString(json, "balance")
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvJiFen).text = JsonHelper.instance.getString(json, "point")
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvZhaiPeiKaShuLiang).text = JsonHelper.instance.getString(json, "homeCardCount")
        findViewById<TextView>(R.id.actKaJiHuoJiChongZhiTvHuiYuanDengJi).text = JsonHelper.instance.getString(json, "memberRankName")
    }

}
