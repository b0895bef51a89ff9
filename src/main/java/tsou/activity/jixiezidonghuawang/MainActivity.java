/*
 * Launcher: stores the screen width in StaticConstant before building the OtherView page, shows
 * the page, then starts its ad and channel loads; an exception from typeAD is only printed, so the
 * channels still load.
 */
package tsou.activity.jixiezidonghuawang;

import android.app.Activity;
import android.os.Bundle;

import tsou.lib.config.StaticConstant;
import tsou.view.OtherView;

/** The launcher: shows the home page and starts its loads. */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		OtherView otherView = new OtherView(this);
		setContentView(otherView);
		try {
			otherView.typeAD();
		} catch (Exception e) {
			e.printStackTrace();
		}
		otherView.loadChannels();
	}
}
