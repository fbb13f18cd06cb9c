/*
 * One ButterKnife debouncing click listener shared by the back arrows of five screens. Each
 * constructor keeps the screen's generated binding as a plain Object and turns the screen's ivBack
 * into a Runnable. As a result, doClick needs no per-screen type and just runs that Runnable.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.change_password.ChangePasswordActivity;
import com.rennoren.client.presentation.change_password.ChangePasswordActivity_ViewBinding;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity_ViewBinding;
import com.rennoren.client.presentation.my_account.ProfileActivity;
import com.rennoren.client.presentation.my_account.ProfileActivity_ViewBinding;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity_ViewBinding;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity_ViewBinding;

/**
 * Back arrow of the screens below: every click runs the screen's ivBack(). One constructor per
 * screen binding.
 */
public class IvBackClickListener extends DebouncingOnClickListener {
    /**
     * Typed as Object so that any of the five binding types fits; doClick never reads it.
     */
    public final Object binding;
    /**
     * A method reference bound at construction to the given screen instance, so that screen stays
     * reachable for as long as this listener is.
     */
    public final Runnable action;

    public IvBackClickListener(AddNewCardActivity_ViewBinding binding, AddNewCardActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public IvBackClickListener(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public IvBackClickListener(CrispChatActivity_ViewBinding binding, CrispChatActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public IvBackClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    public IvBackClickListener(TypeOfOrdersActivity_ViewBinding binding, TypeOfOrdersActivity target) {
        this.binding = binding;
        this.action = target::ivBack;
    }

    /**
     * Runs the bound ivBack and ignores the clicked view.
     */
    @Override
    public void doClick(View view) {
        action.run();
    }
}
