/*
 * Forwards Application activity lifecycle events to every listener held in the tracker, for the
 * start, resume, pause and stop events only; create, save-state and destroy are ignored. Each
 * callback reads tracker.listeners afresh, so a listener added or removed between events is seen
 * on the next event. Pause is forwarded without the activity, unlike the other three.
 */
package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/** Dispatcher implementation of the Activity Callbacks to the external Consumers. */
public final class ActivityCallbackDispatcher implements Application.ActivityLifecycleCallbacks {

  /**
   * Source of the listener list read on every callback; it is shared with whoever owns the tracker
   * rather than copied here.
   */
  public final ActivityTracker tracker;

  public ActivityCallbackDispatcher(ActivityTracker activityTracker) {
    tracker = activityTracker;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    activity.toString();
    // The cast requires tracker.listeners to be an ArrayList at runtime; any other type throws
    // ClassCastException here on the first forwarded event.
    for (ActivityTracker.ActivityListener listener
        : (ArrayList<ActivityTracker.ActivityListener>) tracker.listeners) {
      listener.onActivityStarted(activity);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener
        : (ArrayList<ActivityTracker.ActivityListener>) tracker.listeners) {
      listener.onActivityResumed(activity);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener
        : (ArrayList<ActivityTracker.ActivityListener>) tracker.listeners) {
      // Unlike the other events, listeners are told of the pause without the activity instance.
      listener.onActivityPaused();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener
        : (ArrayList<ActivityTracker.ActivityListener>) tracker.listeners) {
      listener.onActivityStopped(activity);
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
