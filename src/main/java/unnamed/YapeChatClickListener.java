/*
 * Butter Knife click listener for the Yape dialog. Its debouncing superclass drops quick repeated
 * clicks, and the rest go to btChat.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DialogYape;
import com.rennoren.client.presentation.payment_method.DialogYape_ViewBinding;

/**
 * Forwards every click to the Yape sheet's chat handler.
 */
public class YapeChatClickListener extends DebouncingOnClickListener {
    public final DialogYape_ViewBinding binding;
    public final DialogYape target;

    public YapeChatClickListener(DialogYape_ViewBinding binding, DialogYape target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        target.btChat();
    }
}
