/*
 * Supplies AnimatedCommentaryCounselorViewModel instances through a no-argument Provider whose one
 * shared instance is created lazily.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;

public final class AnimatedCommentaryCounselorViewModel_Factory implements Provider<AnimatedCommentaryCounselorViewModel> {
  @Override
  public AnimatedCommentaryCounselorViewModel get() {
    return newInstance();
  }

  public static AnimatedCommentaryCounselorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnimatedCommentaryCounselorViewModel newInstance() {
    return new AnimatedCommentaryCounselorViewModel();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, and it does so
   * once.
   */
  public static final class InstanceHolder {
    private static final AnimatedCommentaryCounselorViewModel_Factory INSTANCE = new AnimatedCommentaryCounselorViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
