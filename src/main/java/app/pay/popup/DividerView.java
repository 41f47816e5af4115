/*
 * View that draws one solid line through its middle, horizontal or vertical, in the color and
 * orientation given at construction.
 */
package app.pay.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 分隔线绘制View。
 *
 */
public final class DividerView extends View {

	public Paint paint;

	public int orientation;

	// orientation:(0为横向，1为竖向)。
	public DividerView(Context context, int dividerColor, int orientation) {
		super(context);
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		// 设置画笔宽度。
		paint.setStrokeWidth(4);
		// 设置画笔颜色。
		paint.setColor(dividerColor);
		// 可动态绘制实线到虚线。
		paint.setPathEffect(null);
		this.orientation = orientation;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Any orientation other than 0 or 1 draws nothing.
		if (0 == orientation) {
			// Halving uses a right shift, so a view 9 px tall gets its line at y = 4.
			float y = getHeight() >> 1;
			// 画横线。
			canvas.drawLine(0, y, getWidth(), y, paint);
		} else if (1 == orientation) {
			float x = (getWidth() >> 1);
			// 画竖线。
			canvas.drawLine(x, 0, x, getHeight(), paint);
		}
	}
}
