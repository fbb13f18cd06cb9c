/*
 * Presenter for emailed verification codes. It forwards send and verify requests to an interactor
 * built around itself, and relays the interactor's callbacks to the attached view, dropping them
 * while no view is attached.
 */
package unnamed;

public class EmailCodePresenter implements EmailCodeContract{
	public MessageInteractor interactor;
	public EmailCodeContract.View view;
	public String email;

	public EmailCodePresenter(){
		this(null);
	}

	public EmailCodePresenter(View view){
		this.view = view;
		this.interactor = new RegistrationPresenter( this );
	}

	public void attachView(View view){
		this.view = view;
	}

	public void detachView(){
		view = null;
	}

	public void sendCodeToEmail( String email ){
		// Kept, because the code later typed in is checked against this address.
		this.email = email;
		interactor.sendCodeToEmail( email );
	}

	public void verifyEmailCode( String code ){
		// Uses the email saved by the last sendCodeToEmail call; if no code was sent yet, email is
		// null.
		interactor.verifyEmailCode( email, code );
	}

	@Override
	public void onCodeSent( String message ){
		if (view != null) view.onCodeSent( message );
	}

	public void showEmailError( String errorMessage ){
		if (view != null) view.onCodeError( errorMessage );
	}

	@Override
	public void onCodeVerified( String codeExpiresAt, String code ){
		if (view != null) view.onEmailCodeEntered( codeExpiresAt, code );
	}
}
