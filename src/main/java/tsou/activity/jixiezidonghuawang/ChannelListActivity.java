/*
 * Opens one channel: reads the ChannelBean that Skip put under "channel", titles the screen with
 * it, then fills an initially empty list as the server answers with up to 20 of that channel's
 * products, one row per product title.
 */
package tsou.activity.jixiezidonghuawang;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.util.ServersPort;

/** A channel's list screen: the channel's title, and the titles of its items from the server. */
public class ChannelListActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChannelBean channel = (ChannelBean) getIntent().getSerializableExtra("channel");
		setTitle(channel.getTitle());
		final ArrayAdapter<String> titles = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		setListAdapter(titles);
		new CommonAsyncTask(this).taskList(ServersPort.getInstance().Pro_List(channel.getId(), 20), ImageListBean[].class, null,
				new Async.TaskStatusListener<AsyncResult<ImageListBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<ImageListBean> result, Async.LoadedFrom loadedFrom) {
						// Status is tested before result is touched: on FAILED result is null, so
						// the loop stops at once and the list stays empty.
						for (int i = 0; status == AsyncResult.ResultType.SUCCESS && i < result.list.size(); i++) {
							titles.add(result.list.get(i).getTitle());
						}
					}
				});
	}
}
