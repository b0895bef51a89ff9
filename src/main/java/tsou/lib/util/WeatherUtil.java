package tsou.lib.util;

import android.content.Context;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;

public class WeatherUtil {
	public interface CallBack {
		void back(WeatherJsonBean weatherJsonBean);
	}

	/** Loads the weather from the server and calls back on the UI thread; no call when it can't be read. */
	public static void loadNewWeatherInfo(Context context, final CallBack callBack) {
		new CommonAsyncTask(context).taskList(ServersPort.getInstance().Weather(), WeatherJsonBean[].class, null,
				new Async.TaskStatusListener<AsyncResult<WeatherJsonBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<WeatherJsonBean> result, Async.LoadedFrom loadedFrom) {
						if (status == AsyncResult.ResultType.SUCCESS && !result.list.isEmpty()) {
							callBack.back(result.list.get(0));
						}
					}
				});
	}
}
