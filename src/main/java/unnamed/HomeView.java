package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.TrackingEntity;

/**
 * The home shell as MainPresenter reports to it.
 */
public interface HomeView {
    /**
     * The location counts as loaded, the location bar goes away and the store tab shows its
     * under-maintenance notice.
     */
    void onStoreLocationSet(String name);

    /**
     * No delivery place is known yet.
     */
    void onLocationReset();

    void setSelectedDestination(DestinationEntity destination);

    void setDestination(DestinationEntity destination);

    void showErrorMessage(String message);

    void showMessage(String message);

    /**
     * Whether the store sells at the place, with the server's message when it doesn't (no
     * coverage, or every shop there closed).
     */
    void updateStoreFragment(boolean hasCoverage, String message);

    /**
     * Whether the user may not buy (a guest, or a restricted account).
     */
    void refreshStoreFragment(boolean isRestricted, String message);

    void showUpdateDialog(boolean isMandatory);

    /**
     * The last finished courier order, which is not rated yet.
     */
    void onTrackingUpdated(TrackingEntity tracking);

    void onNotificationCountChanged(int count);

    void onLocationRequested();

    void onDestinationSelected(DestinationEntity destination);
}
