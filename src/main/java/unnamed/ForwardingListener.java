package unnamed;

/**
 * Utility Listener that forwards results to the AuthManager.
 */
public class ForwardingListener implements AuthRequest.Listener{
	public final AuthManager manager;

	public ForwardingListener( AuthManager manager ){
		this.manager = manager;
	}

	@Override
	public void onResult( AuthRequest.Response response ){
		// Every response goes to the manager given at construction, through the static handler.
		AuthManager.handleResponse( manager, response );
	}
}
