/*
 * Passes merchant-type results from the repository to the view held by the given presenter: a
 * loaded list is shown, and an error string is shown as an error.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.List;

public class MerchantTypeForwarder implements MerchantTypeRepository.Callback {

  public final MerchantTypePresenter presenter;

  public MerchantTypeForwarder(MerchantTypePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onMerchantTypesLoaded(List<MerchantTypeEntity> merchantTypeEntityList) {
    ((MerchantTypeView) MerchantTypePresenter.getView(presenter)).showMerchantTypes(merchantTypeEntityList);
  }

  @Override public void onError(String error) {
    MerchantTypePresenter.getView(presenter).showError(error);
  }
}
