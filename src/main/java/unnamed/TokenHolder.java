/*
 * Keeps one process-wide token, and volatile makes each write visible to reads on other threads.
 */
package unnamed;

public class TokenHolder {

    public static volatile String token;

    public static String getToken() {
        return token;
    }
}
