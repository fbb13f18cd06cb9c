/*
 * Adds to BaseContract a callback taking an action alone or an action with a string value.
 */
package unnamed;

public interface ResultContract extends BaseContract {
    interface Callback {
        void onValue(String action);
        void onValuePair(String action, String stringValue);
    }
}
