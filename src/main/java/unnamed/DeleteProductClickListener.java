/*
 * Sends every click to the delete-product dialog's btDelete handler. DebouncingOnClickListener
 * filters rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.cart.DeleteProductDialog;
import com.rennoren.client.presentation.cart.DeleteProductDialog_ViewBinding;

public class DeleteProductClickListener extends DebouncingOnClickListener {
    public final DeleteProductDialog dialog;
    public final DeleteProductDialog_ViewBinding binding;

    public DeleteProductClickListener(DeleteProductDialog_ViewBinding binding, DeleteProductDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
    dialog.btDelete();
    }
}
