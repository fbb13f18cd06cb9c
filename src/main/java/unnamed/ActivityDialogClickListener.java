/*
 * Dialog click listener that finishes its stored activity by passing it to
 * ActivityFinisher.finish, whichever button index the dialog reports.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder holder;
    public final Activity activity;

    public ActivityDialogClickListener(ActivityHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityFinisher.finish(activity);
    }
}
