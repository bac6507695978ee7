/*
 * Tests themain's home tab, its announcement dialog and the pages its rows open, and supplies
 * static helpers that BrowserJobTest and others import. themain saves a login, runs the launcher,
 * checks it asked for themain and builds that page itself, since Robolectric records started
 * activities instead of running them. started takes one recorded intent off Robolectric's list on
 * each call and turns it into a page name or an action and URL. texts, shows, tap, row and tapText
 * walk view trees depth first to find rows by their text and click them. Most tests turn off the
 * announcement and ads by setting site.ann.kg and ads.ad_code to "no" before themain starts.
 */
package com.talvilor.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppInfo;
import app.ui.iActivity;
import com.talvilor.stub.AppServer;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** themain's home tab, its announcement (ann.php) and the pages its rows open. */
public class HomeJobTest extends JobTestBase {
	/** The page an activity shows. */
	@SuppressWarnings("unchecked")
	static <T> T page(iActivity a) throws Exception {
		// The cast is unchecked, so a page of another class fails with ClassCastException only
		// where the caller assigns it.
		Field f = iActivity.class.getDeclaredField("page");
		f.setAccessible(true);
		return (T) f.get(a);
	}

	/** Saves demo's login as login.java does, then starts the app; returns themain, which mian opens. */
	static iActivity themain(JobTestBase t) throws Exception {
		saveLogin("demo", "123456");
		t.open(null);
		// A one-slot array lets the lambda keep the name it took off the queue, since started()
		// removes the intent it returns.
		String[] c = {null};
		assertTrue("mian starts a page", t.waitFor(() -> (c[0] = started()) != null, 20000));
		assertEquals("themain", c[0]);
		// A fresh themain is built because the launcher's intent was only recorded.
		return t.open("themain");
	}

	/** The CLASS extra of the next started activity, or its action and data when it leaves the app. */
	static String started() {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// An intent from uigo gives its page name, such as "themain"; one leaving the app gives
		// for example ACTION_VIEW, a space and the URL.
		return i == null ? null : i.hasExtra("CLASS") ? i.getStringExtra("CLASS") : i.getAction() + " " + i.getDataString();
	}

	/** Back as a device sends it: key down, then key up. */
	static void back(iActivity a) {
		// Both key events go through the activity's dispatch, so the page sees the press as a
		// device would send it.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** All texts under v, depth first. */
	static String texts(View v) {
		// Every TextView's text ends with "|", so a row with texts A and B gives "A|B|"; hidden
		// views count too, unlike CatalogueJobTest.shows.
		if (v instanceof TextView) return ((TextView) v).getText() + "|";
		StringBuilder b = new StringBuilder();
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
		return b.toString();
	}

	static boolean shows(iActivity a, String text) {
		return texts(a.getWindow().getDecorView()).contains(text);
	}

	/** Clicks the first view under v that has a click listener. */
	static boolean tap(View v) {
		// The outermost view with a listener wins, so a row's own listener is clicked before any
		// child's.
		if (v.hasOnClickListeners()) return v.performClick();
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
		return false;
	}

	/** The row of a list showing text. */
	static View row(RecyclerView rv, String text) {
		// Only rows currently attached are searched, so a row not yet laid out or scrolled off
		// gives null.
		for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
		return null;
	}

	@Test
	public void homeTabShowsTheServersLists() throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		iActivity a = themain(this);
		themain p = page(a);
		// Waits until the update count reads +4 and the tag list holds two tags, the sign the home
		// data arrived.
		assertTrue(waitFor(() -> "+4".equals(p.updateCountText.st.getText().toString()) && p.tagList.st.getChildCount() == 2, 15000));
		assertEquals("最近更新", p.updateNameText.st.getText().toString());
		assertEquals("软件资讯", p.newsTitleText.st.getText().toString());
		assertEquals("热门标签", p.tagTitleText.st.getText().toString());
		assertEquals("工具", p.lastAppTitleText.st.getText().toString());
		// Two carousel slides come from the server's data.
		assertEquals(2, p.homeCarouselList.st.getAdapter().getItemCount());
		// newest app first, as the server lists it last
		assertTrue(texts(p.appListHome.st.getChildAt(0)).contains("省电精灵"));
		assertTrue(texts(p.newsList.st).contains("本周新上架软件"));
		assertTrue(texts(p.lastAppList.st).contains("扫码助手"));
		// slides in the order of the list, which the server sends last first; the carousel advances by itself
		View slide = p.homeCarouselList.st.getChildAt(0);
		tap(slide);
		// The slide's adapter position plus one gives the c= number, for example position 0 opens
		// c=1; the position is read from the child because the carousel moves.
		assertEquals(Intent.ACTION_VIEW + " " + AppServer.url() + "html/discover.html?c=" + (p.homeCarouselList.st.getChildAdapterPosition(slide) + 1), started());
		p.updateMoreRow.st.performClick();
		// The more row of the update block opens allapp.
		assertEquals("allapp", started());
	}

