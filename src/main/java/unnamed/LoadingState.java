package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The map pin, its spinner and the confirm button while the map moves: the spinner replaces the
 * pin and the button during a move; after it the pin returns and the caller shows the button once
 * the address is known.
 */
public class LoadingState {
    public final ImageView pin;
    public final ProgressBar progress;
    public final Button confirm;

    public LoadingState(ImageView pin, ProgressBar progress, Button confirm) {
        this.pin = pin;
        this.progress = progress;
        this.confirm = confirm;
    }

    public void startLoading() {
        progress.setVisibility(View.VISIBLE);
        pin.setVisibility(View.INVISIBLE);
        confirm.setVisibility(View.INVISIBLE);
    }

    public void stopLoading() {
        progress.setVisibility(View.INVISIBLE);
        pin.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves map picking: pin, spinner and button all hidden.
     */
    public void reset() {
        progress.setVisibility(View.GONE);
        pin.setVisibility(View.INVISIBLE);
        confirm.setVisibility(View.INVISIBLE);
    }
}
