/*
 * Strategies that turn source and requested sizes into a scale factor and an int sample-size
 * setting. The variants are fit-center, center-inside, center-outside, power-of-two at-least and
 * at-most, and none. DEFAULT is CENTER_OUTSIDE, and OPTION pairs it with a string key.
 * CenterInside gets both of its answers from FIT_CENTER. USE_FIT_CENTER is a constant true, so
 * FitCenter always uses exact ratios.
 */
package lib.page.core;

/**
 * Picks the scale factor and the sample size rounding used when decoding an image to a
 * requested size.
 */
public abstract class DownsampleStrategy {

  static {
    new AtLeast();
    new AtMost();
  }

  public static final FitCenter FIT_CENTER = new FitCenter();

  public static final CenterInside CENTER_INSIDE = new CenterInside();

  public static final CenterOutside CENTER_OUTSIDE = new CenterOutside();

  public static final None NONE = new None();

  public static final CenterOutside DEFAULT = CENTER_OUTSIDE;

  public static final Option<DownsampleStrategy> OPTION =
      Option.of(DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");

  public static final boolean USE_FIT_CENTER = true;

  public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
      int requestedHeight);

  public abstract int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
      int requestedHeight);

  public static final class AtLeast extends DownsampleStrategy {

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Integer division then the largest power of two not above the smaller ratio, e.g. 1000x800
      // into 300x300: min(800/300=2, 1000/300=3)=2, so 1/2=0.5; a source smaller than the request
      // in either side gives 0 and thus 1f, and a zero requested side throws ArithmeticException.
      int minIntegerFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
      return minIntegerFactor == 0 ? 1f : 1f / Integer.highestOneBit(minIntegerFactor);
    }

    @Override
    public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return 2;
    }
  }

  public static final class AtMost extends DownsampleStrategy {

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Rounds the larger ratio up, then up to a power of two, so the result never exceeds the
      // request: 1000x800 into 300x300 gives max(2.67, 3.33) ceiled to 4, already a power of two,
      // so 1/4; a ratio of 2.5 gives 3, highestOneBit 2 is below 3, so it doubles to 4.
      int maxIntegerFactor =
          (int) Math.ceil(Math.max(sourceHeight / (float) requestedHeight,
              sourceWidth / (float) requestedWidth));
      // Math.max keeps the divisor at least 1 when maxIntegerFactor is 0 (a zero-sized source),
      // avoiding 1f/0.
      int lesserOrEqualSquaredFactor = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
      int greaterOrEqualSquaredFactor =
          lesserOrEqualSquaredFactor < maxIntegerFactor
              ? lesserOrEqualSquaredFactor << 1
              : lesserOrEqualSquaredFactor;
      return 1f / greaterOrEqualSquaredFactor;
    }

    @Override
    public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return 1;
    }
  }

  public static final class CenterInside extends DownsampleStrategy {

    /**
     * Clamps to 1 so a request larger than the source never upscales: 100x100 into 300x300 gives
     * FIT_CENTER's 3.0, clamped to 1.0.
     */
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // requested size can be larger.
      return Math.min(1f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
          requestedHeight));
    }

    @Override
    public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // With USE_FIT_CENTER true, FIT_CENTER also returns 2, so both branches give 2.
      float scaleFactor = getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
      return scaleFactor == 1f ? 2 :
          FIT_CENTER.getSampleSize(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
  }

  public static final class CenterOutside extends DownsampleStrategy {

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Takes the larger ratio so the scaled image covers the request: 1000x800 into 300x300 gives
      // max(0.3, 0.375)=0.375, i.e. 375x300, overflowing the width.
      return Math.max(requestedWidth / (float) sourceWidth,
          requestedHeight / (float) sourceHeight);
    }

    @Override
    public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return 2;
    }
  }

  public static final class FitCenter extends DownsampleStrategy {

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      if (USE_FIT_CENTER) {
        // Takes the smaller ratio so the image fits inside: 1000x800 into 300x300 gives min(0.3,
        // 0.375)=0.3, i.e. 300x240.
        return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
      } else {
        int integerFactor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
        return integerFactor == 0 ? 1f : 1f / Integer.highestOneBit(integerFactor);
      }
    }

    @Override
    public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return USE_FIT_CENTER ? 2 : 1;
    }
  }

  public static final class None extends DownsampleStrategy {

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // A factor of 1 keeps the source dimensions whatever was requested.
      return 1f;
    }

    @Override
    public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return 2;
    }
  }
}
