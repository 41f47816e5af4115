/*
 * Binds one Promotion row of the flash-sale list: it loads the picture and shows the title, market
 * price and sale price, then picks a selling or upcoming look from the extra flag. In the selling
 * look, the sold label and a progress bar of sold against limit are shown, and the button gets a
 * listener built from this adapter and the row position. In the upcoming look, those views are
 * hidden and the button listener is removed.
 */
package app.flashsale.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.adapter.ItemListAdapter
import app.adapter.ViewHolder
import app.model.Promotion
import app.ui.widget.ImageLoader
import com.example.beicaiyuan.R

/**
 * 秒杀商品适配器
 */
class FlashSaleAdapter(context: Context,
                       layoutId: Int,
                       val click: (position: Int) -> Unit)
    : ItemListAdapter<Promotion>(context, layoutId) {

    /**
     * Prices are put into a "¥…元" pattern as they are, so a price of 9.9 shows as ¥9.9元.
     */
    override fun bindItem(commonViewHolder: ViewHolder, data: Promotion, extra: Any?, position: Int) {

        // 图片
        ImageLoader.instance.loadImage(commonViewHolder.findView<ImageView>(R.id.listXianShiQiangGouItemImgTuPian), data.picture)
        // 标题
        commonViewHolder.findView<TextView>(R.id.listXianShiQiangGouItemTvBiaoTi).text = data.title
        // 原价
        commonViewHolder.findView<TextView>(R.id.listXianShiQiangGouItemTvYuanShiJiaGe).text = "¥${data.marketPrice}元"
        // 现价
        commonViewHolder.findView<TextView>(R.id.listXianShiQiangGouItemTvJiaGe).text = "¥${data.price}元"

        val tvYiShou = commonViewHolder.findView<TextView>(R.id.listXianShiQiangGouItemTvYiShou)
        val tvAnNiu = commonViewHolder.findView<TextView>(R.id.listXianShiQiangGouItemTvAnNiu)
        val progressBar = commonViewHolder.findView<ProgressBar>(R.id.listXianShiQiangGouItemProgressBar)

        // extra must be a non-null Boolean; a null or any other type makes this cast throw before
        // any view is changed.
        val isSelling = extra as Boolean
        if (isSelling) {
            // 显示正在抢购商品的已售/限量比例
            tvYiShou.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            // 显示正在抢购
            tvAnNiu.text = "正在抢购"
            tvAnNiu.setBackgroundResource(R.drawable.fenhongse_shixin_yuanjiao)
            // 已售
            tvYiShou.text = "已售" + data.getSold()
            // 进度条
            progressBar.max = data.limit
            // Example: limit 100 and getSold() 30 fill the bar to 30%; ProgressBar clamps progress
            // to max, so a sold count above limit just shows a full bar.
            progressBar.progress = data.getSold()
            // 点击事件
            tvAnNiu.setOnClickListener(PositionClickListener(this, position))
        } else {
            // 隐藏正在抢购商品的已售/限量比例
            tvYiShou.visibility = View.GONE
            progressBar.visibility = View.GONE
            // 显示即将开始
            tvAnNiu.text = "即将开始"
            tvAnNiu.setBackgroundResource(R.drawable.lvse_shixian_yuanjiao_4)
            // If this view was last bound as a selling row, its old click listener would stay
            // without this reset.
            tvAnNiu.setOnClickListener(null)
        }
    }
}
