package app.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.xutils.common.util.DensityUtil

/**
 * Line state and the shared LayoutParams live in singleton fields, so builds must not overlap;
 * each build resets them first.
 */
object TagLayoutBuilder {
    private val tagParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var lineWidth = 0
    private var newLineNeeded = true
    private val unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    /**
     * 动态创建标签布局。
     *
     * @param context           上下文
     * @param array             标签文字列表
     * @param totalWidth        每行可用的最大宽度
     * @param lineVPadding      每行上下 padding
     * @param tagMargin         标签间距
     * @param tagTextSize       标签字号
     * @param tagHPadding       标签左右 padding
     * @param tagVPadding       标签上下 padding
     * @param tagTextColorRes   标签字体颜色资源 ID
     * @param tagBgRes          标签背景资源 ID
     * @param back              标签点击事件回调
     * @return 内容 ViewGroup
     */
    fun buildTagLayout(context: Context,
                       array: Array<String?>,
                       totalWidth: Int,
                       lineVPadding: Float, tagMargin: Float,
                       tagTextSize: Float,
                       tagHPadding: Float, tagVPadding: Float,
                       tagTextColorRes: Int, tagBgRes: Int, back: (position: Int) -> Unit): LinearLayout {
        lineWidth = 0
        newLineNeeded = true
        // Each tag gets its own copy of this LayoutParams, with a left margin only.
        tagParams.setMargins(DensityUtil.dip2px(tagMargin), 0, 0, 0)
        val contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        var lineLayout: LinearLayout? = null
        var i = 0
        while (i < array.size) {
            if (newLineNeeded) {
                newLineNeeded = false
                lineLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // The same vertical padding is applied above and below each row.
                    setPadding(0, DensityUtil.dip2px(lineVPadding), 0, DensityUtil.dip2px(lineVPadding))
                }
                contentLayout.addView(lineLayout)
            }
            // A null entry in array throws here.
            val tagText = array[i]!!
            val tagTextView = TextView(context).apply {
                text = tagText
                textSize = tagTextSize
                setPadding(DensityUtil.dip2px(tagHPadding),
                        DensityUtil.dip2px(tagVPadding),
                        DensityUtil.dip2px(tagHPadding),
                        DensityUtil.dip2px(tagVPadding))
                setTextColor(ContextCompat.getColor(context, tagTextColorRes))
                // Passing -1 as tagBgRes leaves the default background.
                if (tagBgRes != -1) {
                    setBackgroundResource(tagBgRes)
                }
                // Measuring unconstrained gives the tag's natural width before it is placed.
                measure(unspecifiedSpec, unspecifiedSpec)
                // The tag stores the array index that the click callback receives.
                tag = i
            }

            // The test reserves two margins. Example with an 8px margin: 100 + 80 + 16 = 196 <
            // 200, so the tag fits and lineWidth becomes 188.
            if (lineWidth == 0 || lineWidth + tagTextView.measuredWidth + DensityUtil.dip2px(tagMargin * 2) < totalWidth) {
                lineLayout!!.addView(tagTextView, LinearLayout.LayoutParams(tagParams))
                tagTextView.setOnClickListener(TagClickListener(back, tagTextView))
                lineWidth += tagTextView.measuredWidth + DensityUtil.dip2px(tagMargin)
            } else {
                // The same tag is retried on a new row; an empty row always takes the tag, even
                // when its width plus two margins is not below totalWidth.
                i--
                newLineNeeded = true
                lineWidth = 0
            }
            i++
        }
        return contentLayout
    }
}
