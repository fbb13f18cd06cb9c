/*
 * Butter Knife click listener whose debouncing superclass drops closely repeated clicks and passes
 * the rest to WebViewActivity's ivBack.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.WebViewActivity;
import com.rennoren.client.presentation.register_user.WebViewActivity_ViewBinding;

/**
 * Routes clicks on the web page's back arrow to WebViewActivity.ivBack.
 */
public class WebViewBackClickListener extends DebouncingOnClickListener {
    public final WebViewActivity_ViewBinding binding;
    public final WebViewActivity target;

    public WebViewBackClickListener(WebViewActivity_ViewBinding binding, WebViewActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped, since ivBack takes no arguments.
        target.ivBack();
    }
}
