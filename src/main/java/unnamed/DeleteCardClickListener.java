/*
 * Debounced click listener that calls btDelete on the stored dialog. The view binding it holds is
 * stored but never read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DeleteCardDialog;
import com.rennoren.client.presentation.payment_method.DeleteCardDialog_ViewBinding;

public class DeleteCardClickListener extends DebouncingOnClickListener {
	public final DeleteCardDialog_ViewBinding binding;
	public final DeleteCardDialog dialog;

	public DeleteCardClickListener( DeleteCardDialog_ViewBinding binding, DeleteCardDialog dialog ){
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick( View v ){
		dialog.btDelete();
	}
}
