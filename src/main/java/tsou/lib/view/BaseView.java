/*
 * Base page. The constructor builds the page's view through the subclass's initView and adds it.
 * loadChannels fetches the channel list and hands a successful result to onDataAttached on the UI
 * thread. A failed load, or an exception from onDataAttached, leaves the page as initView built
 * it.
 */
package tsou.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.ServersPort;

/** A page: initView builds mContainer; onDataAttached gets the page's channels. */
public abstract class BaseView extends FrameLayout implements View.OnClickListener {
	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	public BaseView(Context context) {
		super(context);
		mContext = context;
		mCommonAsyncTask = new CommonAsyncTask(context);
		// initView runs inside this constructor, before any subclass field initializers, so it
		// can't rely on them; it must set mContainer.
		initView();
		addView(mContainer);
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> mAsyncResult) throws Exception;

	/**
	 * With a non-null root, the layout is attached to root and root is returned.
	 */
	protected View inflate(int layout, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(layout, root);
	}

	/** Loads the page's channels and hands them to onDataAttached on the UI thread. */
	public void loadChannels() {
		mCommonAsyncTask.taskList(ServersPort.getInstance().Channel_List(), ChannelBean[].class, TypeConstant.PRODUCT,
				new Async.TaskStatusListener<AsyncResult<ChannelBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<ChannelBean> result, Async.LoadedFrom loadedFrom) {
						if (status == AsyncResult.ResultType.SUCCESS) {
							try {
								onDataAttached(result);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});
	}
}
