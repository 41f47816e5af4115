/*
 * Shows a full-screen swipeable guide made of image pages, with a row of dot indicators and a
 * button overlaid at the bottom. setImages fills mView, which the inner ImagePagerAdapter serves
 * to the ViewPager, builds one dot per image and decides whether the dots or the button are
 * visible. selectIndicator repaints the dots so that exactly one is marked. Each setImages call
 * registers a GuidePageListener built from this view and the page count.
 */
package com.example.mylibrary.XUtils.View

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.head.DelegateClickListener
import app.ui.head.GuidePageListener
import com.example.mylibrary.R
import org.xutils.common.util.DensityUtil

class MyYinDaoGlide(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var mViewPager: ViewPager = ViewPager(context)
    var mBtn: Button
    var mLinear: LinearLayout
    var mView: ArrayList<View> = ArrayList()
    var mMyPager: ImagePagerAdapter = ImagePagerAdapter()

    var paramsIcon: LinearLayout.LayoutParams

    init {
        mViewPager.overScrollMode = View.OVER_SCROLL_NEVER  // 取消滑动到尽头的效果
        mViewPager.adapter = mMyPager
        addView(mViewPager)
        // Each dot is 10 dp square with 4 dp on either side, so neighbouring dots sit 8 dp apart.
        paramsIcon = LinearLayout.LayoutParams(DensityUtil.dip2px(10F), DensityUtil.dip2px(10F))
        paramsIcon.setMargins(DensityUtil.dip2px(4F), 0, DensityUtil.dip2px(4F), 0)
        // The width is the screen width minus 40 dp, so 1080 px at density 3 gives 960 px. The
        // same params object goes to both mLinear and mBtn, so the dot row and the button fill one
        // centred slot 30 dp above the bottom.
        val buttonParams = LayoutParams(DensityUtil.getScreenWidth() - DensityUtil.dip2px(40F), LayoutParams.WRAP_CONTENT)
        buttonParams.addRule(CENTER_HORIZONTAL)
        buttonParams.addRule(ALIGN_PARENT_BOTTOM)
        buttonParams.setMargins(0, 0, 0, DensityUtil.dip2px(30F))
        mLinear = LinearLayout(context)
        // This bottom padding lifts the dots by 20 dp inside that shared slot.
        mLinear.setPadding(0, 0, 0, DensityUtil.dip2px(20F))
        mLinear.orientation = LinearLayout.HORIZONTAL
        mLinear.gravity = Gravity.CENTER
        addView(mLinear, buttonParams)
        mBtn = Button(context)
        mBtn.textSize = 20F
        mBtn.setText(R.string.liJiTiYan)
        mBtn.setTextColor(Color.WHITE)
        mBtn.setBackgroundResource(R.drawable.huise_bantouming_yuanjiao_bg)
        addView(mBtn, buttonParams)
    }

    fun setImages(list: ArrayList<Int>, click: () -> Unit, isShowIndicators: Boolean = true) {
        mView.clear()
        mLinear.removeAllViews()
        for (image in list) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageResource(image)
            mView.add(imageView)
            if (isShowIndicators) {
                val iconView = ImageView(context)
                iconView.setImageResource(R.drawable.yuandian_normal)
                mLinear.addView(iconView, paramsIcon)
            }
        }
        val imageSize = list.size
        // Because getItemPosition returns POSITION_NONE, this refresh rebuilds every page from the
        // new mView.
        mMyPager.notifyDataSetChanged()
        // A single image shows only the button. Two or more show only the dots, with the first one
        // marked; if indicators are off, the row is empty and selectIndicator returns early.
        if (imageSize == 1) {
            mBtn.visibility = View.VISIBLE
            mLinear.visibility = View.GONE
        } else {
            mBtn.visibility = View.GONE
            mLinear.visibility = View.VISIBLE
            this.selectIndicator(0)
        }
        mBtn.setOnClickListener(DelegateClickListener(click))
        mViewPager.addOnPageChangeListener(GuidePageListener(this, imageSize))
    }

    fun selectIndicator(index: Int) {
        if (mLinear.childCount == 0) {
            return
        }
        val childCount = mLinear.childCount
        // Every dot is reset first and then only index is marked. index must be below the dot
        // count, or getChildAt returns null and the cast fails.
        for (i in 0 until childCount) {
            val iconImageView = mLinear.getChildAt(i) as ImageView
            iconImageView.setImageResource(R.drawable.yuandian_normal)
        }
        val iconImageView = mLinear.getChildAt(index) as ImageView
        iconImageView.setImageResource(R.drawable.yuandian_choice)
    }

    inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mView.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mView[position])
            return mView[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
}
