/*
 * Ad filled by Gson: the banner's caption title and image path logo.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean {
	private String title, logo;

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}
}
