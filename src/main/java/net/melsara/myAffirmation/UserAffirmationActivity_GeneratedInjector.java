package net.melsara.myAffirmation;

/**
 * Implemented by the activity component to set the members of a UserAffirmationActivity.
 */
public interface UserAffirmationActivity_GeneratedInjector {
  /**
   * Each call sets the injected members of the given activity.
   */
  void injectUserAffirmationActivity(UserAffirmationActivity userAffirmationActivity);
}
