/*
 * ImageView that draws its image and then overlays green corner brackets over it, like a scanning
 * frame. At each of the four corners, two 18 dp lines meet, stroked 5 dp wide and anti-aliased.
 * Sizes are converted from dp to pixels with the display density on every draw, so the brackets
 * keep the same physical size on any screen.
 */
package com.landario.hejing.transport.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 类名：QrImageView
 * 用途：照相机布局
 */
public class QrImageView extends ImageView {

	private Context context;

	public QrImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public QrImageView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int width = this.getWidth();
		int height = this.getHeight();

		Paint paint = new Paint();
		paint.setColor(Color.rgb(9, 187, 7));
		paint.setAntiAlias(true);// 防止边缘的锯齿
		// Strokes are centred on the line, so lines running along the view's edges show only half
		// of their width inside the view.
		paint.setStrokeWidth(dpToPixels(5));

		canvas.drawLine(0, 0, 0, dpToPixels(18), paint);// 左上角
		canvas.drawLine(0, 0, dpToPixels(18), 0, paint);

		canvas.drawLine(0, height - dpToPixels(18), 0, height, paint);// 左下角
		canvas.drawLine(0, height, dpToPixels(18), height, paint);

		canvas.drawLine(width - dpToPixels(18), 0, width, 0, paint);// 右上角
		canvas.drawLine(width, 0, width, dpToPixels(18), paint);

		canvas.drawLine(width, height - dpToPixels(18), width, height, paint);// 右下角
		canvas.drawLine(width - dpToPixels(18), height, width, height, paint);
	}

	/**
	 * Scales dp by the display density and truncates toward zero: 18 dp at density 2.0 gives 36
	 * px, and 5 dp at density 1.5 gives 7 px.
	 */
	public int dp2px(float dpValue) {
		Resources r = context.getResources();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpValue, r.getDisplayMetrics());
	}

	public int dpToPixels(float dpValue) {
		return dp2px(dpValue);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
