/*
 * A presenter lifecycle contract plus a listener that is told when something turns on or off.
 */
package unnamed;

public interface Toggleable extends PresenterLifecycle {

    interface ToggleListener {
        void onChanged(boolean on);
    }

}
