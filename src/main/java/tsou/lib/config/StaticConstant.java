package tsou.lib.config;

public class StaticConstant {
	/** The screen's width in pixels, set when the app starts. */
	public static int sWidth;
}
