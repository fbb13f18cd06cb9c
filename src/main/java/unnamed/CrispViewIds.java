/*
 * Holds one integer resource id for a web view, assigned in a static initializer.
 */
package unnamed;

public final class CrispViewIds{
	public static final int crisp_view_webview;

	static {
		crisp_view_webview = 2131296419;
	}
}
