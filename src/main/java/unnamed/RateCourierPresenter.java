/*
 * Checks a courier rating locally before sending it, then shows loading and reports the server's
 * answer through the attached view.
 */
package unnamed;

import com.rennoren.client.data.network.order.OrderRestDataSource;

/**
 * Rates the courier of a delivery order (PUT client/orders/{id}/rate/). At least one star is
 * needed, and three stars or fewer need a comment.
 */
public class RateCourierPresenter {
    /**
     * A rating at or below this value, 3.0 included, needs a comment.
     */
    public static final float MIN_STARS_WITHOUT_COMMENT = 3f;

    public RateCourierView view;
    public OrderDataSource dataSource = new OrderRestDataSource();

    public void attachView(RateCourierView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void rateCourier(Integer orderId, String score, String comment) {
        // The stars are parsed only for the checks below; the original score text is what gets
        // sent. A null or non-numeric score throws here.
        float stars = Float.parseFloat(score);
        if (stars == 0) {
            if (view != null) view.showMinimumStarsError();
            return;
        }
        // A blank comment counts as missing. "3" with "  " is refused, while "3.5" with no comment
        // is sent.
        if (stars <= MIN_STARS_WITHOUT_COMMENT && (comment == null || comment.trim().isEmpty())) {
            if (view != null) view.showNeedCommentError();
            return;
        }
        if (view != null) view.showLoading();
        dataSource.rateOrder(new OrderDataSource.RateOrderCallback() {
            @Override
            public void onSuccess(String message) {
                // A view detached while the request ran gets nothing, not even hideLoading.
                if (view != null) {
                    view.hideLoading();
                    view.onRatingSubmitted(message);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.onRatingFailed(message);
                }
            }
        }, orderId, score, comment);
    }
}
