/*
 * Combines message and error listening with a callback for plain string messages.
 */
package unnamed;

public interface StringMessageListener extends MessageListener, ErrorListener {
    void onMessage(String msg);
}
