/*
 * Runs server loads on AsyncTask. doInBackground fetches text through Protocol and parses it with
 * Gson as an array of the given type. onPostExecute then reports to the listener on the UI thread,
 * either SUCCESS with a list or FAILED with a null result. taskInitAD is taskList for ads: it
 * first gives a successful list to an ADLayout, then forwards the outcome.
 */
package tsou.lib.common;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Arrays;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;
import tsou.widget.ADLayout;

/** Loads lists from the server in the background and hands them on on the UI thread. */
public class CommonAsyncTask {
	private final Context mContext;

	public CommonAsyncTask(Context context) {
		mContext = context;
	}

	public void taskInitAD(final ADLayout adLayout, String chid, final Async.TaskStatusListener<AsyncResult<ADBean>> listener) {
		taskList(ServersPort.getInstance().AD_List(chid), ADBean[].class, null, new Async.TaskStatusListener<AsyncResult<ADBean>>() {
			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ADBean> result, Async.LoadedFrom loadedFrom) {
				if (status == AsyncResult.ResultType.SUCCESS) {
					adLayout.setADList(result.list);
				}
				// Called on both outcomes, so the caller also sees FAILED, with result null.
				listener.onResult(status, result, loadedFrom);
			}
		});
	}

	/** Loads the JSON array at url; listener gets SUCCESS with its items, or FAILED and null. */
	public <T> void taskList(final String url, final Class<T[]> type, final String msg, final Async.TaskStatusListener<AsyncResult<T>> listener) {
		// execute() uses AsyncTask's serial executor, so queued loads run one at a time in call
		// order.
		new AsyncTask<Void, Void, AsyncResult<T>>() {
			@Override
			protected AsyncResult<T> doInBackground(Void... params) {
				try {
					AsyncResult<T> result = new AsyncResult<T>();
					// An empty body parses to null and Arrays.asList then throws, so it ends as
					// FAILED. The list is fixed-size.
					result.list = Arrays.asList(new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(url), type));
					result.msg = msg;
					return result;
				} catch (Exception e) {
					Log.w("CommonAsyncTask", "Can't load " + url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(AsyncResult<T> result) {
				listener.onResult(result == null ? AsyncResult.ResultType.FAILED : AsyncResult.ResultType.SUCCESS, result, Async.LoadedFrom.NETWORK);
			}
		}.execute();
	}
}
