package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressEntity;

import java.util.ArrayList;

/**
 * What FavoriteAddressesPresenter shows on the favorite address list; pages are appended.
 */
public interface FavoriteAddressesView {
    void showMessage(String error);

    void onLoadError(String error);

    void onFavoriteAddressesLoaded(ArrayList<FavoriteAddressEntity> data);

    void onDeleteSuccess(String id);

    void hideListProgress();
}
