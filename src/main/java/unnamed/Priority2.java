/*
 * Four priority levels ordered by ordinal, plus a helper that compares a model's priority with a
 * target's.
 */
package unnamed;

public enum Priority2 {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE;

    Priority2() {
    }

    public static <Y> int compareTo(Prioritized traget, Y model) {
        Priority2 arg0 = model instanceof Prioritized ? ((Prioritized) model).getPriority() : Priority2.NORMAL;
        // Example: a model of HIGH (2) against a target of LOW (0) gives 2. A model that is not
        // Prioritized counts as NORMAL.
        return arg0.ordinal() - traget.getPriority().ordinal();
    }
}
