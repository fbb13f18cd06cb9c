package unnamed;

import com.rennoren.client.data.entity.TinEntity;

/**
 * The loaded result needs the owner's view cast to RegistrationView, while errors use the view as
 * returned.
 */
public class TinCallbackDelegate implements UserApi.TaxInformationCallback {
    public final RegistrationPresenter owner;

    public TinCallbackDelegate(RegistrationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onTaxInformationLoaded(TinEntity tin) {
        ((RegistrationView) RegistrationPresenter.getView(owner)).showTin(tin);
    }

    @Override
    public void onError(String errorCode) {
        RegistrationPresenter.getView(owner).showError(errorCode);
    }
}
