/*
 * Opens the channel list and product screens, passing the Serializable bean as an extra under the
 * key each screen reads: "channel" or "product".
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.activity.jixiezidonghuawang.ChannelListActivity;
import tsou.activity.jixiezidonghuawang.ProductActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;

public class Skip {
	private final Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToListActivity(ChannelBean channelBean) {
		mContext.startActivity(new Intent(mContext, ChannelListActivity.class).putExtra("channel", channelBean));
	}

	/**
	 * Only product goes into the intent; the other arguments are not passed on.
	 */
	public void skipToProductContentActivity(String id, String type, String position, String title, TsouBean bean, ImageListBean product) {
		mContext.startActivity(new Intent(mContext, ProductActivity.class).putExtra("product", product));
	}
}
