/*
 * A single-method contract for anything that can be applied to an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTarget {
    void applyTo(ImageView target);
}
