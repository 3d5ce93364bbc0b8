/*
 * Shows a loading dialog with a title, a rotate animation and an animated row of dots. show()
 * queues the first tick to LoadingHandler, which keeps rewriting the dot label while the dialog is
 * showing. A tap on the content view dismisses the dialog through DismissClickListener when
 * cancelable is set.
 */
package core.base.network;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.landario.hejing.transport.R;

public class LoadingDialog extends Dialog {
    /**
     * Mirrors the value passed to setCancelable, because DismissClickListener reads this field
     * directly. It starts as true.
     */
    boolean cancelable = true;
    private TextView titleView;
    TextView pointView;
    private RotateAnimation rotateAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_bocop);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.loding_dialog_layout, null);
        setContentView(view);
        view.setOnClickListener(new DismissClickListener(this));
        // These lookups must follow setContentView. setTitle relies on titleView, so initView runs
        // in the constructor.
        titleView = (TextView) findViewById(R.id.tv);
        pointView = (TextView) findViewById(R.id.tv_point);
        initAnimation();
    }

    private void initAnimation() {
        // Turns from 360 to 0 degrees about the view's centre: one turn every 2000 ms, restarting
        // without end.
        rotateAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);//设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
    }

    /**
     * Field initializers run before the constructor body, so the handler exists before show() can
     * be called.
     */
    Handler handler = new LoadingHandler(this);

    @Override
    public void show() {
        // The tick is only queued here and runs after super.show() returns. isShowing() is then
        // true, which starts the 300 ms repeat.
        handler.sendEmptyMessage(1);
        super.show();
    }

    @Override
    public void dismiss() {
        rotateAnimation.cancel();
        super.dismiss();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes into the layout's own text view instead of the window title.
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }
}
