/*
 * On click, calls ShareButtonBase.a with the button and view, then passes the button's current
 * share content to b on its dialog.
 */
package unnamed;

import android.view.View;

import com.facebook.share.widget.ShareButtonBase;

public class ShareClickListener implements View.OnClickListener {

    public final ShareButtonBase shareButton;

    public ShareClickListener(ShareButtonBase shareButton) {
        this.shareButton = shareButton;
    }

    @Override
    public void onClick(View view) {
        ShareButtonBase.a(shareButton, view);
        shareButton.getDialog().b(shareButton.getShareContent());
    }
}
