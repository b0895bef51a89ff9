package tsou.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class TsouAdapter<T> extends BaseAdapter {
	protected List<T> list;

	public TsouAdapter(Context context, List<T> list) {
		this.list = list;
	}

	/** The screen's type is not used by the adapters; returns this for chaining. */
	public TsouAdapter<T> setType(String type, String typeName) {
		return this;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
