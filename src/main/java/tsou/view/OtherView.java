/*
 * Builds a screen from an ad banner, a weather strip, 27 channel tiles and, after a background
 * fetch, a two-column product grid. initView inflates the layout, keeps the ad and weather views
 * and starts the weather load. typeAD starts the ad task and returns the banner before that task
 * reports. onDataAttached takes the channel list and places items 0–26 into rows ll1 to ll9
 * through getview, as grids sized in 640-wide design units by lengthConvert, then starts
 * CompanyInfo. CompanyInfo fills products off the UI thread through loadProducts and, if any
 * arrived, appends a ProductGridAdapter grid to llItem; products is created in initView, so that
 * must run first.
 */
package tsou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import luki.base.AppException;

import tsou.activity.jixiezidonghuawang.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;
import tsou.lib.util.Skip;
import tsou.lib.util.WeatherUtil;
import tsou.lib.view.BaseView;
import tsou.widget.ADLayout;
import tsou.widget.MyGridView;
import tsou.widget.XImageView;

/**
 * SimpleDateFormat is built without a Locale in the weather callback, and the annotation silences
 * lint's warning about that.
 */
@SuppressLint("SimpleDateFormat")
public class OtherView extends BaseView {
	/**
	 * Banner created in initView; typeAD hands it to the ad task and returns it, and the task's
	 * listener configures it once the ad load reports.
	 */
	private ADLayout adLayout;
	private List<ChannelBean> channelBeans;
	/**
	 * Filled on a background thread by loadProducts, then read by position in ProductGridAdapter
	 * and in CompanyGridAdapter's click handler.
	 */
	private List<ImageListBean> products;
	private String type;

