/*
 * Tracks whether one activity is alive: the constructor registers this observer on the given
 * lifecycle, onStateChanged flips a single flag on the create and destroy events, and callers poll
 * IsActivityAlive.
 */
package welmevan.applocker.LifecycleObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches an activity's lifecycle: the activity counts as alive from ON_CREATE until ON_DESTROY.
 */
public class SaeedLifecycleObserver implements LifecycleEventObserver {
    private boolean alive;

    public SaeedLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            alive = true;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            alive = false;
        }
    }

    public boolean IsActivityAlive() {
        // False until ON_CREATE arrives and false again after ON_DESTROY; start, resume, pause and
        // stop events leave it as it is.
        return alive;
    }
}
