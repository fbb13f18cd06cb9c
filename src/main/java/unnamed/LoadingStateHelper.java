package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.rennoren.client.R;

/**
 * An error cover with a retry button, laid over a screen's main view when a load fails. Retry
 * shows a spinner and runs the given action; the cover stays until hide() is called, and reset()
 * turns the spinner back into the retry button. The screens call these under several names.
 */
public class LoadingStateHelper {
    public View errorView;
    public Button btRetry;
    public ProgressBar progressBar;

    /**
     * Lays the cover over container (a ViewGroup, else its parent); an earlier cover is replaced.
     */
    public void show(Context context, View container, Runnable retry) {
        hide();
        ViewGroup parent = container instanceof ViewGroup ? (ViewGroup) container : (ViewGroup) container.getParent();
        errorView = LayoutInflater.from(context).inflate(R.layout.view_loading_error, parent, false);
        btRetry = errorView.findViewById(R.id.btRetry);
        progressBar = errorView.findViewById(R.id.progressBarRetry);
        btRetry.setOnClickListener(v -> {
            btRetry.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            retry.run();
        });
        parent.addView(errorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        errorView.bringToFront();
    }

    public void showError(Context context, View container, Runnable retry) {
        show(context, container, retry);
    }

    public void showRetryView(Context context, View container, Runnable retry) {
        show(context, container, retry);
    }

    public void showRetry(Context context, View container, Runnable retry) {
        show(context, container, retry);
    }

    public void showErrorView(Context context, View container, Runnable retry) {
        show(context, container, retry);
    }

    /**
     * Removes the cover, if one is shown.
     */
    public void hide() {
        if (errorView != null && errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        errorView = null;
        btRetry = null;
        progressBar = null;
    }

    public void hide(View container) {
        hide();
    }

    public void showContent(View container) {
        hide();
    }

    public void removeRetryView(View container) {
        hide();
    }

    public void hideError(View container) {
        hide();
    }

    public void hideError() {
        hide();
    }

    public void hideErrorView(View container) {
        hide();
    }

    public void hideLoading(View container) {
        hide();
    }

    /**
     * The cover, if shown, offers retry again instead of its spinner.
     */
    public void reset() {
        if (btRetry != null) {
            btRetry.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void stopLoading() {
        reset();
    }

    public void clear() {
        reset();
    }

    public void dismiss() {
        reset();
    }

    public void dismissDialog() {
        reset();
    }

    public void clearState() {
        reset();
    }
}
