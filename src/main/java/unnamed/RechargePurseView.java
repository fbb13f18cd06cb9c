package unnamed;

/**
 * What RechargePursePresenter shows on the purse recharge screen.
 */
public interface RechargePurseView {
    /**
     * True hides the "add card" option.
     */
    void setAddCardHidden(boolean hide);

    void onPurseRecharged(float purseAmount);

    void onRechargeError(String message);
}
