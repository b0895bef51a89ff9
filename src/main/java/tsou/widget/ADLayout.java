/*
 * Ad banner. setADList builds one image and one point per ad. show makes only the current ad's
 * image visible, highlights its point and sets the title. The prev/next buttons and the
 * auto-scroll Runnable all move through show by a step of ±1 from mCurrent. The buttons stay GONE
 * until openNavigator, and scrolling starts only with openAutoScroll.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.activity.jixiezidonghuawang.R;
import tsou.lib.bean.ADBean;

/** Ad banner: one ad's image at a time, its title, a point per ad, prev/next buttons, auto-scroll. */
public class ADLayout extends FrameLayout {
	private final FrameLayout mImages = new FrameLayout(getContext());
	private final TextView mTitle = new TextView(getContext());
	private final LinearLayout mPoints = new LinearLayout(getContext());
	/**
	 * navigator adds the buttons while fields are initialised, before the constructor body runs.
	 * The constructor therefore inserts the other children at fixed indices ahead of them: images
	 * 0, title 1, points 2, prev 3, next 4.
	 */
	private final Button mPrev = navigator(R.string.ad_prev, Gravity.LEFT, -1), mNext = navigator(R.string.ad_next, Gravity.RIGHT, 1);
	private List<ADBean> mAds;
	private int mCurrent;
	private final Runnable mScroll = new Runnable() {
		@Override
		public void run() {
			show(mCurrent + 1);
			// Reposts itself, so once started it advances every 4000 ms.
			postDelayed(this, 4000);
		}
	};

	public ADLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(mImages, 0);
		mTitle.setTextColor(Color.WHITE);
		mTitle.setBackgroundColor(0x80000000);
		addView(mTitle, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		addView(mPoints, 2, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	private Button navigator(int text, int gravity, final int step) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setVisibility(GONE);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show(mCurrent + step);
			}
		});
		addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_VERTICAL));
		return button;
	}

	public void setADList(List<ADBean> ads) {
		mAds = ads;
		mImages.removeAllViews();
		mPoints.removeAllViews();
		// 8 dp in pixels: at density 2, points are 16 px with 8 px margins.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		// Children of mImages and mPoints line up with ads by index; show relies on that.
		for (ADBean ad : ads) {
			XImageView image = new XImageView(getContext());
			image.setScaleType(XImageView.ScaleType.CENTER_CROP);
			image.setImageURL(ad.getLogo());
			mImages.addView(image);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, size / 2, size / 2, size / 2);
			mPoints.addView(new View(getContext()), params);
		}
		show(0);
	}

	/** Shows the ad at index, wrapping around at either end. */
	private void show(int index) {
		if (mAds == null || mAds.isEmpty()) {
			return;
		}
		// Adding the size first keeps a step of -1 in range: with 2 ads, index -1 gives 1 and
		// index 2 gives 0.
		mCurrent = (index + mAds.size()) % mAds.size();
		for (int i = 0; i < mAds.size(); i++) {
			mImages.getChildAt(i).setVisibility(i == mCurrent ? VISIBLE : INVISIBLE);
			mPoints.getChildAt(i).setBackgroundColor(i == mCurrent ? Color.WHITE : Color.GRAY);
		}
		mTitle.setText(mAds.get(mCurrent).getTitle());
	}

	public void openNavigator() {
		mPrev.setVisibility(VISIBLE);
		mNext.setVisibility(VISIBLE);
	}

	public void hideTitle() {
		mTitle.setVisibility(GONE);
	}

	public void hidePoint() {
		mPoints.setVisibility(GONE);
	}

	public LinearLayout getADPointLayout() {
		return mPoints;
	}

	public void openAutoScroll() {
		// Removing the post first keeps repeated calls from running two chains.
		removeCallbacks(mScroll);
		postDelayed(mScroll, 4000);
	}
}
