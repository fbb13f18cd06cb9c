package unnamed;

public class EmailCodePresenter implements EmailCodeContract{
	public MessageInteractor interactor;
	public EmailCodeContract.View view;

	public EmailCodePresenter(View view){
		this.view = view;
		// The interactor here is a RegistrationPresenter built with this presenter as its
		// callback.
		this.interactor = new RegistrationPresenter( this );
	}

	public void sendCodeToEmail( String email ){
		interactor.sendCodeToEmail( email );
	}

	@Override
	public void onCodeSent( String message ){
		view.onCodeSent( message );
	}

	public void showEmailError( String errorMessage ){
		view.showEmailError( errorMessage );
	}
}
