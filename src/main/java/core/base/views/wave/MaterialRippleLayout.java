/*
 * Wraps one view and paints a ripple in dispatchDraw, before or after the child depending on
 * overlay. A down restarts a ValueAnimator that grows radius from 0 to the view's diagonal over
 * 350 ms, redrawing each frame; up or cancel clears pressed, after which the circle shows only
 * until the animation ends. Touches always continue to the child.
 */
package core.base.views.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a ripple spreading from the touch point over (or under) the view it
 * wraps. Wrap a view with on(view)...create().
 */
public class MaterialRippleLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor;
    private float rippleAlpha;
    private boolean rippleHover, rippleOverlay, pressed;
    /**
     * Touch point of the last down, and the current ripple radius.
     */
    private float x, y, radius;
    private ValueAnimator animator;

    public MaterialRippleLayout(Context context) {
        super(context);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                x = ev.getX();
                y = ev.getY();
                if (animator != null) {
                    // A new press cancels the old spread so that only one animator updates radius.
                    animator.cancel();
                }
                // The diagonal covers the view from any start point: a 300 by 400 view gives 500.
                animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
                animator.setDuration(350);
                animator.addUpdateListener(this);
                animator.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                // Redraws so that a release drops the hover shade at once.
                invalidate();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        radius = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // dispatchDraw is used because it runs for a ViewGroup even when its own onDraw is
        // skipped.
        if (!rippleOverlay) {
            drawRipple(canvas);
        }
        super.dispatchDraw(canvas);
        if (rippleOverlay) {
            drawRipple(canvas);
        }
    }

    /** The ripple shows while pressed or spreading; hover also shades the whole view while pressed. */
    private void drawRipple(Canvas canvas) {
        paint.setColor(rippleColor);
        // setColor also sets alpha, so alpha is set second; 0.2 becomes 51 of 255.
        paint.setAlpha((int) (255 * rippleAlpha));
        if (pressed || (animator != null && animator.isRunning())) {
            canvas.drawCircle(x, y, radius, paint);
        }
        if (pressed && rippleHover) {
            // Half the ripple's alpha: 0.2 gives 25 for the shade.
            paint.setAlpha((int) (255 * rippleAlpha / 2));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    /** Collects the ripple settings, then wraps the view in place. */
    public static class RippleBuilder {
        private final View child;
        private int color;
        private float alpha;
        private boolean hover, overlay;

        RippleBuilder(View child) {
            this.child = child;
        }

        public RippleBuilder rippleColor(int color) {
            this.color = color;
            return this;
        }

        public RippleBuilder rippleAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public RippleBuilder rippleHover(boolean hover) {
            this.hover = hover;
            return this;
        }

        public RippleBuilder rippleOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        /** Puts a MaterialRippleLayout where the view was, with its layout params, and the view inside it. */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            // With the builder's defaults, color and alpha are 0, so nothing shows until
            // rippleAlpha is set.
            layout.rippleColor = color;
            layout.rippleAlpha = alpha;
            layout.rippleHover = hover;
            layout.rippleOverlay = overlay;
            ViewGroup parent = (ViewGroup) child.getParent();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The view's index and params are kept so that the wrapper takes its exact place; the
            // view itself fills the wrapper.
            int index = 0;
            if (parent != null) {
                index = parent.indexOfChild(child);
                parent.removeView(child);
            }
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // A view with no parent gives a wrapper that is returned unattached.
            if (parent != null) {
                parent.addView(layout, index, params);
            }
            return layout;
        }
    }
}
