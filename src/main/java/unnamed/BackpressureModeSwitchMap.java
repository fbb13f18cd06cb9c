/*
 * Maps each listed BackpressureStrategy ordinal to a case number for switch dispatch, from MISSING
 * 1 through LATEST 4. Ordinals that are not listed keep 0.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

// Switch lookup table for backpressure modes.
public class BackpressureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$BackpressureMode = new int[BackpressureStrategy.values().length];

    static {
        // Each write is guarded on its own, so a constant absent at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureStrategy.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureStrategy.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureStrategy.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureStrategy.LATEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
