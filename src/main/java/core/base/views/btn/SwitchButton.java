/*
 * Draws an on/off switch from isChecked alone; a tap toggles it through CompoundButton's
 * setChecked.
 */
package core.base.views.btn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track with a round thumb, toggled by a tap. Checked state and its
 * listener come from CompoundButton.
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // onDraw alone reads the state, so a change needs this redraw to show.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default 48 by 28 dp, which resolveSize uses unless the parent's spec fixes or caps a
        // size; at density 2 that is 96 by 56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        track.set(0, 0, w, h);
        paint.setColor(isChecked() ? 0xff4cd964 : 0xffcccccc);
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(0xffffffff);
        // The thumb sits at the left end when unchecked and at the right when checked, inset 2 px:
        // with h 56, r is 28 and the thumb radius is 26.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - 2, paint);
    }
}
