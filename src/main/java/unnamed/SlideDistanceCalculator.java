package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Slide;

/**
 * Slides the view out past the right edge of the scene root.
 */
public final class SlideDistanceCalculator extends Slide.b {
    public SlideDistanceCalculator() {
        super(null);
    }

    @Override
    public float b(ViewGroup sceneRoot, View view) {
        // Example: translation 40 and root width 1080 give 1120.
        return view.getTranslationX() + sceneRoot.getWidth();
    }
}
