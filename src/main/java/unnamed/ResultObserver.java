package unnamed;

/**
 * Forwards each change to the emitter unless it has been cancelled.
 */
public class ResultObserver implements ChangeListener<ChangedObject> {
    public final ObservableFactory owner;
    public final FlowableEmitter subject;

    public ResultObserver(ObservableFactory owner, FlowableEmitter subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void a(ChangedObject dataArrayModel) {
        if (!subject.isCancelled()) {
            subject.onNext(dataArrayModel);
        }
    }
}
