/*
 * Three levels, each with a scale factor: LOW 0.5, NORMAL 1, HIGH 1.5.
 */
package unnamed;

public enum Priority {

    LOW(0.5f),
    NORMAL(1f),
    HIGH(1.5f);

    public final float scale;

    Priority(float scale) {
        this.scale = scale;
    }

}
