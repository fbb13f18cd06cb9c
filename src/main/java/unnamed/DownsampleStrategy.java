package unnamed;

import com.bumptech.glide.load.Option;

/**
 * An abstract resource size calculation strategy for adjustingresource dimensions to approximate
 * some target without necessarily matching it exactly.
 */
public abstract class DownsampleStrategy {

  /**
   * An enum indicating two sampling modes to use during downsampling. One mode (quality) favors the
   * quality of the sampled image potentially at the expense of memory usage. The other mode
   * (memory) favors memory at the possible expense of quality.
   */
  public enum SampleMode {
    MEMORY,
    QUALITY
  }

  /** Scales so that both dimensions fit within the target. */
  public static final DownsampleStrategy FIT_CENTER = new FitCenterStrategy();

  /**
   * A strategy that prefers scaling so that one target dimension is met and the other dimension is
   * exceeded when at least one target dimension is not met.
   */
  public static final DownsampleStrategy CENTER_OUTSIDE = new CenterCropStrategy();

  /** Downscales by a power of two while keeping both dimensions at or above the target. */
  public static final DownsampleStrategy POWER_OF_TWO_MIN = new PowerOfTwoMinStrategy();

  /** Downscales by a power of two until both dimensions are at or below the target. */
  public static final DownsampleStrategy POWER_OF_TWO_MAX = new PowerOfTwoMaxStrategy();

  /** Like {@link #FIT_CENTER}, but never scales up. */
  public static final DownsampleStrategy CENTER_INSIDE = new CenterInsideStrategy();

  public static final DownsampleStrategy NONE = new NoneStrategy();

  /**
   * Used when no strategy is set; crops to fill rather than fitting inside.
   */
  public static final DownsampleStrategy defaultStrategy = CENTER_OUTSIDE;

  /** Option key holding the strategy to use. Defaults to {@link #defaultStrategy}. */
  public static final Option<DownsampleStrategy> downsampleStrategyKey = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", defaultStrategy);

  /**
   * Scales dimensions to maximize the image's dimensions within the given target dimensions without
   * exceeding them.
   */
  private static class FitCenterStrategy extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth,
        int sourceHeight,
        int requestedWidth,
        int requestedHeight) {
      // A 400x200 source into 100x100 gives 0.25 and 0.5; the smaller, 0.25, yields 100x50, inside
      // both bounds. Float division means a zero source side gives Infinity, not an exception.
      float widthPercentage = ((float) requestedWidth) / sourceWidth;
      float heightPercentage = ((float) requestedHeight) / sourceHeight;
      return Math.min(widthPercentage, heightPercentage);
    }

    @Override
    public SampleMode getRounding(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  /**
   * Scales dimensions to fill the entire target with both dimensions equal to or larger than the
   * given bounds.
   */
  private static class CenterCropStrategy extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth,
        int sourceHeight,
        int requestedWidth,
        int requestedHeight) {
      // The same 400x200 source into 100x100 takes the larger factor, 0.5, giving 200x100, which
      // covers the target in both dimensions.
      float widthPercentage = ((float) requestedWidth) / sourceWidth;
      float heightPercentage = ((float) requestedHeight) / sourceHeight;
      return Math.max(widthPercentage, heightPercentage);
    }

    @Override
    public SampleMode getRounding(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  /**
   * Scales dimensions by a power of two such that both dimensions are equal to or larger than the
   * given bounds.
   */
  private static class PowerOfTwoMinStrategy extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth,
        int sourceHeight,
        int requestedWidth,
        int requestedHeight) {
      // Integer division: 1000x600 into 300x300 gives 3 and 2, the minimum is 2, so 1/2 and
      // 500x300, both at or above target. A zero requested side throws ArithmeticException.
      int widthScaleFactor = sourceWidth / requestedWidth;
      int heightScaleFactor = sourceHeight / requestedHeight;
      int maxScaleFactor = Math.min(widthScaleFactor, heightScaleFactor);
      // A source smaller than the target gives factor 0, mapped to 1 so the image is never
      // enlarged.
      return maxScaleFactor == 0 ? 1f : 1f / Integer.highestOneBit(maxScaleFactor);
    }

    @Override
    public SampleMode getRounding(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  /**
   * Scales dimensions by a power of two such that both dimensions are equal to or smaller than the
   * given bounds.
   */
  private static class PowerOfTwoMaxStrategy extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth,
        int sourceHeight,
        int requestedWidth,
        int requestedHeight) {
      // 1000x600 into 300x300: exact factor max(2.0, 3.33) = 3.33, ceil 4, highest bit 4, which is
      // at least 3.33, so 1/4 gives 250x150. An exact 3.0 rounds to 2, which falls short, so it is
      // doubled to 4.
      float exactScaleFactor =
          Math.max(((float) sourceHeight) / requestedHeight, ((float) sourceWidth) / requestedWidth);
      // The floor of 1 keeps the sample size positive when the source is already smaller than the
      // target.
      int powerOfTwoSampleSize = Math.max(1, Integer.highestOneBit((int) Math.ceil(exactScaleFactor)));
      return 1f / (powerOfTwoSampleSize << (powerOfTwoSampleSize >= exactScaleFactor ? 0 : 1));
    }

    @Override
    public SampleMode getRounding(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      // The only strategy here that asks for MEMORY rounding.
      return SampleMode.MEMORY;
    }
  }

  /**
   * Scales the image to be exactly matched if its width or height exceeds the requested Target's
   * dimensions, otherwise has no affect.
   */
  private static class CenterInsideStrategy extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth,
        int sourceHeight,
        int requestedWidth,
        int requestedHeight) {
      // The cap stops small images being enlarged: 50x50 into 100x100 would get 2.0 from
      // FIT_CENTER but stays at 1.
      return Math.min(1f, FIT_CENTER.getScaleFactor(
          sourceWidth, sourceHeight, requestedWidth, requestedHeight));
    }

    @Override
    public SampleMode getRounding(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  /** Keeps the original size. */
  private static class NoneStrategy extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return 1f;
    }

    @Override
    public SampleMode getRounding(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  /**
   * Multiplier applied to the source dimensions; below 1 shrinks, above 1 enlarges. Only
   * FIT_CENTER and CENTER_OUTSIDE can return more than 1.
   */
  public abstract float getScaleFactor(
      int sourceWidth,
      int sourceHeight,
      int requestedWidth,
      int requestedHeight);

  /** Returns the {@link SampleMode} to use to round to the nearest integer pixel sample size. */
  public abstract SampleMode getRounding(
      int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
