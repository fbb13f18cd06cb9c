package unnamed;

import com.facebook.share.internal.LikeBoxCountView;

// Switch lookup table for caret positions.
public class LikeBoxCountViewSwitchMap {
    /**
     * The table is sized by the enum's current constant count and indexed by ordinal, so
     * reordering the enum keeps case numbers stable. Unmapped slots stay 0.
     */
    public static final int[] $SwitchMap$com$facebook$share$internal$LikeBoxCountView$LikeBoxCountViewCaretPosition =
            new int[LikeBoxCountView.LikeBoxCountViewCaretPosition.values().length];

    static {
        // Each entry is guarded on its own, so a constant that no longer exists is skipped instead
        // of failing class initialisation.
        try {
            $SwitchMap$com$facebook$share$internal$LikeBoxCountView$LikeBoxCountViewCaretPosition[LikeBoxCountView.LikeBoxCountViewCaretPosition.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$share$internal$LikeBoxCountView$LikeBoxCountViewCaretPosition[LikeBoxCountView.LikeBoxCountViewCaretPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$share$internal$LikeBoxCountView$LikeBoxCountViewCaretPosition[LikeBoxCountView.LikeBoxCountViewCaretPosition.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$share$internal$LikeBoxCountView$LikeBoxCountViewCaretPosition[LikeBoxCountView.LikeBoxCountViewCaretPosition.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
