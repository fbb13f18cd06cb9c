/*
 * Presenter that forwards page loads to an interactor built around itself. It passes merchants and
 * error messages straight to the view, which must not be null when they arrive.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

public class MerchantPresenter implements MerchantContract{
	public MerchantInteractor interactor;
	public MerchantContract.View view;

	public MerchantPresenter(MerchantContract.View view){
		this.view = view;
		this.interactor = new MerchantInteractor( this );
	}

	public void loadPage( int page ){
		interactor.loadPage( page );
	}

	public void showMerchant( MerchantEntity merchant ){
		view.showMerchant( merchant );
	}

	@Override
	public void showError( String error ){
		view.showError( error );
	}

}
