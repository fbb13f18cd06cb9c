/*
 * Debounced click listener whose click calls btAccept on the stored reset-password dialog. The
 * view binding it holds is not read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.reset_password.ResetPasswordDialog;
import com.rennoren.client.presentation.reset_password.ResetPasswordDialog_ViewBinding;

public class ResetPasswordClickListener extends DebouncingOnClickListener {
	public final ResetPasswordDialog_ViewBinding binding;
	public final ResetPasswordDialog dialog;

	public ResetPasswordClickListener( ResetPasswordDialog_ViewBinding binding, ResetPasswordDialog dialog ){
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick( View v ){
		dialog.btAccept();
	}
}
