/*
 * Builds int arrays that map each StrokeStyle.LineJoin and LineCap ordinal to a case number from 1
 * up. A switch over those enums can then switch on these ints. For example, Miter's slot holds 2,
 * and any slot not assigned reads 0.
 */
package unnamed;

// Ordinal lookup tables used when switching over stroke line joins and line caps.
public class StrokeSwitchMaps {
    public static final int[] lineJoinSwitchMap = new int[StrokeStyle.LineJoin.values().length];
    public static final int[] lineCapSwitchMap;

    static {
        // Each assignment has its own guard, so a constant missing at run time (NoSuchFieldError)
        // leaves its slot at 0 instead of failing class initialization.
        try {
            StrokeSwitchMaps.lineJoinSwitchMap[StrokeStyle.LineJoin.Bevel.ordinal()] = 1;
        } catch (NoSuchFieldError ignored5) {
            ;
        }
        try {
            StrokeSwitchMaps.lineJoinSwitchMap[StrokeStyle.LineJoin.Miter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored4) {
            ;
        }
        try {
            StrokeSwitchMaps.lineJoinSwitchMap[StrokeStyle.LineJoin.Round.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
            ;
        }
        // Sized from values().length, so every ordinal is a valid index.
        lineCapSwitchMap = new int[StrokeStyle.LineCap.values().length];
        try {
            StrokeSwitchMaps.lineCapSwitchMap[StrokeStyle.LineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError ignored2) {
            ;
        }
        try {
            StrokeSwitchMaps.lineCapSwitchMap[StrokeStyle.LineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError ignored1) {
            ;
        }
        try {
            StrokeSwitchMaps.lineCapSwitchMap[StrokeStyle.LineCap.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }
    }

}
