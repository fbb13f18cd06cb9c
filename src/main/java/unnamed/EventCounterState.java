package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Immutable counter state for a named event; every change returns a new instance. */

@SuppressWarnings("checkstyle:VisibilityModifier")
public final class EventCounterState {

    public final String appId;

    public final String name;

    public final long count;

    public final long firstSeenTime;

    public final long lastSeenTime;

    public final long updateTime;

    /**
     * lowerBound, upperBound, extraValue and enabled may be null; the constructor does not check
     * them.
     */
    public final Long lowerBound;

    public final Long upperBound;

    public final Long extraValue;

    public final Boolean enabled;

    /**
     * Validates that appId and name are not empty and that count, firstSeenTime and updateTime
     * are not negative.
     */
    public EventCounterState(
            String appId,
            String name,
            long count,
            long firstSeenTime,
            long lastSeenTime,
            long updateTime,
            Long lowerBound,
            Long upperBound,
            Long extraValue,
            Boolean enabled) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkArgument(count >= 0);
        Preconditions.checkArgument(firstSeenTime >= 0);
        Preconditions.checkArgument(updateTime >= 0);
        this.appId = appId;
        this.name = name;
        this.count = count;
        this.firstSeenTime = firstSeenTime;
        // lastSeenTime has no range check, so a negative value is accepted.
        this.lastSeenTime = lastSeenTime;
        this.updateTime = updateTime;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.extraValue = extraValue;
        this.enabled = enabled;
    }

    /**
     * Returns an EventCounterState with count and firstSeenTime each increased by one.
     */
    public final EventCounterState incrementCount() {
        // Both fields rise together: count 4 and firstSeenTime 10 become 5 and 11. The result goes
        // through the constructor checks again.
        return new EventCounterState(
                this.appId,
                this.name,
                this.count + 1,
                this.firstSeenTime + 1,
                this.lastSeenTime,
                this.updateTime,
                this.lowerBound,
                this.upperBound,
                this.extraValue,
                this.enabled);
    }

    /**
     * Returns an EventCounterState with a given lastSeen timestamp.
     *
     * @param lastSeen last seen timestamp.
     */
    public final EventCounterState withLastSeenTime(long lastSeen) {
        return new EventCounterState(
                this.appId,
                this.name,
                this.count,
                this.firstSeenTime,
                lastSeen,
                this.updateTime,
                this.lowerBound,
                this.upperBound,
                this.extraValue,
                this.enabled);
    }

    /** Returns an EventCounterState with the given update time and lower bound. */
    public final EventCounterState withTimeRange(long newUpdateTime, long newLowerBound) {
        // newLowerBound is boxed from a long, so lowerBound is never null after this call.
        // newUpdateTime must not be negative.
        return new EventCounterState(
                this.appId,
                this.name,
                this.count,
                this.firstSeenTime,
                this.lastSeenTime,
                newUpdateTime,
                newLowerBound,
                this.upperBound,
                this.extraValue,
                this.enabled);
    }

    /**
     * Returns an EventCounterState with the given upper bound, extra value and enabled flag.
     * A false enabled flag is stored as null.
     */
    public final EventCounterState withOptionalValues(
            Long upper, Long extra, Boolean enabled) {
        // After this method, enabled holds only true or null. The constructor itself still accepts
        // false.
        if (enabled != null && !enabled) {
            enabled = null;
        }
        return new EventCounterState(
                this.appId,
                this.name,
                this.count,
                this.firstSeenTime,
                this.lastSeenTime,
                this.updateTime,
                this.lowerBound,
                upper,
                extra,
                enabled);
    }
}
