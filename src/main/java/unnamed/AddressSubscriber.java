/*
 * Observer that passes each Address it receives to the search view, and reports an error or
 * completion to that view with an empty message. The presenter is only stored.
 */
package unnamed;

import android.location.Address;

public class AddressSubscriber implements Observer<Address>{

	public final AddressSearchPresenter presenter;
	public final AddressSearchPresenter.View view;

	public AddressSubscriber( AddressSearchPresenter presenter, AddressSearchPresenter.View view ){
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public void onSubscribe( RequestInfo request ){

	}

	@Override
	public void onNext( Address address ){
		view.showAddress( address );
	}

	@Override
	public void onError( Throwable e ){
		view.showError( "" );
	}

	@Override
	public void onComplete(){
		view.showComplete( "" );
	}
}
