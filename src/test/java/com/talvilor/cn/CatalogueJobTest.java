/*
 * Tests themain's 软件 tab, the allapp page and the search page. start saves a login, runs the
 * launcher and builds the activity it started, keeping it in act and its page in m for every
 * helper. Lists are v7lb wrappers; loaded polls their count together with the absence of view
 * 1030, so a count reached mid-load does not pass. scrollToEnd drives paging by scrolling the
 * RecyclerView and then calling its scroll listeners with SCROLL_STATE_IDLE by hand. Every test
 * first sets site.ann.kg and ads.ad_code to "no" through quiet.
 */
package com.talvilor.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppInfo;
import app.ui.iActivity;
import app.ui.iPv6;
import com.talvilor.stub.AppServer;
import i6.zenrovia.app.refresh.v7lb;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Apps by category (themain 软件), all apps (allapp) and search. */
public class CatalogueJobTest extends JobTestBase {
	/**
	 * Set by start; tab, sortTab and loaded read them, so start or sortTab must run first in each
	 * test.
	 */
	iActivity act;
	themain m;

	@Before
	public void quiet() {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
	}

	// saved login as login.java writes it, then the launcher (mian) opens themain
	themain start(String pass) {
		// The password is a parameter so a test can later change the saved one to force a
		// mismatch.
		saveLogin("demo", pass);
		open(null);
		// peekNextStartedActivity leaves the intent queued, so next() can still take and build it.
		assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
		act = next();
		return m = (themain) page(act);
	}

