/*
 * An Application subclass that stores itself in a static field during onCreate, so getInstance can
 * reach the application from anywhere.
 */
package core.base.application;

import android.app.Application;

/**
 * Base application; keeps the running instance for code without a context.
 */
public class ABApplication extends Application {
    private static ABApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ABApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }
}
