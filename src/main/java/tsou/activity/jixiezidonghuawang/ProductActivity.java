/*
 * Product screen: shows the ImageListBean that Skip put under "product" in the special_item
 * layout, with the image loaded in the background and the price prefixed by the yuan sign.
 */
package tsou.activity.jixiezidonghuawang;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.bean.ImageListBean;
import tsou.widget.XImageView;

/** The product screen: the image, title and price of the product it is handed. */
public class ProductActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.special_item);
		// Without that extra, product is null and the next line throws.
		ImageListBean product = (ImageListBean) getIntent().getSerializableExtra("product");
		((XImageView) findViewById(R.id.item_image)).setImageURL(product.getLogo());
		((TextView) findViewById(R.id.item_title)).setText(product.getTitle());
		((TextView) findViewById(R.id.item_pirce)).setText("￥" + product.getPrice2());
	}
}
