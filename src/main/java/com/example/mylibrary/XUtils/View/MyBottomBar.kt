/*
 * Builds a horizontal bottom navigation bar from a list of ChoiceOption entries, with one vertical
 * icon-over-label cell per entry. setItems must run first: it creates the cells, highlights the
 * first one and attaches a BottomBarItemClickListener to each. refreshSelection then repaints
 * every cell from mNewNumber, relying on child i matching list entry i.
 */
package com.example.mylibrary.XUtils.View

import androidx.fragment.app.Fragment
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.model2.ChoiceOption
import app.ui.head.BottomBarItemClickListener
import org.xutils.common.util.DensityUtil

class MyBottomBar(context: Context?, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // 底部栏的类

    var mOldNumber: Int = 0   // 上一次下标
    var mNewNumber: Int = 0   // 这一次下标

    /**
     * Colour strings go through Color.parseColor, so they must be #RRGGBB or #AARRGGBB; anything
     * else throws IllegalArgumentException.
     */
    var mBackground = "#FFFFFF"
    var mNormalColor = "#FF818181"
    var mChoiceColor = "#FFFF0000"

    init {
        orientation = HORIZONTAL
    }

    fun setItems(list: List<ChoiceOption>, ChoiceNumber: (Fragment, Fragment, ImageView, TextView, Int) -> Unit, background: String = "#FFFFFF", normalColor: String = "#FF818181", choiceColor: String = "#FFFF0000") {
        mBackground = background
        mNormalColor = normalColor
        mChoiceColor = choiceColor
        setBackgroundColor(Color.parseColor(mBackground))
        // All cells share this params object, and equal weights split the bar width evenly, so
        // four items each get a quarter.
        val iconParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f)
        for (i in list.indices) {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.setPadding(0, DensityUtil.dip2px(4f), 0, DensityUtil.dip2px(4f))
            val iconView = ImageView(context)
            iconView.setImageResource(list[i].style)
            linearLayout.addView(iconView)

            val textView = TextView(context)
            textView.textSize = 10F
            textView.gravity = Gravity.CENTER
            textView.text = list[i].title
            textView.setTextColor(Color.parseColor(mNormalColor))
            linearLayout.addView(textView)

            // The first cell starts selected: its icon switches from style to size and its label
            // takes the choice colour.
            if (i == 0) {
                iconView.setImageResource(list[i].size)
                textView.setTextColor(Color.parseColor(mChoiceColor))
            }
            addView(linearLayout, iconParams)
            linearLayout.setOnClickListener(BottomBarItemClickListener(this, list, i, ChoiceNumber, iconView, textView))
        }
    }

    fun refreshSelection(list: List<ChoiceOption>) {
        for (i in list.indices) {
            val linearLayout = getChildAt(i) as LinearLayout
            val textColor: String
            val textView: TextView
            // Only the cell at mNewNumber shows the size image and the others revert to style;
            // with mNewNumber = 2 in a four-item list, cells 0, 1 and 3 show style.
            if (i == mNewNumber) {
                (linearLayout.getChildAt(0) as ImageView).setImageResource(list[i].size)
                textView = linearLayout.getChildAt(1) as TextView
                // A blank per-item colour falls back to the bar-wide colour stored by setItems.
                textColor = if (list[i].choiceColor.isBlank()) {
                    mChoiceColor
                } else {
                    list[i].choiceColor
                }
            } else {
                (linearLayout.getChildAt(0) as ImageView).setImageResource(list[i].style)
                textView = linearLayout.getChildAt(1) as TextView
                textColor = if (list[i].normalColor.isBlank()) {
                    mNormalColor
                } else {
                    list[i].normalColor
                }
            }
            textView.setTextColor(Color.parseColor(textColor))
        }
    }

}
