/*
 * Forwards every click on the new card form's submit control to
 * AddNewCardActivity.onClickAddNewCard. The debouncing base class drops a tap that comes right
 * after another, so a quick double tap does not submit the form twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity_ViewBinding;

/**
 * Forwards every click to the new card form's submit handler.
 */
public class AddNewCardClickListener extends DebouncingOnClickListener {
    public final AddNewCardActivity_ViewBinding binding;
    public final AddNewCardActivity target;

    public AddNewCardClickListener(AddNewCardActivity_ViewBinding binding, AddNewCardActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickAddNewCard();
    }
}
