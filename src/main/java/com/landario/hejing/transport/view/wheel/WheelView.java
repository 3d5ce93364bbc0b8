/*
 * A vertical picker that draws item text itself rather than hosting child views. An adapter
 * supplies the items, the current index sits in the band between two lines at the centre, and its
 * neighbours are drawn above and below. Touch moves go through drag, which turns pixel distance
 * into steps of setCurrentItem and keeps the remainder in offset. On release, a fling adds extra
 * steps and offset resets. Every change of item passes through setCurrentItem, which tells the
 * listeners the old and new index.
 */
package com.landario.hejing.transport.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import com.landario.hejing.transport.view.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：WheelView
 * 用途：竖直滚轮选择器，当前条目居中显示；拖动或快速滑动改变当前条目
 */
public class WheelView extends View {

    /**
     * Sets the default height, five rows; with 40 dp rows that is 200 dp.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, 40 dp, for example 105 px at density 2.625. Row positions and drag
     * thresholds are all measured in this unit.
     */
    private final int itemHeight;
    /** Drag distance not yet turned into an item change, in pixels. */
    private float offset, lastY;
    private VelocityTracker velocityTracker;
    /** Handed back to the adapter so it can reuse one item view to give each item's text. */
    private View convertView;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The current item stays as it is; callers move it when the new adapter is shorter. */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** An index outside the adapter's items is ignored. */
    public void setCurrentItem(int index) {
        // Returning on an equal index means listeners fire only on a real change. With no adapter,
        // nothing can be selected.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Listeners run after the field is set, so getCurrentItem already gives the new index
        // inside onChanged.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private CharSequence itemText(int index) {
        // The previous view goes back to the adapter on each call, so an AbstractWheelTextAdapter
        // refills one TextView. A view that is not a TextView yields null, and that row is left
        // blank.
        convertView = viewAdapter.getItem(index, convertView, null);
        return convertView instanceof TextView ? ((TextView) convertView).getText() : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for five rows; resolveSize lets an exact or smaller limit from the
        // parent win.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(0xffdddddd);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        if (viewAdapter == null) {
            return;
        }
        // half is 3, one more than the two neighbours shown on each side, so a row sliding in
        // during a drag is already drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs are centred on the row's middle.
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            CharSequence text = index >= 0 && index < viewAdapter.getItemsCount() ? itemText(index) : null;
            if (text != null) {
                paint.setColor(i == 0 ? 0xff333333 : 0xff999999);
                // Row i is drawn i rows from the centre, shifted by the pending drag. With 100 px
                // rows, i = -1 and offset 30, its middle is 70 px above the view's centre.
                canvas.drawText(text.toString(), getWidth() / 2f, centerY + i * itemHeight + offset - textOffset, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over a gesture that began on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fling moves on one item per 400 px/s, then the wheel settles on an item.
                velocityTracker.computeCurrentVelocity(1000);
                // After computeCurrentVelocity(1000) the velocity is in px per second, and an
                // upward fling is negative. Negating it moves toward later items: -1000 px/s gives
                // round(2.5) = 3 items forward.
                int fling = Math.round(-velocityTracker.getYVelocity() / 400f);
                // Recycled and set to null, so the next gesture obtains a fresh tracker.
                velocityTracker.recycle();
                velocityTracker = null;
                offset = 0;
                int count = viewAdapter.getItemsCount();
                // The result is clamped to 0 through count - 1. With count 0 this is max(0, -1) =
                // 0, which setCurrentItem rejects as out of range.
                setCurrentItem(Math.max(0, Math.min(count - 1, currentItem + fling)));
                // This call is needed because offset went back to 0 even when the item did not
                // change, and in that case setCurrentItem does not redraw.
                invalidate();
                break;
        }
        return true;
    }

    /** Dragging down brings earlier items to the centre, dragging up later ones. */
    private void drag(float dy) {
        offset += dy;
        // Each half row of travel steps one item and takes a full row off offset. A 120 px drag
        // down with 100 px rows moves one item back and leaves offset at 20.
        while (offset >= itemHeight / 2f && currentItem > 0) {
            offset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        while (offset <= -itemHeight / 2f && currentItem < viewAdapter.getItemsCount() - 1) {
            offset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
        // At the first or last item the loops stop early, and this clamp keeps the wheel from
        // sliding more than half a row past the end.
        offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
        invalidate();
    }
}
