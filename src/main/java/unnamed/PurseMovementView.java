package unnamed;

import com.rennoren.client.data.entity.PurseMovement;

import java.util.ArrayList;

/**
 * What PurseMovementsPresenter shows on the purse movements list; each page is appended.
 */
public interface PurseMovementView {
    void showPurseMovements(ArrayList<PurseMovement> purseMovements);

    void showLoadingMore();

    void hideLoadingMore();

    void showError(String errorMessage);
}
