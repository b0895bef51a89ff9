/*
 * Listener callback: SUCCESS or FAILED, the result, and its source, which is always NETWORK.
 */
package tsou.lib.common;

import tsou.lib.bean.AsyncResult;

public class Async {
	public enum LoadedFrom {
		NETWORK
	}

	public interface TaskStatusListener<T> {
		void onResult(AsyncResult.ResultType status, T result, LoadedFrom loadedFrom);
	}
}
