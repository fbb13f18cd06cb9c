package unnamed;

import android.view.View;

import com.rennoren.client.presentation.cart.DeleteProductDialog;
import com.rennoren.client.presentation.cart.DeleteProductDialog_ViewBinding;

public class DeleteProductClickListener extends ClickListener {
    public final DeleteProductDialog dialog;
    public final DeleteProductDialog_ViewBinding binding;

    /**
     * The dialog receives the click; the binding is only held as a field.
     */
    public DeleteProductClickListener(DeleteProductDialog_ViewBinding binding, DeleteProductDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    // Every click, whatever the view, runs the dialog's delete action.
    dialog.btDelete();
    }
}
