/*
 * Robolectric tests that run MainActivity and the screens it opens against StubServer, which
 * serves the stubs folder's data and images on a free loopback port. Before each test a fresh
 * server starts and the base address points at it; afterwards the server stops and the ad flags
 * are restored. Because loads run on real threads, waitFor alternates sleeping with idling the
 * main looper. Some tests swap in temporary data folders to cover empty, missing and failing
 * answers.
 */
package tsou.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;
import tsou.activity.jixiezidonghuawang.*;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.*;
import tsou.lib.util.ServersPort;
import tsou.widget.ADLayout;

@RunWith(RobolectricTestRunner.class)
public class OtherViewTest {
	private HttpServer server;

	@Before
	public void serve() throws Exception {
		serve(Path.of("stubs"));
	}

	@After
	public void stop() {
		server.stop(0);
		// These flags are static, so a test turning them off would otherwise leak into later
		// tests.
		TsouConfig.AD_HAS_TITLE = TsouConfig.AD_HAS_POINTS = true;
	}

	private void serve(Path folder) throws Exception {
		// Port 0 takes a free port; the base address uses the port actually bound, and image paths
		// resolve against it too.
		server = StubServer.start(0, folder);
		ServersPort.sBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Up to 250 rounds, about 5 s in all: 20 ms of real sleep lets background loads progress,
		// then 10 ms of looper time runs their onPostExecute and posted runnables.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(done.getAsBoolean());
	}

	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The texts that a view shows, in order. */
	static String texts(View view) {
		// Depth first, each TextView adds its text and a space: a group holding TextViews A and B
		// gives "A B ".
		if (view instanceof TextView) return ((TextView) view).getText() + " ";
		String texts = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
		return texts;
	}

	/** The channel cells of rows ll1..ll9, in order. */
	static List<View> cells(Activity activity) {
		List<View> cells = new ArrayList<>();
		for (int row : new int[] { R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7, R.id.ll8, R.id.ll9 }) {
			ViewGroup rowView = activity.findViewById(row);
			for (int i = 0; i < rowView.getChildCount(); i++) {
				ViewGroup grid = rowView.getChildAt(i).findViewById(R.id.gv_normal);
				for (int c = 0; c < grid.getChildCount(); c++) cells.add(grid.getChildAt(c));
			}
		}
		return cells;
	}

