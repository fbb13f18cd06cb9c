/*
 * Forwards clicks on the send-code-to-email dialog's button to DialogSendCodeToEmail.btAdd. The
 * debouncing base class ignores a tap that arrives right after another, so a quick double tap runs
 * the handler a single time.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.dialog.DialogSendCodeToEmail;
import com.rennoren.client.presentation.register_user.dialog.DialogSendCodeToEmail_ViewBinding;

/**
 * Routes clicks on the email dialog's send button to DialogSendCodeToEmail.btAdd.
 */
public class AddCodeClickListener extends DebouncingOnClickListener {
    public final DialogSendCodeToEmail_ViewBinding binding;
    public final DialogSendCodeToEmail target;

    public AddCodeClickListener(DialogSendCodeToEmail_ViewBinding binding, DialogSendCodeToEmail target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btAdd();
    }
}
