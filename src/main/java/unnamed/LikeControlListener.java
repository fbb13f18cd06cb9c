/*
 * Finishes a like request once its request batch completes. The pending flag is cleared first on
 * either outcome. An error marks the object as not liked. Success stores the unlike token, marks
 * the like as recorded on the server, logs a like event with the task's parameters and then
 * publishes if needed.
 */
package unnamed;

public class LikeControlListener implements ListenerRegistry.Listener {
    public final PublishLikeTask holder;
    public final LikeController.LikeRequest data;

    public LikeControlListener(PublishLikeTask holder, LikeController.LikeRequest data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onCompleted(ListenerRegistry listenerRegistry) {
        LikeController.setPendingLike(this.holder.controller, false);
        if (this.data.getError() != null) {
            // Only the local liked state is reverted; no unlike token is stored on this path.
            LikeController.setObjectLiked(this.holder.controller, false);
        } else {
            // The token is stored before the liked-on-server flag and the publish step that
            // follow.
            LikeController.setUnlikeToken(this.holder.controller, Utility.valueOrDefault(this.data.unlikeToken, (String) null));
            LikeController.setLikedOnServer(this.holder.controller, true);
            LikeController.getEventLogger(this.holder.controller).logEvent("fb_like_control_did_like", null, this.holder.parameters);
            LikeController.publishIfNeeded(this.holder.controller, this.holder.parameters);
        }
    }
}
