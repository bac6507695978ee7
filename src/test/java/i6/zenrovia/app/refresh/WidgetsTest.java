/*
 * Checks the widget wrappers the pages use, at xxhdpi so that 1dp is 3 px and unit mistakes show
 * up. Each page class in com.talvilor.cn is built by reflection with a shared AppInfo whose
 * context, activity and ia are one unstarted iActivity. The tests then read layout params, sizes,
 * colours and text. Further tests cover the input filters, the popup menu, the floating window and
 * every no-argument factory of u89c6u56fe.
 */
package i6.zenrovia.app.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.AppInfo;
import app.ui.iActivity;
import app.ui.iPv6;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import zenrovia.app.u89c6u56fe;
import zenrovia.app.u89c6u56fe$u60acu6d6eu7a97;

/**
 * Widget wrappers as the pages drive them; xxhdpi (density 3) so dp/sp mistakes show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class WidgetsTest {
	/**
	 * Simple class names under com.talvilor.cn. Each must have a public constructor taking AppInfo
	 * and must be an iPv6.
	 */
	static final String[] PAGES = {"allapp", "down", "download", "ds", "feedback", "km", "like", "list_app",
		"list_carousel", "list_down", "list_like", "list_news", "list_sjapp", "list_tag", "list_vip", "llq", "login",
		"mian", "search", "tag", "themain", "view_new", "viewapp", "vip"};
	AppInfo info;

	@Before
	public void setUp() {
		// get() without setup() skips onCreate, so the activity serves only as a context and
		// activity for the wrappers.
		iActivity a = Robolectric.buildActivity(iActivity.class).get();
		info = new AppInfo();
		info.context = info.activity = info.ia = a;
	}

	View build(String page) throws Exception {
		iPv6 p = (iPv6) Class.forName("com.talvilor.cn." + page).getConstructor(AppInfo.class).newInstance(info);
		// Returns the page's root view. The view is never attached to a window here.
		return p.on_$_viewAutomaticSettingEvent(0, null);
	}

	@Test
	public void everyPageBuildsItsTree() throws Exception {
		for (String page : PAGES) {
			View root = build(page);
			assertNotNull(page, root);
			// A root that is a ViewGroup must have at least one child. A plain View root passes.
			assertTrue(page, !(root instanceof ViewGroup) || ((ViewGroup) root).getChildCount() > 0);
		}
	}

	// list_news: newsCard in the RelativeLayout root, rowLayout in newsCard (a CardView), imageCard in rowLayout.
	@Test
	public void pageSizesColoursAndParamsFollowParent() throws Exception {
		View root = build("list_news");
		CardView newsCard = root.findViewById(10004), imageCard = root.findViewById(10001);
		LinearLayout rowLayout = root.findViewById(10002);
		TextView titleText = root.findViewById(2);
		// The class of a layout params object follows the parent: RelativeLayout params under the
		// RelativeLayout root, and FrameLayout params under a CardView, which extends FrameLayout.
		assertTrue(newsCard.getLayoutParams() instanceof RelativeLayout.LayoutParams);
		// At density 3: margin 9 is 3dp, radius 24 is 8dp, and 540×210 is 180dp×70dp. A width of
		// -1 is MATCH_PARENT.
		assertEquals(9, ((ViewGroup.MarginLayoutParams) newsCard.getLayoutParams()).topMargin);
		assertEquals(24f, newsCard.getRadius(), 0.01);
		assertTrue(rowLayout.getLayoutParams() instanceof FrameLayout.LayoutParams);
		assertEquals(-1, rowLayout.getLayoutParams().width);
		assertEquals(24, rowLayout.getPaddingLeft());
		assertEquals(LinearLayout.HORIZONTAL, rowLayout.getOrientation());
		assertTrue(imageCard.getLayoutParams() instanceof LinearLayout.LayoutParams);
		assertEquals(540, imageCard.getLayoutParams().width);
		assertEquals(210, imageCard.getLayoutParams().height);
		// Height 0 with weight 1 lets the title take the parent's spare height.
		assertEquals(1f, ((LinearLayout.LayoutParams) titleText.getLayoutParams()).weight, 0);
		assertEquals(0, titleText.getLayoutParams().height);
		// 45 px is 15sp at xxhdpi's scaled density of 3.
		assertEquals(45f, titleText.getTextSize(), 0.01);
		assertEquals(Color.parseColor("#232323"), titleText.getCurrentTextColor());
	}

	// Sizes and margins set before add() survive it; ARGB colours and "(html)" text.
	@Test
	public void settersBeforeAddAndValueForms() {
		u89c6u56fe f = new u89c6u56fe(info);
		xxbj parent = f.线性布局();
		wb w = f.文本();
		// Values are set before add(). They must survive when add() gives the view LinearLayout
		// params.
		w.width("10dp");
		w.layout_margin("2dp");
		w.backgroundColor("#80000000");
		// With the "(html)" prefix the rest is parsed as HTML, so the tags drop out and text()
		// returns "x".
		w.text("(html)<b>x</b>");
		parent.add(w);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) w.st.getLayoutParams();
		// 10dp becomes 30 px and 2dp becomes 6 px. The alpha 0x80 of the ARGB colour is kept.
		assertEquals(30, lp.width);
		assertEquals(6, lp.leftMargin);
		assertEquals(0x80000000, ((ColorDrawable) w.st.getBackground()).getColor());
		assertEquals("x", w.text());
		// A "dp" text size is scaled by density: 16dp becomes 48 px.
		w.textSize("16dp");
		assertEquals(48f, w.st.getTextSize(), 0.01);
	}

	// The restore filters keep the text as it is, also when a selection is typed over
	@Test
	public void restoreFiltersKeepTheText() {
		// Replacing chars 1–3 with "x" and inserting "y" would change the text. The assert shows
		// each filter undoes both edits.
		for (InputFilter f : new InputFilter[] {new SpanRestoreFilter(null), new SpanRestoreFilterCopy(null)}) {
			EditText e = new EditText(info.context);
			e.setText("abcdef");
			e.setFilters(new InputFilter[] {f});
			e.getText().replace(1, 3, "x");
			e.getText().insert(0, "y");
			assertEquals("abcdef", e.getText().toString());
		}
	}

	// 弹出菜单 with ids and titles: each item has its id, in the arrays' order
	@Test
	public void popupMenuItemsCarryTheirIds() {
		// Ids and titles are matched by position. An id such as 0x7f0a0005 is used as given.
		PopupMenu p = new u89c6u56fe(info).弹出菜单(false, new View(info.context), new int[] {0x7f0a0005, 3}, new String[] {"A", "B"}, null);
		assertEquals(0x7f0a0005, p.getMenu().getItem(0).getItemId());
		assertEquals("A", p.getMenu().getItem(0).getTitle());
		assertEquals(3, p.getMenu().getItem(1).getItemId());
	}

	// 视图.悬浮窗 puts a view in a window of its own; 更新 applies a move, 移除 takes it away
	@Test
	public void floatingWindow() {
		View v = new View(info.context);
		// The first size argument becomes the window width of 100. The move to 30 is checked after
		// 更新 has applied it.
		u89c6u56fe$u60acu6d6eu7a97 w = new u89c6u56fe(info).悬浮窗(v, 100, 50, 10, 20);
		assertNotNull(v.getParent());
		w.xy(30, 40);
		w.更新();
		assertEquals(30, ((WindowManager.LayoutParams) v.getLayoutParams()).x);
		assertEquals(100, v.getLayoutParams().width);
		w.移除();
		assertNull(v.getParent());
	}

	// Each factory of 视图 gives its wrapper with st (its view) and view the same object.
	@Test
	public void runtimeWrappersFromTheirFactories() throws Exception {
		u89c6u56fe f = new u89c6u56fe(info);
		int n = 0;
		// getMethods includes inherited public methods. Only no-argument methods returning VC or a
		// subtype are invoked.
		for (Method m : u89c6u56fe.class.getMethods()) {
			if (m.getParameterCount() != 0 || !VC.class.isAssignableFrom(m.getReturnType())) continue;
			VC w = (VC) m.invoke(f);
			// getField finds only a public st. Its declared type must accept the object it holds.
			Object st = w.getClass().getField("st").get(w);
			assertSame(m.getName(), w.view, st);
			assertTrue(m.getName(), w.getClass().getField("st").getType().isInstance(st));
			n++;
		}
		// The count is exact, so adding or removing a factory fails this test.
		assertEquals(44, n);
		LinearLayout box = new LinearLayout(info.context);
		CheckBox c = new CheckBox(info.context);
		c.setId(5);
		box.addView(c);
		// These forms take a parent and an id, and wrap the view already there instead of creating
		// one.
		assertSame(c, f.复合按钮(box, 5).st);
		assertSame(c, f.视图(box, 5).st);
		assertSame(box, f.视图组(box).view);
	}
}
