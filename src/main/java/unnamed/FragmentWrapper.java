/*
 * Wraps either a platform fragment or an AndroidX fragment so callers can get its activity or
 * start an activity for a result without knowing which kind it holds. Each constructor rejects
 * null and sets just one of the two fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import com.facebook.internal.Validate;

public class FragmentWrapper {

    public Fragment b;

    public androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(Fragment fragment) {

        Validate.notNull(fragment, "fragment");

        this.b = fragment;
    }

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {

        Validate.notNull(fragment, "fragment");

        this.supportFragment = fragment;
    }

    public Fragment b() {
        return b;
    }

    public androidx.fragment.app.Fragment getSupportFragment() {
        return supportFragment;
    }

    public final Activity a() {
        // The support fragment wins when it is set; otherwise the platform fragment field, which
        // the other constructor fills, is used.
        if (this.supportFragment != null) {
            return supportFragment.getActivity();
        } else {
            return b.getActivity();
        }
    }

    public void startActivityForResult(Intent intent , int requestCode) {
        if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(intent , requestCode);
        } else {
            this.b.startActivityForResult(intent , requestCode);
        }
    }
}
