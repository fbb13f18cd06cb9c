/*
 * Deprecated Glide target that reports a size fixed at construction instead of measuring a view.
 */
package unnamed;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    public final int width;
    public final int height;

    public SizedTarget() {
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the no-argument form asks for
        // the resource at its original size.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Each side must be positive or SIZE_ORIGINAL. For example, width 0 with height 100 fails
        // this check and throws.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height + ", either provide dimensions in the"
                    + " constructor or call override()");
        }
        cb.onSizeReady(width, height);
    }

    /**
     * getSize answers at once, so there is never a pending callback to remove.
     */
    @Override
    public void removeCallback(SizeReadyCallback cb) {

    }
}
