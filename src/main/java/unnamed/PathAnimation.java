/*
 * Keyframed animation of PointValue keyframes whose animator, a PathKeyframeAnimator over the same
 * keyframes, yields Path values.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathAnimation extends KeyframeAnimation<PointValue, Path> {
    public PathAnimation(List<Keyframe<PointValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseAnimator<PointValue, Path> createAnimator() {
        return new PathKeyframeAnimator(this.keyframes);
    }
}
