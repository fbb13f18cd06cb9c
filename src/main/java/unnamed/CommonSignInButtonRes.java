/*
 * Eleven int constants with consecutive values from 2131099722 to 2131099732. Each has a constant
 * initializer, so each is a compile-time constant: it is inlined where used and is valid as a
 * switch case label.
 */
package unnamed;

public final class CommonSignInButtonRes {
    /**
     * The values rise by one per field, in declaration order.
     */
    public static final int common_google_signin_btn_text_dark = 2131099722;
    public static final int common_google_signin_btn_text_dark_default = 2131099723;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099724;
    public static final int common_google_signin_btn_text_dark_focused = 2131099725;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099726;
    public static final int common_google_signin_btn_text_light = 2131099727;
    public static final int common_google_signin_btn_text_light_default = 2131099728;
    public static final int common_google_signin_btn_text_light_disabled = 2131099729;
    public static final int common_google_signin_btn_text_light_focused = 2131099730;
    public static final int common_google_signin_btn_text_light_pressed = 2131099731;
    public static final int common_google_signin_btn_tint = 2131099732;
}
