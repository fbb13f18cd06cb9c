/*
 * isReady never returns, because throw null raises a NullPointerException on every call.
 */
package unnamed;

public class ThrowingFlag {

    public boolean isReady() {
        throw null;
    }
}
