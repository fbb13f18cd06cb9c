package unnamed;

/**
 * Small utility class for string checks.
 */
public final class StringUtils {

    /**
     * True for null or zero length. A string of only spaces is not empty.
     */
    public static boolean isNullOrEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }
}
