package unnamed;

/**
 * Receives a result payload.
 */
public interface Callback2<T extends Payload>{
	/**
	 * T is bounded by Payload, so any subtype of Payload can be delivered.
	 */
	void onResult( T result );
}
