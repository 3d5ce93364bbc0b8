/*
 * A process-wide singleton list of activities, filled and emptied by BaseActivity. Other code can
 * use it to finish activities by class or all at once.
 */
package core.base.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the open activities, oldest first.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public List<Activity> getActivities() {
        // Returns the live list, not a copy, so a caller's changes alter the registry.
        return activities;
    }

    /**
     * An activity already registered is not added twice.
     */
    public void add(Activity activity) {
        if (!activities.contains(activity))
            activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so removals made through BaseActivity.onDestroy cannot disturb the
        // iteration.
        for (Activity a : new ArrayList<>(activities)) {
            // Matches the exact class only; subclasses of cls are not finished.
            if (a.getClass().equals(cls))
                a.finish();
        }
    }

    /**
     * Finishes every registered activity and empties the registry.
     */
    public void exitAll() {
        for (Activity a : new ArrayList<>(activities))
            a.finish();
        // Cleared at once rather than waiting for each onDestroy; the later remove calls then find
        // nothing to remove.
        activities.clear();
    }
}
