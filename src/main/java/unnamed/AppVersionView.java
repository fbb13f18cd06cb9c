package unnamed;

import com.rennoren.client.data.entity.AppVersionEntity;

/**
 * Shows the app version the server asks for.
 */
public interface AppVersionView extends BaseContract {

    void showAppVersion(AppVersionEntity appVersion);
}
