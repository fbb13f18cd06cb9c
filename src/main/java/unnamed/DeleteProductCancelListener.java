/*
 * Debounced click listener for a DeleteProductDialog's cancel control that calls the dialog's
 * btCancel for each click that reaches doClick. DebouncingOnClickListener decides which clicks get
 * through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.cart.DeleteProductDialog;
import com.rennoren.client.presentation.cart.DeleteProductDialog_ViewBinding;

public class DeleteProductCancelListener extends DebouncingOnClickListener {

    public final DeleteProductDialog_ViewBinding binding;
    public final DeleteProductDialog target;

    public DeleteProductCancelListener(DeleteProductDialog_ViewBinding binding, DeleteProductDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btCancel();
    }

}
