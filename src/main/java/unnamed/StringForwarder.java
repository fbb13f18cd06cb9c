/*
 * Sits between a listener and a delegate that is built around this object. sendToDelegate hands
 * strings to the delegate, while notifyListener and onError pass messages and errors to the
 * listener.
 */
package unnamed;

public class StringForwarder implements MessageContract {
    public MessageContract.Listener listener;
    public MessageInteractor delegate;

    public StringForwarder(MessageContract.Listener listener){
        this.listener = listener;
        this.delegate = new RegistrationPresenter(this);
    }

    @Override
    public void onError(String s) {
        listener.onMessageError(s);
    }

    public void sendToDelegate(String s){
        delegate.send(s);
    }

    public void notifyListener(String s){
        listener.onMessage(s);
    }
}
