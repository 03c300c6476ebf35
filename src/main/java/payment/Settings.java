/*
 * Answers every activity lifecycle event by doing nothing, so registering an instance with the
 * application changes no activity's behaviour.
 */
package payment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The network's activity lifecycle callbacks, registered with the host application. The DCBP
 * network keeps no state per activity, so none of them does anything.
 */
public class Settings implements Application.ActivityLifecycleCallbacks {

    /**
     * These seven callbacks are abstract in the platform interface, so each must be written out
     * even with an empty body; the pre- and post-event hooks have default bodies and need no
     * override.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
