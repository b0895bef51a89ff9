/*
 * Static, mutable banner switches; tests change AD_HAS_TITLE and AD_HAS_POINTS and reset them
 * afterwards.
 */
package tsou.lib.config;

import android.view.Gravity;

public class TsouConfig {
	public static boolean AD_COMPATIBLE = true;
	public static boolean AD_HAS_TITLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE = true;
	public static boolean AD_AUTO_SCROLL = true;
	public static int AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;
}