	@Test
	public void appRowsRouteByTheirLinkCode() throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		themain p = page(themain(this));
		// Both rows must exist before either tap, as they route differently.
		assertTrue(waitFor(() -> row(p.lastAppList.st, "扫码助手") != null && row(p.lastAppList.st, "文件管家") != null, 15000));
		tap(row(p.lastAppList.st, "扫码助手"));
		assertEquals("llq", started());
		// A row with a link stores it in AppInfo.sss and opens llq; the 文件管家 row instead stores
		// appid 4 and opens viewapp.
		assertEquals(AppServer.url() + "html/discover.html", AppInfo.sss.get("link"));
		tap(row(p.lastAppList.st, "文件管家"));
		assertEquals("viewapp", started());
		// String.valueOf makes the check pass whatever type the page stores the id as.
		assertEquals("4", String.valueOf(AppInfo.sss.get("appid")));
	}

	@Test
	public void newsRowOpensTheArticle() throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		themain p = page(themain(this));
		assertTrue(waitFor(() -> row(p.newsList.st, "会员专区开放") != null, 15000));
		tap(row(p.newsList.st, "会员专区开放"));
		// The news row started view_new, which next builds.
		iActivity a = next();
		view_new v = page(a);
		assertTrue(waitFor(() -> "会员专区开放".equals(v.titleText.st.getText().toString()), 10000));
		// Views and date share one text, split by a newline.
		assertEquals("浏览量:57\n发布时间:2024-03-10", v.metaText.st.getText().toString());
		ShadowWebView w = shadowOf(v.webView.st);
		// The article HTML is the page's head asset, the body from the server, then the footer
		// asset, each read with fr.
		String html = w.getLastLoadDataWithBaseURL().data;
		assertTrue(html.startsWith(v.fr("@view_html_head.txt") + "<p>会员专区现已开放"));
		assertTrue(html.endsWith("</p>" + v.fr("@view_html_footer.txt")));
		// Back steps back in the article's WebView first, then closes the page
		w.setCanGoBack(true);
		back(a);
		assertFalse(a.isFinishing());
		w.setCanGoBack(false);
		back(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void tagRowOpensTheTagAndPagesOnScrollEnd() throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		// Two rows per page, so one paging step takes the tag list from 2 to 4.
		AppServer.set("apps.page_size", 2);
		themain p = page(themain(this));
		assertTrue(waitFor(() -> row(p.tagList.st, "装机必备") != null, 15000));
		tap(row(p.tagList.st, "装机必备"));
		tag t = page(next());
		assertTrue(waitFor(() -> "装机必备".equals(t.titleText.st.getText().toString()), 10000));
		assertNotNull(t.headerImage.st.getDrawable());
		assertTrue(waitFor(() -> t.appList.st.getAdapter() != null && t.appList.st.getAdapter().getItemCount() == 2, 5000));
		// setScrollState is private; setting DRAGGING by reflection fires the tag page's scroll
		// listener, which asks for the next page.
		java.lang.reflect.Method m = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
		m.setAccessible(true);
		m.invoke(t.appList.st, RecyclerView.SCROLL_STATE_DRAGGING);
		assertTrue(waitFor(() -> t.appList.st.getAdapter().getItemCount() == 4, 10000));
	}

	@Test
	public void unknownTagSaysSo() throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		themain(this);
		// Tag 99 is one the server does not know; the tag page is opened by name with it.
		AppInfo.sss.put("tagid", "99");
		iActivity a = open("tag");
		assertTrue(waitFor(() -> shows(a, "标签不存在或无数据"), 10000));
		// the loading overlay goes too
		assertTrue(waitFor(() -> a.findViewById(1030) == null, 5000));
	}

	@Test
	public void themainWithoutItsServerKeepsRunningAndTheAccount() throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		// the home request fails: the server's replacement has no carousel to send
		AppServer.set("site.home.carousel_data", null);
		saveLogin("demo", "123456");
		open(null);
		assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
		// The launcher's intent is built with its controller kept, so the test can pause and
		// resume themain later.
		ActivityController<iActivity> c = Robolectric.buildActivity(iActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		themain p = page(c.get());
		assertTrue(waitFor(() -> "demo".equals(p.userNameText.st.getText().toString()), 15000));
		// A condition that never holds runs the looper a full second so the page finishes its
		// loads first.
		waitFor(() -> false, 1000);
		// back to the app while its server can't be reached: the saved account stays
		int port = Integer.parseInt(AppServer.url().replaceAll(".*:(\\d+)/$", "$1"));
		AppServer.stop();
		try {
			// Resuming makes themain check the account again while requests fail; login.x stays,
			// no page starts and themain stays open.
			c.pause().resume();
			waitFor(() -> false, 2000);
			assertTrue(p.fe("%爱上软件库/login.x"));
			assertNull(started());
			assertFalse(c.get().isFinishing());
		} finally {
			// The restart runs even if an assertion failed, so later tests in the same JVM still
			// reach the server.
			AppServer.start(port);
		}
	}

	@Test
	public void announcementButtonRunsItsCode() throws Exception {
		AppServer.set("ads.ad_code", "no");
		// The announcement's button code copies QQ10000 and closes the dialog, both checked after
		// 知道了 is tapped.
		AppServer.set("site.ann.code", "fz(QQ10000);close(utws)");
		iActivity a = themain(this);
		assertTrue(waitFor(() -> shows(a, "欢迎使用爱上软件库。"), 10000));
		// The announcement dialog's root carries id 1000 and is gone once closed.
		View dialog = a.findViewById(1000);
		assertTrue(tapText(dialog, "知道了"));
		assertNull(a.findViewById(1000));
		android.content.ClipboardManager cb = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
		assertEquals("QQ10000", cb.getPrimaryClip().getItemAt(0).getText().toString());
	}

	/** Clicks the view showing text, or its nearest clickable parent. */
	static boolean tapText(View v, String text) {
		// contentEquals compares any CharSequence, so styled TextView text matches too.
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			// Climbs from the text to the nearest ancestor with a listener; the loop stops where
			// the parent is not a View, at the window's root.
			for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) if (x.hasOnClickListeners()) return x.performClick();
			return false;
		}
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}
}