	@Test
	public void startShowsTheChannelGridWithLogosSizedToTheScreen() throws Exception {
		MainActivity app = launch(MainActivity.class, null);
		waitFor(() -> cells(app).size() == 27 && cells(app).stream().allMatch(c -> ((ImageView) c.findViewById(R.id.item_image)).getDrawable() != null));
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, StaticConstant.sWidth);
		// Cell widths on a 640-wide scale: on a 480-pixel screen, 213 gives 480 * 213 / 640 = 159
		// by integer division.
		int[] widths = { 213, 213, 213, 150, 324, 150, 150, 166, 308, 150, 324, 150, 150, 166, 308, 308, 166, 150, 150, 324, 150, 150, 166, 308, 150, 324, 150 };
		for (int i = 0; i < 27; i++) {
			View cell = cells(app).get(i), image = cell.findViewById(R.id.item_image);
			assertEquals(StaticConstant.sWidth * widths[i] / 640, cell.getWidth());
			assertEquals(cell.getWidth(), image.getWidth());
			assertEquals(StaticConstant.sWidth * (i < 3 ? 180 : 157) / 640, image.getHeight());
			cell.performClick();
			Intent intent = shadowOf(app).getNextStartedActivity();
			// Cell i must open the channel with id 102241 + i, so the cells follow the data's
			// order.
			assertEquals(String.valueOf(102241 + i), ((ChannelBean) intent.getSerializableExtra("channel")).getId());
		}
	}

	@Test
	public void adBannerShowsTheAdsWithTitlePointsNavigatorAndAutoScroll() throws Exception {
		ADLayout ad = launch(MainActivity.class, null).findViewById(R.id.ad_lay);
		ViewGroup images = (ViewGroup) ad.getChildAt(0);
		TextView title = (TextView) ad.getChildAt(1);
		waitFor(() -> images.getChildCount() == 2);
		assertEquals("自动化展会开幕", title.getText().toString());
		assertEquals(2, ad.getADPointLayout().getChildCount());
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) ad.getADPointLayout().getLayoutParams()).gravity);
		// Four seconds of clock runs the auto-scroll post once, moving to the second ad.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("工业机器人专题", title.getText().toString());
		assertEquals(View.INVISIBLE, images.getChildAt(0).getVisibility());
		// Child 4 is the next button; from the second of two ads it wraps back to the first.
		ad.getChildAt(4).performClick();
		assertEquals("自动化展会开幕", title.getText().toString());
		waitFor(() -> ((ImageView) images.getChildAt(1)).getDrawable() != null);

		// With both flags off, a new page's banner must hide its title and points.
		TsouConfig.AD_HAS_TITLE = TsouConfig.AD_HAS_POINTS = false;
		ADLayout plain = launch(MainActivity.class, null).findViewById(R.id.ad_lay);
		waitFor(() -> ((ViewGroup) plain.getChildAt(0)).getChildCount() == 2);
		assertEquals(View.GONE, plain.getChildAt(1).getVisibility());
		assertEquals(View.GONE, plain.getADPointLayout().getVisibility());
	}

	@Test
	public void taggedChannelClickOpensItsListScreen() throws Exception {
		MainActivity app = launch(MainActivity.class, null);
		waitFor(() -> cells(app).size() == 27);
		View tagged = new View(app);
		// The tag is the first grid's first channel item, and onClick receives it directly.
		tagged.setTag(((AdapterView<?>) cells(app).get(0).getParent()).getItemAtPosition(0));
		((OtherView) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0)).onClick(tagged);
		ChannelListActivity list = launch(ChannelListActivity.class, shadowOf(app).getNextStartedActivity());
		assertEquals("数控机床", list.getTitle());
		waitFor(() -> texts(list.getListView()).equals("立式加工中心 数控车床 "));
	}

	@Test
	public void recommendedProductsShowInTwoColumnsAndOpenTheProductScreen() throws Exception {
		MainActivity app = launch(MainActivity.class, null);
		ViewGroup page = app.findViewById(R.id.llItem);
		// llItem gains a tenth child only once the products load; its grid must hold two cells.
		waitFor(() -> page.getChildCount() == 10 && ((ViewGroup) page.getChildAt(9).findViewById(R.id.gv_normal)).getChildCount() == 2);
		GridView grid = page.getChildAt(9).findViewById(R.id.gv_normal);
		assertEquals(2, grid.getNumColumns());
		View cell = grid.getChildAt(1);
		assertEquals("台达伺服电机 ￥960 12人购买 ", texts(cell));
		cell.performClick();
		ProductActivity product = launch(ProductActivity.class, shadowOf(app).getNextStartedActivity());
		assertEquals("台达伺服电机 ￥960  ", texts(product.findViewById(android.R.id.content)));
		waitFor(() -> ((ImageView) product.findViewById(R.id.item_image)).getDrawable() != null);
	}

	@Test
	public void pageStaysWithoutTheProductGridWhenTheServerHasNoProducts() throws Exception {
		// The server answers [] (an empty file) or 404 (no file: AppException), or it is down.
		for (String products : new String[] { "", null, "down" }) {
			server.stop(0);
			// StubServer looks for data/NAME.json under the folder it is given, so the parent
			// folder is served.
			Path data = Files.createDirectories(Files.createTempDirectory("stub").resolve("data"));
			Files.copy(Path.of("stubs/data/Channel_List.json"), data.resolve("Channel_List.json"));
			if (products != null) Files.writeString(data.resolve("Pro_List.json"), products);
			serve(data.getParent());
			// Stopping right after serve leaves the base address pointing at a closed port, so
			// even the channels fail.
			if ("down".equals(products)) server.stop(0);
			MainActivity app = launch(MainActivity.class, null);
			waitFor(() -> cells(app).size() == ("down".equals(products) ? 0 : 27));
			FutureTask<Void> marker = new FutureTask<>(() -> null);
			// The serial executor runs tasks in order, so once this marker has run, every load
			// queued before it has finished; idling then delivers their results.
			AsyncTask.SERIAL_EXECUTOR.execute(marker);
			marker.get();
			shadowOf(Looper.getMainLooper()).idle();
			// Nine children means the product grid was never added.
			assertEquals(9, ((ViewGroup) app.findViewById(R.id.llItem)).getChildCount());
		}
		// Restores the usual data, so the After step has a running server to stop.
		serve(Path.of("stubs"));
	}

	@Test
	public void fewerChannelsFillTheFirstCellsAndTheProductsStillShow() throws Exception {
		Path data = Files.createDirectories(Files.createTempDirectory("stub").resolve("data"));
		// Keeping the first 5 lines keeps 5 records, since the stub reads one record per line.
		Files.write(data.resolve("Channel_List.json"), Files.readAllLines(Path.of("stubs/data/Channel_List.json")).subList(0, 5));
		Files.copy(Path.of("stubs/data/Pro_List.json"), data.resolve("Pro_List.json"));
		server.stop(0);
		serve(data.getParent());
		MainActivity app = launch(MainActivity.class, null);
		ViewGroup page = app.findViewById(R.id.llItem);
		waitFor(() -> page.getChildCount() == 10 && cells(app).size() == 5);
	}

	@Test
	public void weatherShowsStatusTodayAndItsRawImage() throws Exception {
		MainActivity app = launch(MainActivity.class, null);
		View weather = (View) app.findViewById(R.id.weather_text).getParent();
		// The weather row must read the stub's status and temperature, followed by today's date as
		// yyyy/MM/dd.
		waitFor(() -> texts(weather).equals("晴 5~15℃ " + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + " "));
		assertNotNull(((ImageView) app.findViewById(R.id.weather_image)).getDrawable());
	}
}
