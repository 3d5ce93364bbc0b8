/*
 * Moves the top child sideways over the bottom one, between 0 and minus the bottom view's width. A
 * touch becomes a drag once it passes the touch slop; the top view then follows the finger, and on
 * release slideTo animates it open or closed. opened changes only through setOpened, so the
 * delegate hears only real changes.
 */
package core.base.views.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that swipes left to reveal the view under it. The first child is the bottom view
 * (e.g. a delete button), laid at the right edge; the second is the top view, which needs its
 * own background to hide the bottom one while closed.
 */
public class BGASwipeItemLayout extends FrameLayout {

    /** Told when the row starts opening, has opened and has closed. */
    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private static final int ANIM_DURATION = 200;

    private View bottomView, topView;
    private BGASwipeItemLayoutDelegate delegate;
    private boolean opened, dragging;
    /**
     * Taken at ACTION_DOWN; moves are measured from here, and downTranslation lets a drag start
     * from an open row.
     */
    private float downX, downY, downTranslation;
    private final int touchSlop;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects two children, bottom first and top second; the bottom one is then pinned to the
        // right edge and centered vertically.
        bottomView = getChildAt(0);
        topView = getChildAt(1);
        ((LayoutParams) bottomView.getLayoutParams()).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    }

    /** Closes at once. */
    public void close() {
        // Cancelling drops a slide in progress, so its StateAction cannot later undo this close.
        topView.animate().cancel();
        topView.setTranslationX(0);
        setOpened(false);
    }

    /** Slides closed; the delegate hears of it when the slide ends. */
    public void closeWithAnim() {
        slideTo(false);
    }

    private void slideTo(boolean open) {
        // Example: a bottom view 160 px wide opens the row at -160; closing goes back to 0.
        topView.animate().translationX(open ? -bottomView.getWidth() : 0).setDuration(ANIM_DURATION)
                .withEndAction(new StateAction(open));
    }

    private void setOpened(boolean open) {
        // Closing a closed row or opening an open one tells the delegate nothing.
        boolean changed = opened != open;
        opened = open;
        if (changed && delegate != null) {
            if (open) {
                delegate.onBGASwipeItemLayoutOpened(this);
            } else {
                delegate.onBGASwipeItemLayoutClosed(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downTranslation = topView.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a move that passes the slop and is more sideways than vertical is taken, so
                // vertical scrolls stay with the list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDrag();
                }
                break;
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        // Keeps the parent, such as a scrolling list, from taking the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        topView.animate().cancel();
        if (!opened && delegate != null) {
            delegate.onBGASwipeItemLayoutStartOpen(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // ACTION_DOWN was recorded in onInterceptTouchEvent, which sees every down.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Events reach here when the intercept took the gesture or when no child handled
                // it; this path checks only the sideways slop.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    // Clamped to the range -width..0: with width 160 and downTranslation 0, dx
                    // -200 gives -160 and dx 50 gives 0; an open row at -160 dragged right by 40
                    // goes to -120.
                    float x = Math.max(-bottomView.getWidth(), Math.min(0, downTranslation + dx));
                    topView.setTranslationX(x);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half the bottom view's width it opens, otherwise it closes.
                    slideTo(topView.getTranslationX() < -bottomView.getWidth() / 2f);
                } else if (opened) {
                    // A tap without a drag on an open row closes it.
                    slideTo(false);
                }
                dragging = false;
                break;
        }
        return true;
    }

    /** Settles the open state once a slide ends. */
    private class StateAction implements Runnable {
        final boolean open;

        StateAction(boolean open) {
            this.open = open;
        }

        @Override
        public void run() {
            setOpened(open);
        }
    }
}
