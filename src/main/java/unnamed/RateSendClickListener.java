/*
 * Debounced click listener that calls btSend on the stored rating fragment. The view binding field
 * is only kept, never read in this class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.rating_driver.RateCourierFragment;
import com.rennoren.client.presentation.rating_driver.RateCourierFragment_ViewBinding;

public class RateSendClickListener extends DebouncingOnClickListener {
	public final RateCourierFragment_ViewBinding binding;
	public final RateCourierFragment fragment;

	public RateSendClickListener( RateCourierFragment_ViewBinding binding, RateCourierFragment fragment ){
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick( View v ){
		fragment.btSend();
	}
}
