package unnamed;

import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

import java.util.List;

/**
 * Recharges the purse with one of the user's cards (POST client/purse/).
 */
public class RechargePursePresenter {
    public RechargePurseView view;
    public UserDataSource dataSource = new UserRestDataSource();

    public void attachView(RechargePurseView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * The "add card" option is hidden once the card limit is reached.
     */
    public void setCards(List<CardEntity> cards) {
        if (view != null) view.setAddCardHidden(cards != null && cards.size() >= CardListAdapter.MAX_CARDS);
    }

    public void rechargePurse(float amount, int bankCardId) {
        dataSource.rechargePurse(new UserDataSource.RechargePurseCallback() {
            @Override
            public void onSuccess(float purseAmount) {
                if (view != null) view.onPurseRecharged(purseAmount);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.onRechargeError(message);
            }
        }, bankCardId, amount);
    }
}