	/**
	 * Reads iActivity's private page field by reflection and returns it as iPv6, which callers
	 * cast to the page class they expect.
	 */
	static iPv6 page(iActivity a) {
		try {
			Field f = iActivity.class.getDeclaredField("page");
			f.setAccessible(true);
			return (iPv6) f.get(a);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	boolean loaded(v7lb l, int n) {
		// Waits up to 15 s; the example count 3 means exactly three rows, not at least three.
		return waitFor(() -> l.count() == n && act.findViewById(1030) == null, 15000);
	}

	void sortTab() {
		// Opens themain and clicks the sort navigation item to show the category tabs.
		start("123456").sortNavItem.view.performClick();
	}

	void tab(int i) {
		m.sortTabs.st.getTabAt(i).view.performClick();
	}

	// the list shown to its end, then its scroll listener told the scroll stopped
	@SuppressWarnings("unchecked")
	void scrollToEnd(v7lb l) throws Exception {
		// Robolectric does not scroll by itself, so jump to the last row and let the looper lay it
		// out.
		l.st.scrollToPosition(l.count() - 1);
		// A condition that already holds with 0 ms makes waitFor run the looper once for 20 ms and
		// return.
		waitFor(() -> true, 0);
		// Listeners are read from RecyclerView's private list so each is told the scroll went
		// idle, which is what starts the next page.
		Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
		f.setAccessible(true);
		for (RecyclerView.OnScrollListener s : (List<RecyclerView.OnScrollListener>) f.get(l.st))
			s.onScrollStateChanged(l.st, RecyclerView.SCROLL_STATE_IDLE);
	}

	// row pos scrolled into view shows text
	boolean row(v7lb l, int pos, String text) {
		l.st.scrollToPosition(pos);
		waitFor(() -> true, 0);
		// findViewByPosition gives null for a row that is not laid out, and then row answers
		// false.
		View r = l.st.getLayoutManager().findViewByPosition(pos);
		return r != null && shows(r, text);
	}

	static boolean shows(View v, String text) {
		// A hidden view hides its whole subtree, even a child whose text would match.
		if (v.getVisibility() != View.VISIBLE) return false;
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	@Test
	public void categoriesBecomeTabsAndLoadTheirApps() {
		sortTab();
		// The server's three categories become three tabs, the second titled 工具.
		assertTrue(waitFor(() -> m.sortTabs.st.getTabCount() == 3, 15000));
		assertEquals("工具", m.sortTabs.st.getTabAt(1).getText().toString());
		// The first tab's three apps load, and its top block shows 星际跑酷.
		assertTrue(loaded(m.sortAppList, 3));
		assertTrue(shows(m.topAppsBlock.view, "星际跑酷"));
		assertTrue(row(m.sortAppList, 2, "像素赛车"));
		tab(1);
		tab(0);
		// Leaving a tab and coming back reloads it behind the 正在加载，稍安勿躁... message.
		assertTrue(shows(act.getWindow().getDecorView(), "正在加载，稍安勿躁..."));
		assertTrue(waitFor(() -> act.findViewById(1030) == null, 15000));
		tab(1);
		assertTrue(loaded(m.sortAppList, 3));
		assertTrue(row(m.sortAppList, 2, "省电精灵"));
	}

	@Test
	public void categoryPagesOnScrollEnd() throws Exception {
		// A page size of 2 makes the first load two rows; one scroll to the end brings the third.
		AppServer.set("apps.page_size", "2");
		sortTab();
		assertTrue(loaded(m.sortAppList, 2));
		scrollToEnd(m.sortAppList);
		assertTrue(loaded(m.sortAppList, 3));
		assertTrue(row(m.sortAppList, 2, "像素赛车"));
	}

	@Test
	public void categoryRefusals() {
		sortTab();
		assertTrue(loaded(m.sortAppList, 3));
		tab(2);
		// Tab 2 is a members-only category, so the demo account gets the refusal text instead of
		// apps.
		assertTrue(waitFor(() -> shows(m.messageBlock.view, "没有权限，该分类仅限会员访问"), 15000));
		// the server drops 工具 after the tabs were made
		AppServer.set("apps.sorts", List.of(Map.of("name", "游戏", "vip", "no")));
		// The tab was made from the old list, so asking for 工具 now returns nothing and the empty
		// message shows.
		tab(1);
		assertTrue(waitFor(() -> shows(m.messageBlock.view, "该目录没有内容..."), 15000));
		// the saved pair no longer matches the account
		AppInfo.sss.put("pass", "654321");
		// The next request with the wrong password finishes themain, starts a page whose CLASS
		// contains login and deletes login.x.
		tab(0);
		assertTrue(waitFor(act::isFinishing, 15000));
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("CLASS").contains("login"));
		assertFalse(m.fe("%爱上软件库/login.x"));
	}

	@Test
	public void allAppsPageToTheEnd() throws Exception {
		start("123456");
		// The update row opens allapp, whose list comes four rows to a page.
		m.updateMoreRow.view.performClick();
		act = next();
		allapp a = (allapp) page(act);
		assertTrue(loaded(a.appList, 4));
		scrollToEnd(a.appList);
		assertTrue(loaded(a.appList, 8));
		assertTrue(row(a.appList, 7, "省电精灵"));
		scrollToEnd(a.appList);
		// A scroll past the last page toasts 已经到底了！ once loading stops.
		assertTrue(waitFor(() -> "已经到底了！".equals(ShadowToast.getTextOfLatestToast()) && act.findViewById(1030) == null, 15000));
		int toasts = ShadowToast.shownToastCount();
		scrollToEnd(a.appList);
		waitFor(() -> false, 1500);
		// A further scroll at the end adds no toast and no rows.
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(8, a.appList.count());
		// a page without its own Back handling closes on Back
		HomeJobTest.back(act);
		// Uses HomeJobTest's key pair; allapp finishes on Back.
		assertTrue(act.isFinishing());
	}

	@Test
	public void searchShowsHotAppsAndMatches() {
		sortTab();
		m.searchIcon.view.performClick();
		act = next();
		search s = (search) page(act);
		// the search follows the hot list's load within its overlay's 1.5 s
		assertTrue(waitFor(() -> s.hotList.count() == 5, 15000));
		assertEquals("热榜", s.hotTitleText.st.getText().toString());
		s.searchButton.view.performClick();
		// Searching with an empty input shows 搜索内容不能为空! and loads nothing.
		assertTrue(shows(act.getWindow().getDecorView(), "搜索内容不能为空!"));
		s.searchInput.st.setText("跑酷");
		s.searchButton.view.performClick();
		// 跑酷 matches one app, 星际跑酷.
		assertTrue(loaded(s.resultList, 1));
		// the search's own overlay is due 1.5 s after its results, and finds nothing left to remove
		waitFor(() -> false, 1600);
		assertNull(act.findViewById(1030));
		assertTrue(shows(s.resultPanel.view, "星际跑酷"));
		// a search that finds nothing empties the list
		s.searchInput.st.setText("没有这个");
		s.searchButton.view.performClick();
		// loaded with 0 checks that the list was emptied, not left holding the last results.
		assertTrue(loaded(s.resultList, 0));
		s.closeButton.view.performClick();
		// The close button hides the result panel.
		assertTrue(waitFor(() -> s.resultPanel.view.getVisibility() == View.GONE, 5000));
	}
}
