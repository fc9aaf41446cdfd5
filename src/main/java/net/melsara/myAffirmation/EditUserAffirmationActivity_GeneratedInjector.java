package net.melsara.myAffirmation;

/**
 * Implemented by the activity component to set the members of an EditUserAffirmationActivity.
 */
public interface EditUserAffirmationActivity_GeneratedInjector {
  /**
   * Each call sets the injected members of the given activity.
   */
  void injectEditUserAffirmationActivity(EditUserAffirmationActivity editUserAffirmationActivity);
}
