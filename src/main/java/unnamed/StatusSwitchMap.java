package unnamed;

/**
 * Maps status ordinals to switch case numbers: RUNNING to 1, FINISHED to 2, any other status to 0.
 */
public class StatusSwitchMap {
    // Case index for each status; constants missing at runtime are skipped.
    public static final int[] STATUS_CASES = new int[BackgroundTask.Status.values().length];

    static {
        try {
            STATUS_CASES[BackgroundTask.Status.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            STATUS_CASES[BackgroundTask.Status.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
