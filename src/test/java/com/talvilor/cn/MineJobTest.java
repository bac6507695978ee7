/*
 * Tests the 我的 tab of themain, the pages its rows open and the ds page opened by name. Views are
 * found by the numeric ids the pages assign, named by constants where used more than once. mine
 * saves a login, runs the launcher, skips recorded intents without a CLASS extra until themain,
 * keeps its controller in main for later pause and resume, and waits until the expiry row reads
 * 到期时间:未开通. Unlike HomeJobTest.started, started here returns the whole Intent, each call removing
 * one from Robolectric's list. payPanel and km build on mine to leave the VIP pay panel open or
 * the card key page ready for taps.
 */
package com.talvilor.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.ui.AppInfo;
import app.ui.iActivity;
import com.talvilor.stub.AppServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 我的 tab: its rows, 联系客服, VIP, card keys, feedback, ads, dialog commands; and ds. */
public class MineJobTest extends JobTestBase {
	/**
	 * Row and control ids of the 我的 tab and its pages; TOAST is the id of the shown toast's text,
	 * read after each submit.
	 */
	static final int CONTACT = 10129, VIP = 10133, CARD = 10137, FEEDBACK = 10153, EXPIRY = 10122, TOAST = 1023;
	/**
	 * Set by mine so a test can pause and resume themain after leaving it.
	 */
	ActivityController<iActivity> main;

	/** Saves demo's login as login.java does, starts the app (mian) and returns themain once signed in. */
	iActivity mine(boolean quiet) {
		AppServer.set("site.ann.kg", "no");
		// Only quiet=false leaves ads on, which the ad test needs.
		if (quiet) AppServer.set("ads.ad_code", "no");
		saveLogin("demo", "123456");
		open(null);
		assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
		Intent i;
		while ((i = started()) != null && !i.hasExtra("CLASS")) ;
		assertEquals("themain", i == null ? null : i.getStringExtra("CLASS"));
		main = Robolectric.buildActivity(iActivity.class, i).setup();
		iActivity a = main.get();
		// An expiry text of 未开通 means the account is signed in and has no VIP yet.
		assertTrue(waitFor(() -> "到期时间:未开通".equals(text(a, EXPIRY)), 10000));
		return a;
	}

