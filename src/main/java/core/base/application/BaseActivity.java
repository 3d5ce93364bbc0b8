/*
 * A base activity that keeps ActivityStack in step with its own lifecycle.
 */
package core.base.application;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import core.base.manager.ActivityStack;

/**
 * Base screen: registered with ActivityStack from onCreate until onDestroy.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The simple name of the concrete subclass, such as CreateCodeActivity, for use as a log tag.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the registry drops the activity before its
        // destruction finishes.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
