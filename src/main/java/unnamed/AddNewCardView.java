package unnamed;

import com.rennoren.client.data.entity.CardEntity;

/**
 * What AddNewCardPresenter reports to the new card form.
 */
public interface AddNewCardView {
    void showError(String errorMessage);

    void onCardSaved(String successMessage, CardEntity card);
}