	iActivity page(int row) {
		// Starts a fresh themain, clicks one of its rows and builds the page that row started.
		mine(true).findViewById(row).performClick();
		return next();
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String text(View root, int id) {
		View v = root.findViewById(id);
		// Gives null for a missing or non-text view, so comparisons written as literal.equals(...)
		// just fail the wait.
		return v instanceof TextView ? ((TextView) v).getText().toString() : null;
	}

	static String text(iActivity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static View find(View v, String text) {
		// Matches the whole text, unlike HomeJobTest.texts which matches a part.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), text);
			if (f != null) return f;
		}
		return null;
	}

	static String clip() {
		// Reads the first item of the primary clip; it throws if nothing was copied.
		return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void mineRowsOpenTheirPages() {
		iActivity a = mine(true);
		// Two rows, 10125 and VIP, lead to the same vip page.
		int[] rows = {10125, VIP, CARD, 10141, 10146, FEEDBACK};
		String[] pages = {"vip", "vip", "km", "like", "download", "feedback"};
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			// Each click records one intent, taken before the next click.
			assertEquals(pages[i], started().getStringExtra("CLASS"));
		}
	}

	@Test
	public void contactShowsKfDialogWhoseButtonRunsItsCode() {
		iActivity a = mine(true);
		a.findViewById(CONTACT).performClick();
		// The kf dialog loads from the server; its button 1011 shows when ready, with the title in
		// 1004 and the QQ text in 1007.
		assertTrue(waitFor(() -> a.findViewById(1011) != null, 10000));
		assertEquals("联系客服", text(a, 1004));
		assertEquals("客服QQ：10000", text(a, 1007));
		a.findViewById(1011).performClick();
		assertEquals("10000", clip());
		// After the button's code runs, dialog 1000 is closed.
		assertNull(a.findViewById(1000));
	}

	// 购买 on a package of the two-column list, then each payment button
	iActivity payPanel(String title) {
		iActivity v = page(VIP);
		RecyclerView list = v.findViewById(10022);
		// Two packages show in a two-column staggered grid.
		assertTrue(waitFor(() -> list.getChildCount() == 2, 10000));
		assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
		View row = list.getChildAt(0);
		// Package order is not fixed, so the row is picked by its title.
		if (find(row, title) == null) row = list.getChildAt(1);
		((View) find(row, "购买").getParent()).performClick();
		// The pay panel 10051 opens titled with the chosen package in 10017.
		assertEquals(View.VISIBLE, v.findViewById(10051).getVisibility());
		assertEquals(title, text(v, 10017));
		return v;
	}

	@Test
	public void backHidesThePayPanelBeforeClosingVip() {
		iActivity v = payPanel("年度会员");
		// The first Back only hides the pay panel; the second closes the vip page.
		HomeJobTest.back(v);
		assertEquals(View.GONE, v.findViewById(10051).getVisibility());
		assertFalse(v.isFinishing());
		HomeJobTest.back(v);
		assertTrue(v.isFinishing());
	}

	@Test
	public void vipPackageOpensBuyPageInLlq() {
		iActivity v = payPanel("年度会员");
		// For 年度会员 the buy URL carries the user, vip_id=2 and the payment type.
		String buy = System.getProperty("talvilor.api") + "/action/buy.php?user=demo&vip_id=2&pay_type=";
		int[] buttons = {10102, 10103, 10071};
		String[] types = {"wxpay", "qqpay", "alipay"};
		for (int i = 0; i < 3; i++) {
			v.findViewById(buttons[i]).performClick();
			assertEquals(buy + types[i], AppInfo.sss.get("link"));
			// The third intent is left recorded so next() below builds that llq and checks what
			// its WebView 10097 loaded.
			if (i < 2) assertEquals("llq", started().getStringExtra("CLASS"));
		}
		WebView web = next().findViewById(10097);
		assertEquals(buy + "alipay", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void unpaidOrderLeavesUserWithoutVip() {
		payPanel("月度会员").findViewById(10071).performClick();
		// The buy page is closed without paying.
		next().finish();
		iActivity a = main.get();
		((TextView) a.findViewById(EXPIRY)).setText("");
		main.pause().resume();
		assertTrue(waitFor(() -> "到期时间:未开通".equals(text(a, EXPIRY)), 10000));
		// only VIP granted on the server shows after the next resume
		AppServer.makeVip("demo");
		main.pause().resume();
		assertTrue(waitFor(() -> text(a, EXPIRY).matches("到期时间:\\d{4}-\\d\\d-\\d\\d"), 10000));
	}

	// the card key page once its loading overlay (which takes the taps) is gone
	iActivity km() {
		iActivity k = page(CARD);
		assertTrue(waitFor(() -> k.findViewById(1030) == null, 10000));
		return k;
	}

	@Test
	public void cardKeyPageLinksToTheShop() {
		iActivity k = km();
		// The shop button 10018 opens shop.html outside the app.
		k.findViewById(10018).performClick();
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(AppServer.url() + "html/shop.html", i.getDataString());
	}

	@Test
	public void emptyCardKeyIsRejected() {
		iActivity k = km();
		// Submitting with the key field 10015 empty toasts 卡密不能为空! without a request.
		k.findViewById(10016).performClick();
		assertEquals("卡密不能为空!", text(k, TOAST));
	}

	@Test
	public void cardKeyIsRefusedByTheLicenceServer() {
		iActivity k = km();
		((TextView) k.findViewById(10015)).setText("ABCD-1234-EFGH");
		k.findViewById(10016).performClick();
		// The server refuses the key and the page shows its message.
		assertTrue(waitFor(() -> "卡密无效或已被使用".equals(text(k, TOAST)), 10000));
	}

	@Test
	public void feedbackGoesToServerWithUser() {
		iActivity f = page(FEEDBACK);
		((TextView) f.findViewById(10015)).setText("下载太慢&评分=5+");
		f.findViewById(10016).performClick();
		assertTrue(waitFor(() -> "反馈成功".equals(text(f, TOAST)), 10000));
		assertEquals("demo", AppServer.feedback().get(0)[0]);
		assertEquals("下载太慢&评分=5+", AppServer.feedback().get(0)[1]);
	}

	@Test
	public void adsShowBannerAndFullScreenPicture() {
		iActivity a = mine(false);
		String link = AppServer.url() + "html/discover.html";
		// The ad picture 1074 shows once loaded; the banner 1071 inside 10158 opens llq with the
		// ad's link, and 1072 closes the picture.
		assertTrue(waitFor(() -> a.findViewById(1074) != null, 10000));
		a.findViewById(10158).findViewById(1071).performClick();
		assertEquals("llq", started().getStringExtra("CLASS"));
		assertEquals(link, AppInfo.sss.get("link"));
		a.findViewById(1072).performClick();
		assertNull(a.findViewById(1072));
		// the like page (我的 → 我的收藏) calls ad too: a tap on its picture closes it and opens the link
		a.findViewById(10141).performClick();
		iActivity l = next();
		assertTrue(waitFor(() -> l.findViewById(1074) != null, 10000));
		// Clearing the link proves the like page's ad sets it again.
		AppInfo.sss.put("link", null);
		l.findViewById(1074).performClick();
		assertNull(l.findViewById(1072));
		assertEquals("llq", started().getStringExtra("CLASS"));
		assertEquals(link, AppInfo.sss.get("link"));
	}

	@Test
	public void dialogButtonRunsCommands() {
		String u1 = AppServer.url() + "html/shop.html", u2 = AppServer.url() + "html/discover.html";
		// One button runs all commands: copy, two animations, open an outside URL, open llq, then
		// vip, km, two outside apps and end.
		AppServer.set("site.kf.code", "fz(abc);dh_jy(300);dh_right_to_left(300);open_url(" + u1 + ");hwurl(" + u2 + ");buyvip();km();startqq();startwx();end()");
		iActivity a = mine(true);
		a.findViewById(CONTACT).performClick();
		assertTrue(waitFor(() -> a.findViewById(1011) != null, 10000));
		a.findViewById(1011).performClick();
		assertEquals("abc", clip());
		// dh_right_to_left starts in place and moves right
		Animation an = a.findViewById(1000).getAnimation();
		// dh_right_to_left(300) lasts 300 ms, so time 300 is its end; for a 100-wide view the X
		// translation there is 500.
		an.initialize(100, 100, 100, 100);
		an.setStartTime(0);
		Transformation t = new Transformation();
		an.getTransformation(300, t);
		float[] m = new float[9];
		t.getMatrix().getValues(m);
		assertEquals(500f, m[Matrix.MTRANS_X], 0.1f);
		// the launches, last first
		assertEquals("com.tencent.mm", started().getComponent().getPackageName());
		assertEquals("com.tencent.mobileqq", started().getComponent().getPackageName());
		assertEquals("km", started().getStringExtra("CLASS"));
		assertEquals("vip", started().getStringExtra("CLASS"));
		assertEquals("llq", started().getStringExtra("CLASS"));
		assertEquals(u2, AppInfo.sss.get("link"));
		// open_url went outside as a URL intent.
		assertEquals(u1, started().getDataString());
		// end() finishes themain.
		assertTrue(a.isFinishing());
	}

	@Test
	public void dsOpensByNameAndShowsItsPrompt() {
		// ds is built by name without a login, and shows 温馨提示 under 10170, a visible 10104 and the
		// title 提示 in 10009.
		iActivity d = open("ds");
		assertNotNull(find(d.findViewById(10170), "温馨提示"));
		assertEquals(View.VISIBLE, d.findViewById(10104).getVisibility());
		assertEquals("提示", text(d, 10009));
	}
}
