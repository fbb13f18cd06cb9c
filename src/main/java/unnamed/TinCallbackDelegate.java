package unnamed;

import com.rennoren.client.data.entity.TinEntity;

/**
 * Hands the tax information, or the error, to the view of the owner that asked for it.
 */
public class TinCallbackDelegate implements UserApi.TaxInformationCallback {
    public final RegistrationPresenter owner;

    public TinCallbackDelegate(RegistrationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onTaxInformationLoaded(TinEntity tin) {
        RegistrationPresenter.getView(owner).showTin(tin);
    }

    @Override
    public void onError(String errorCode) {
        RegistrationPresenter.getView(owner).showError(errorCode);
    }
}
