/*
 * Product record filled by Gson by field name; it is Serializable through TsouBean, so Skip can
 * hand it to ProductActivity in an intent.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** A product of a channel. */
public class ImageListBean extends TsouBean {
	private String iid, chid, title, logo, price2, numsale;

	public String getIid() {
		return iid;
	}

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getPrice2() {
		return price2;
	}

	public String getNumsale() {
		return numsale;
	}
}
