/*
 * What the courier rating presenter drives: the loading state, the two input errors and the
 * server's answer.
 */
package unnamed;

/**
 * The courier rating page.
 */
public interface RateCourierView {
    void showLoading();

    void hideLoading();

    void showNeedCommentError();

    void showMinimumStarsError();

    void onRatingSubmitted(String message);

    void onRatingFailed(String errorMessage);
}
