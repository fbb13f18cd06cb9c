package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Receives a result payload.
 */
public interface Callback2<T extends Result>{
	/**
	 * T is bounded by Result, so any subtype of Result can be delivered.
	 */
	void onResult( T result );
}
