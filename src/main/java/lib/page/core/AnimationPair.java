/*
 * An immutable holder that pairs start and end animation values with start and end timing values;
 * any of the four may be null.
 */
package lib.page.core;

import androidx.annotation.Nullable;

public final class AnimationPair {
    @Nullable
    public final AnimationValue endAnimation;
    @Nullable
    public final TimingValue endTiming;
    @Nullable
    public final AnimationValue startAnimation;
    @Nullable
    public final TimingValue startTiming;

    /**
     * The arguments come in the order start animation, end animation, start timing, end timing,
     * which differs from the order the fields are declared in.
     */
    public AnimationPair(@Nullable AnimationValue startAnimation, @Nullable AnimationValue endAnimation, @Nullable TimingValue startTiming, @Nullable TimingValue endTiming) {
        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
        this.startTiming = startTiming;
        this.endTiming = endTiming;
    }
}
