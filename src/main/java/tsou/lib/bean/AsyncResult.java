package tsou.lib.bean;

import java.util.List;

/** A list loaded from the server, with the type of the screen that asked for it. */
public class AsyncResult<T> {
	public enum ResultType {
		SUCCESS, FAILED
	}

	public List<T> list;
	public String msg;
}
