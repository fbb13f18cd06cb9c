package unnamed;

/**
 * Interface representing an object that may be released.
 */
public interface Releasable {

    /**
     * Release the object.
     */
    void release();
}
