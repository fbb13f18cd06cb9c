/*
 * Callback pair in which onResult receives a list of untyped items and onError receives a message
 * string.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultHandler {

    // Callbacks handlers (listeners)
    void onResult(ArrayList<Object> itemsList);
    void onError(String strError);

}