	LinearLayout llItem2_1;
	TextView mWeatherText,mWeatherDate;
	ImageView mWeatherImage;
	/**
	 * The callback writes to the three weather views, so initView must assign them before calling
	 * this. The icon is found by name among raw resources: getLogo's value becomes a resource id
	 * through getIdentifier, which returns 0 when no raw resource has that name, and the id is
	 * turned into an android.resource URI.
	 */
	private void loadNewWeatherInfo() {
		
		WeatherUtil.loadNewWeatherInfo(mContext, new WeatherUtil.CallBack() {
			@Override
			public void back(WeatherJsonBean weatherJsonBean) {
				mWeatherText.setText(weatherJsonBean.getWeather0().getStatus());
				// The date shown is the device's current date, not one taken from the weather
				// data, written as year/month/day with zero-padded month and day.
				SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
				mWeatherDate.setText(df.format(new Date()));
				int drawableid = mContext.getResources().getIdentifier(weatherJsonBean.getWeather0().getLogo(), "raw", mContext.getPackageName());
				Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + drawableid);
				mWeatherImage.setImageURI(uri);
				mWeatherImage.invalidate();
			}
		});
	}

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		// The inflated tree becomes mContainer, and the lookups below search inside it.
		mContainer = inflate(R.layout.other_layout, null);
		
		adLayout = (ADLayout) mContainer.findViewById(R.id.ad_lay);
		products = new ArrayList<ImageListBean>();
		mWeatherText = (TextView) mContainer.findViewById(R.id.weather_text);
		mWeatherDate = (TextView) mContainer.findViewById(R.id.weather_date);
		mWeatherImage = (ImageView) mContainer.findViewById(R.id.weather_image);
		loadNewWeatherInfo();
	}

	private void initData() {
		
	}
	// ----------------------AD--------------------
	public View typeAD() throws Exception {
		// Returns adLayout at once; the listener runs later, when the ad task reports a result.
		mCommonAsyncTask.taskInitAD(adLayout, null,
				new Async.TaskStatusListener<AsyncResult<ADBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ADBean> result,
							Async.LoadedFrom loadedFrom) {
						// The navigator is opened whatever the status, and opened a second time in
						// the compatible branch on success.
						if(TsouConfig.AD_NAV_ABLE) adLayout.openNavigator();
						if (status == AsyncResult.ResultType.SUCCESS) {
							if (TsouConfig.AD_COMPATIBLE) {
								if(!TsouConfig.AD_HAS_TITLE) adLayout.hideTitle();
								if(!TsouConfig.AD_HAS_POINTS) adLayout.hidePoint();
								if(TsouConfig.AD_NAV_ABLE) adLayout.openNavigator();
								// The cast requires the point layout to sit in a FrameLayout; its
								// gravity comes from AD_POINTS_POSITION.
								FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adLayout.getADPointLayout().getLayoutParams();
								params.gravity =  TsouConfig.AD_POINTS_POSITION;
							}
							if(TsouConfig.AD_AUTO_SCROLL)
								adLayout.openAutoScroll();
						}
					}
				});
		return adLayout;
	}

	/**
	 * item布局
	 * @param numColumns 列数
	 * @param s 数组开始位置
	 * @param e 数组结束位置
	 * @param width 布局宽度
	 * @param height 布局高度
	 */
	private View getview(int numColumns,int s,int e,AsyncResult<? extends TsouBean> mAsyncResult,int width,int height,List cb){
		// Each call inflates a fresh multi_recommend_item0 whose grid shows the channel items from
		// s up to, but not including, e.
		View view0 = View.inflate(mContext, R.layout.multi_recommend_item0, null);
		MyGridView gv0 = (MyGridView) view0.findViewById(R.id.gv_normal);
		LinearLayout ll0 = (LinearLayout) view0.findViewById(R.id.ll_mygrid);
		XImageView image0 = (XImageView) view0.findViewById(R.id.image0);
		// A BitmapDrawable with no bitmap draws nothing, so pressed or selected cells get no
		// highlight.
		gv0.setSelector(new BitmapDrawable(mContext.getResources()));
		gv0.setNumColumns(numColumns);
		image0.setVisibility(View.INVISIBLE);
		
		// s and e are capped at cb.size(), so a short list leaves the later cells empty.
		// GridAdapter takes height before width, which is the reverse of this method's parameters.
		gv0.setAdapter(new GridAdapter(getContext(), cb.subList(Math.min(s, cb.size()), Math.min(e, cb.size())), lengthConvert(height), lengthConvert(width)).setType(mAsyncResult.msg, ""));
		// Only one-column, one-item grids get an explicit size; the three-column first row keeps
		// its layout size and sizes its cells through the adapter. Example:
		// getview(1,4,5,...,324,157,...) sets the grid to lengthConvert(324) by
		// lengthConvert(157).
		if(numColumns==1&&e-s==1){
			setParams(gv0, width, height);
		}
		return view0;
	}
	// 按640宽度的设计稿换算成当前屏幕宽度下的长度
	private int lengthConvert(int width) {
		// Multiplies before dividing so integer division loses less. Example: with sWidth 1080,
		// 213 gives 1080*213/640 = 359 (359.4 truncated), and 640 always gives sWidth itself.
		return StaticConstant.sWidth * width / 640;
	}

	/**
	 * 设置控件的宽高（同一控件）根据分辨率来计算
	 */
	private void setParams(View view, int width, int height){
		ViewGroup.LayoutParams vsParams = view.getLayoutParams();
		// Values of zero or below, such as MATCH_PARENT (-1) and WRAP_CONTENT (-2), pass through
		// unscaled.
		vsParams.width = width>0?lengthConvert(width):width;
		vsParams.height = height>0?lengthConvert(height):height;
		view.setLayoutParams(vsParams);
	}
	/**
	 * 设置控件的宽高（多个控件）根据分辨率来计算
	 */
	private void setParams(int width, int height,  View... views){
		// Same rule as the single-view form, with one width and height applied to every view
		// given.
		for(View view:views){
			ViewGroup.LayoutParams vsParams = view.getLayoutParams();
			vsParams.width = width>0?lengthConvert(width):width;
			vsParams.height = height>0?lengthConvert(height):height;
			view.setLayoutParams(vsParams);
		}
	}
	
	/**
	 * 设置LinearLayout控件的margin（同一控件）根据分辨率来计算
	 */
	private void setLLMargins(View view, int top, int bottom, int left, int right) {
		((LinearLayout.LayoutParams)view.getLayoutParams()).topMargin =lengthConvert(top);
		((LinearLayout.LayoutParams)view.getLayoutParams()).bottomMargin =lengthConvert(bottom);
		((LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin =lengthConvert(left);
		((LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin =lengthConvert(right);
	}
	
	/**
	 * 设置RelativeLayout控件的margin（同一控件）根据分辨率来计算
	 */
	private void setRLMargins(View view, int top, int bottom, int left, int right) {
		((RelativeLayout.LayoutParams)view.getLayoutParams()).topMargin =lengthConvert(top);
		((RelativeLayout.LayoutParams)view.getLayoutParams()).bottomMargin =lengthConvert(bottom);
		((RelativeLayout.LayoutParams)view.getLayoutParams()).leftMargin =lengthConvert(left);
		((RelativeLayout.LayoutParams)view.getLayoutParams()).rightMargin =lengthConvert(right);
	}
	
	/**
	 * 分别设置控件的上下左右padding（同一控件）根据分辨率来计算
	 */
	private void setPadding(View view, int top, int bottom, int left, int right) {
		// Arguments arrive as top, bottom, left, right, but View.setPadding takes left, top,
		// right, bottom, hence the reordering.
		view.setPadding(lengthConvert(left), lengthConvert(top), lengthConvert(right), lengthConvert(bottom));
	}

	@Override
	protected void onDataAttached(
			AsyncResult<? extends TsouBean> mAsyncResult)
			throws Exception {
		// Kept so that CompanyInfo can pass the same type to ProductGridAdapter after its background
		// load.
		this.type = mAsyncResult.msg;
		// Items 0..26 are shown below; getview leaves the cells past the list's end empty.
		// GridAdapter and onClick both cast its items to ChannelBean.
		this.channelBeans = (List<ChannelBean>) mAsyncResult.list;
		
		LinearLayout ll1=(LinearLayout)findViewById(R.id.ll1);
		LinearLayout ll2=(LinearLayout)findViewById(R.id.ll2);
		LinearLayout ll3=(LinearLayout)findViewById(R.id.ll3);
		LinearLayout ll4=(LinearLayout)findViewById(R.id.ll4);
		LinearLayout ll5=(LinearLayout)findViewById(R.id.ll5);
		LinearLayout ll6=(LinearLayout)findViewById(R.id.ll6);
		LinearLayout ll7=(LinearLayout)findViewById(R.id.ll7);
		LinearLayout ll8=(LinearLayout)findViewById(R.id.ll8);
		LinearLayout ll9=(LinearLayout)findViewById(R.id.ll9);
		LinearLayout ll0=(LinearLayout)findViewById(R.id.llItem);
		
		// Padding of 8 on every side; each later row's widths sum to 624, which with 8 left and 8
		// right makes the 640 design width.
		setPadding(ll0,8,8,8,8);
		// The first row holds items 0–2 in one three-column grid with cells 213 design units wide,
		// and 3 × 213 = 639.
		setParams(ll1, 640, 180);
		ll1.addView(getview(3,0, 3, mAsyncResult,213,180,channelBeans));
		
		// Rows ll2 to ll9 hold three one-item grids each, covering items 3–26, all 157 high.
		// Widths alternate between 150/324/150 and 150/166/308, and ll6 mirrors the latter as
		// 308/166/150.
		ll2.addView(getview(1,3, 4, mAsyncResult,150,157,channelBeans));
		ll2.addView(getview(1,4, 5, mAsyncResult,324,157,channelBeans));
		ll2.addView(getview(1,5, 6, mAsyncResult,150,157,channelBeans));
		
		ll3.addView(getview(1,6, 7, mAsyncResult,150,157,channelBeans));
		ll3.addView(getview(1,7, 8, mAsyncResult,166,157,channelBeans));
		ll3.addView(getview(1,8, 9, mAsyncResult,308,157,channelBeans));
		
		ll4.addView(getview(1,9, 10, mAsyncResult,150,157,channelBeans));
		ll4.addView(getview(1,10,11, mAsyncResult,324,157,channelBeans));
		ll4.addView(getview(1,11,12, mAsyncResult,150,157,channelBeans));
		
		ll5.addView(getview(1,12,13, mAsyncResult,150,157,channelBeans));
		ll5.addView(getview(1,13,14, mAsyncResult,166,157,channelBeans));
		ll5.addView(getview(1,14,15, mAsyncResult,308,157,channelBeans));
		
		ll6.addView(getview(1,15,16, mAsyncResult,308,157,channelBeans));
		ll6.addView(getview(1,16,17, mAsyncResult,166,157,channelBeans));
		ll6.addView(getview(1,17,18, mAsyncResult,150,157,channelBeans));
		
		ll7.addView(getview(1,18,19, mAsyncResult,150,157,channelBeans));
		ll7.addView(getview(1,19,20, mAsyncResult,324,157,channelBeans));
		ll7.addView(getview(1,20,21, mAsyncResult,150,157,channelBeans));
		
		ll8.addView(getview(1,21,22, mAsyncResult,150,157,channelBeans));
		ll8.addView(getview(1,22,23, mAsyncResult,166,157,channelBeans));
		ll8.addView(getview(1,23,24, mAsyncResult,308,157,channelBeans));
		
		ll9.addView(getview(1,24,25, mAsyncResult,150,157,channelBeans));
		ll9.addView(getview(1,25,26, mAsyncResult,324,157,channelBeans));
		ll9.addView(getview(1,26,27, mAsyncResult,150,157,channelBeans));
		// Each call of onDataAttached starts a new task, and each task that gets products appends
		// another grid to llItem.
		new CompanyInfo().execute();
	}
	@Override
	public void onClick(View v) {
		// Expects the clicked view's tag to hold a ChannelBean; any other tag type fails the cast.
		ChannelBean channelBean = (ChannelBean) v.getTag();
		v.getId();
		new Skip(mContext).skipToListActivity(channelBean);
	}
	
	/**
	 * Makes a blocking network request, which is why CompanyInfo calls it from doInBackground
	 * rather than the UI thread.
	 */
	public void loadProducts()  {
        try {
            String url = ServersPort.getInstance().Pro_List("102267", 2);
            
            String companyListString = Protocol.getInstance(OtherView.this.mContext).getJsonData(url);

            // A null, empty or "[]" response leaves products as they were. Only a non-empty response
            // replaces it.
            if (null != companyListString && !(companyListString.equals("")) && !(companyListString.equals("[]"))) {
                // The TypeToken carries the generic element type past erasure, so Gson builds
                // ImageListBean objects rather than maps.
                Type listType = new TypeToken<ArrayList<ImageListBean>>() {
                }.getType();
                Gson gson = new Gson();
                // products is cleared before parsing, so if fromJson throws, the list is left
                // empty; only AppException is caught below.
                products.clear();
                products.addAll(gson.fromJson(companyListString, listType));
            }
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
	/**
	 * Like getview but with CompanyGridAdapter and no type. Only e is capped at cb.size(), so s
	 * must be at most cb.size() or subList throws.
	 */
	private View getview2(int numColumns,int s,int e,int width,int height,List<? extends TsouBean> cb){
		View view0 = View.inflate(mContext, R.layout.multi_recommend_item0, null);
		MyGridView gv0 = (MyGridView) view0.findViewById(R.id.gv_normal);
		LinearLayout ll0 = (LinearLayout) view0.findViewById(R.id.ll_mygrid);
		XImageView image0 = (XImageView) view0.findViewById(R.id.image0);
		gv0.setSelector(new BitmapDrawable(mContext.getResources()));
		gv0.setNumColumns(numColumns);
		image0.setVisibility(View.INVISIBLE);
		int n=e>cb.size()?cb.size():e;
		// CompanyGridAdapter takes height before width, as GridAdapter does.
		gv0.setAdapter(new CompanyGridAdapter(getContext(), cb.subList(s, n), lengthConvert(height), lengthConvert(width)).setType(null, ""));
		return view0;
	}
	
	 /**
	  * loadProducts does its network work in doInBackground, off the UI thread. onPostExecute then
	  * reads products on the UI thread once that work has finished.
	  */
	 public class CompanyInfo extends AsyncTask<Void, Void, Void> {
	        @SuppressLint("NewApi")
	        @Override
	        protected Void doInBackground(Void... params) {
	            loadProducts();
	            return null;
	        }

	        @Override
	        protected void onPostExecute(Void result) {
	            // With no products nothing is added, so llItem shows only the channel rows.
	            if (products.size() > 0) {
	                View view0 = View.inflate(mContext, R.layout.multi_recommend_item0, null);
	                MyGridView gv0 = (MyGridView) view0.findViewById(R.id.gv_normal);
	                LinearLayout ll0 = (LinearLayout) view0.findViewById(R.id.ll_mygrid);
	                XImageView image0 = (XImageView) view0.findViewById(R.id.image0);
	                gv0.setSelector(new BitmapDrawable(mContext.getResources()));
	                // Two columns of 288 design units take 576 of the 640 design width.
	                gv0.setNumColumns(2);
	                image0.setVisibility(View.INVISIBLE);
	       	    // ProductGridAdapter takes width before height, the reverse of GridAdapter and
	       	    // CompanyGridAdapter. Both values are 288 here, so the order makes no difference
	       	    // in this call.
	       	    gv0.setAdapter(new ProductGridAdapter(getContext(), products, lengthConvert(288), lengthConvert(288)).setType(type, ""));
	       	    ((LinearLayout) findViewById(R.id.llItem)).addView(view0);
	            }
	        }
	    }
	 /**
	  * Shows only each item's logo; width and height are screen pixels the caller has already
	  * converted.
	  */
	 public class CompanyGridAdapter<T extends ImageListBean> extends TsouAdapter<T> {
	        private LayoutInflater inflater;
	        private int width;
	        private int height;

	        public CompanyGridAdapter(Context context, List<T> list, int height, int width) {
	            super(context, list);
	            inflater = LayoutInflater.from(context);
	            this.height = height;
	            this.width = width;
	        }

	        @Override
	        public View getView(final int position, View convertView, ViewGroup parent) {
	            HolderView holder = null;
	            // The size is set only when a cell is inflated; a recycled convertView keeps the
	            // params it already has.
	            if (null == convertView) {
	                holder = new HolderView();
	                convertView = View.inflate(mContext, R.layout.multi_item0, null);
	                holder.imageView = (XImageView) convertView.findViewById(R.id.item_image);
	                ViewGroup.LayoutParams vsParams = holder.imageView.getLayoutParams();
	                vsParams.height = height;
	                vsParams.width = width;
	                holder.imageView.setLayoutParams(vsParams);
	                convertView.setTag(holder);
	            } else {
	                holder = (HolderView) convertView.getTag();
	            }
	            String strTemp = ((ImageListBean) getItem(position)).getLogo();
	            holder.imageView.setImageURL(strTemp);

	            // A new listener is attached on each bind, so a recycled view's click follows the
	            // position it now shows.
	            convertView.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View view) {
	                    // Clicks index into products rather than this adapter's own items. Positions
	                    // line up only when the adapter was built on products starting from index 0.
	                    String iid = products.get(position).getIid();
	                    new Skip(mContext).skipToProductContentActivity(iid, TypeConstant.PRODUCT, "0", "", products.get(position), products.get(position));
	                }
	            });
	            return convertView;
	        }
	    }
	 /**
	  * Shows logo, title, price and sales count for each product; width and height are pixels the
	  * caller has already converted.
	  */
	 public class ProductGridAdapter<T extends ImageListBean> extends TsouAdapter<T> {
	        private LayoutInflater inflater;
	        private int width;
	        private int height;

	        public ProductGridAdapter(Context context, List<T> list, int width, int height) {
	            super(context, list);
	            inflater = LayoutInflater.from(context);
	            this.height = height;
	            this.width = width;
	        }

	        @Override
	        public View getView(final int position, View convertView, ViewGroup parent) {
	            ProductHolderView holder = null;
	            if (null == convertView) {
	                holder = new ProductHolderView();
	                convertView = View.inflate(mContext, R.layout.special_item, null);
	                holder.imageView = (XImageView) convertView.findViewById(R.id.item_image);
	                holder.title = (TextView) convertView.findViewById(R.id.item_title);
	                holder.time = (TextView) convertView.findViewById(R.id.item_pirce);
	                holder.article = (TextView) convertView.findViewById(R.id.item_count);
	                holder.rl = (RelativeLayout) convertView.findViewById(R.id.llItem);
	                convertView.setTag(holder);
	            } else {
	                holder = (ProductHolderView) convertView.getTag();
	            }
	            // Every field in this adapter is read from products by position rather than through
	            // getItem.
	            String strTemp = products.get(position).getLogo();

	            // Unlike the other two adapters, this one reapplies the image size on every bind,
	            // not only when a cell is inflated.
	            ViewGroup.LayoutParams vsParams = holder.imageView.getLayoutParams();
	            vsParams.height = height;
	            vsParams.width = width;
	            holder.imageView.setLayoutParams(vsParams);
	            holder.imageView.setImageURL(strTemp);
	            holder.title.setText(products.get(position).getTitle());
	            // The price follows a fixed ￥ sign, and the sales count is followed by 人购买.
	            holder.time.setText("￥" + products.get(position).getPrice2());
	            holder.article.setText(products.get(position).getNumsale() + "人购买");
	            products.get(position).getChid();

	            convertView.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View view) {
	                    // The same product object is passed twice to skipToProductContentActivity,
	                    // as in CompanyGridAdapter.
	                    String iid = products.get(position).getIid();
	                    new Skip(mContext).skipToProductContentActivity(iid, TypeConstant.PRODUCT, "0", "", products.get(position), products.get(position));
	                }
	            });
	            return convertView;
	        }
	    }
	 /**
	  * Holds the views of one special_item cell and is stored as the cell's tag, so recycled cells
	  * skip the lookups.
	  */
	 class ProductHolderView {
	        XImageView imageView, imageViewUp;
	        TextView title;
	        TextView time;
	        TextView article;
	        RelativeLayout rl;
	    }
	/**
	 * Cell holder used by both GridAdapter and CompanyGridAdapter; each of them fills only
	 * imageView.
	 */
	class HolderView {
		XImageView imageView;
		TextView tvView1;
		TextView tvView2;
		LinearLayout bg_box;
	}
	/**
	 * Drives each channel tile, with the sublist that getview passes in as its list.
	 */
	public class GridAdapter<T extends ChannelBean>  extends TsouAdapter<T> {
		private LayoutInflater inflater;
		private int height, width;

		public GridAdapter(Context context, List<T> list, int height, int width) {
			super(context, list);
			this.inflater = LayoutInflater.from(context);
			this.height = height;
			this.width = width;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			HolderView holder = null;
			// As in CompanyGridAdapter, the image size is fixed when the cell is inflated and kept
			// on recycling.
			if (null == convertView) {
				holder = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holder.imageView = (XImageView) convertView.findViewById(R.id.item_image);
				ViewGroup.LayoutParams vsParams = holder.imageView.getLayoutParams();
				vsParams.height = height;
				vsParams.width = width;
				holder.imageView.setLayoutParams(vsParams);
				convertView.setTag(holder);
			}else {
				holder = (HolderView) convertView.getTag();
			}
			String strTemp = ((ChannelBean) getItem(position)).getLogo();
			holder.imageView.setImageURL(strTemp);
		
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click reads through getItem on this adapter rather than through a shared
					// list, unlike the two product adapters.
					ChannelBean channelBean = (ChannelBean) getItem(position);

					new Skip(mContext).skipToListActivity(channelBean);
				}
			});
			return convertView;
		}
	};
}
