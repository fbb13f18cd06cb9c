package unnamed;

import com.rennoren.client.data.entity.PurseMovementResult;

/**
 * Shows a page of the purse movements.
 */
public interface PurseMovementsResultView extends BaseContract {

    void showPurseMovements(PurseMovementResult movements);
}
