/*
 * ImageView whose setImageURL fetches and decodes a bitmap on an AsyncTask, then sets it on the UI
 * thread; a failed load keeps the current image.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import tsou.lib.util.ServersPort;

/** An ImageView that loads its image over HTTP in the background. */
public class XImageView extends ImageView {
	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** url may be relative to the server's base address. */
	public void setImageURL(final String url) {
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				// A path like img/a.png resolves against the base address, and an absolute url
				// replaces the base; these loads share the serial queue with list loads.
				try (InputStream in = new URL(new URL(ServersPort.sBaseUrl), url).openStream()) {
					return BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					Log.w("XImageView", "Can't load " + url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// decodeStream gives null for undecodable data, and that case leaves the view
				// unchanged too.
				if (bitmap != null) {
					setImageBitmap(bitmap);
				}
			}
		}.execute();
	}
}
