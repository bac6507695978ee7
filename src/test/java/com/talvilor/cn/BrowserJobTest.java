/*
 * Exercises themain's discover tab and the llq browser page under Robolectric against the local
 * AppServer, reaching pages through HomeJobTest's static helpers. The discover test clicks chips
 * and checks which discover.html?c= URL the WebView last loaded. It then calls the page's own
 * WebViewClient and DownloadListener by hand to check the progress bar, the outside download
 * intent and Back. The browser tests reach llq by tapping the 扫码助手 row of the home list, so they
 * depend on that list loading first. They then start downloads through the listener and check the
 * panel, toasts, the saved file and the install button.
 */
package com.talvilor.cn;

import static com.talvilor.cn.HomeJobTest.back;
import static com.talvilor.cn.HomeJobTest.page;
import static com.talvilor.cn.HomeJobTest.row;
import static com.talvilor.cn.HomeJobTest.started;
import static com.talvilor.cn.HomeJobTest.tap;
import static com.talvilor.cn.HomeJobTest.themain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import app.ui.AppInfo;
import app.ui.iActivity;
import com.talvilor.stub.AppServer;
import java.io.File;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** themain's discover tab and the in-app browser llq. */
public class BrowserJobTest extends JobTestBase {
	@Test
	public void discoverTabLoadsTheChipsPages() throws Exception {
		// Both settings go in before themain starts; with them at "no" neither the announcement
		// dialog nor the ads appear over the page, as the tests that leave them on show.
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		iActivity a = themain(this);
		themain p = page(a);
		p.discoverNavItem.st.performClick();
		// Chips fill in asynchronously, so the first chip reading 推荐 is the sign the tab list
		// arrived; the wait gives up after 10 s.
		assertTrue(waitFor(() -> "推荐".equals(p.chipOneText.st.getText().toString()), 10000));
		assertEquals("游戏|工具|资讯", p.chipTwoText.st.getText() + "|" + p.chipThreeText.st.getText() + "|" + p.chipFourText.st.getText());
		ShadowWebView w = shadowOf(p.webBrowser.st);
		String disc = AppServer.url() + "html/discover.html?c=";
		// The first chip loads c=a and the third c=c, so the query letter follows the chip's
		// position.
		assertEquals(disc + "a", w.getLastLoadedUrl());
		// The selected chip's text is #ffffff and the others #333333; after the click on chip
		// three the two swap.
		assertEquals(Color.parseColor("#ffffff"), p.chipOneText.st.getCurrentTextColor());
		p.chipThree.st.performClick();
		assertEquals(disc + "c", w.getLastLoadedUrl());
		assertEquals(Color.parseColor("#ffffff"), p.chipThreeText.st.getCurrentTextColor());
		assertEquals(Color.parseColor("#333333"), p.chipOneText.st.getCurrentTextColor());
		// the page's own clients get the WebView's callbacks
		w.getWebViewClient().onPageStarted(p.webBrowser.st, disc + "c", null);
		// onPageStarted shows the progress bar and onPageFinished hides it again.
		assertEquals(View.VISIBLE, p.progressBar.st.getVisibility());
		w.getWebViewClient().onPageFinished(p.webBrowser.st, disc + "c");
		assertEquals(View.GONE, p.progressBar.st.getVisibility());
		// On the discover tab a download leaves the app: started() reports the action and data,
		// here ACTION_VIEW followed by the APK URL.
		w.getDownloadListener().onDownloadStart(AppServer.url() + "pkg/placeholder.apk", "ua", "", "application/vnd.android.package-archive", 1);
		assertEquals(Intent.ACTION_VIEW + " " + AppServer.url() + "pkg/placeholder.apk", started());
		// Back goes back in the WebView's history first
		w.setCanGoBack(true);
		// With history left, Back stays on the page; once canGoBack is false the same key finishes
		// the activity.
		back(a);
		assertFalse(a.isFinishing());
		w.setCanGoBack(false);
		back(a);
		assertTrue(a.isFinishing());
	}

	/** llq as an app row with a link opens it. */
	iActivity browser() throws Exception {
		// Ads and announcement go off before the home page loads, as in the discover test.
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		themain p = page(themain(this));
		// The 扫码助手 row comes from the server's list, so the helper waits up to 15 s for it to
		// appear before tapping.
		assertTrue(waitFor(() -> row(p.lastAppList.st, "扫码助手") != null, 15000));
		tap(row(p.lastAppList.st, "扫码助手"));
		assertEquals("llq", started());
		// app_title sits in the shared AppInfo.sss map and decides the saved file's name,
		// 扫码助手.apk, checked after the download.
		AppInfo.sss.put("app_title", "扫码助手");
		// Robolectric only records the started intent, so the llq page is built here by name.
		return open("llq");
	}

	@Test
	public void browserShowsTheLinkAndDownloadsWhatThePageStarts() throws Exception {
		iActivity a = browser();
		llq p = page(a);
		String link = AppServer.url() + "html/discover.html";
		ShadowWebView w = shadowOf(p.webBrowser.st);
		// llq loads the link the row put into AppInfo.sss, the plain discover.html URL.
		assertEquals(link, w.getLastLoadedUrl());
		w.getWebViewClient().onPageFinished(p.webBrowser.st, link);
		// Once the page finishes, the title bar copies the WebView's title.
		assertEquals(p.webBrowser.st.getTitle(), p.titleText.st.getText().toString());
		p.openButton.st.performClick();
		// The open button hands the current link to an outside viewer as an ACTION_VIEW intent.
		assertEquals(Intent.ACTION_VIEW + " " + link, started());
		w.getDownloadListener().onDownloadStart(AppServer.url() + "pkg/placeholder.apk", "ua", "", "application/vnd.android.package-archive", 1);
		assertEquals(View.VISIBLE, p.downloadPanel.st.getVisibility());
		// The progress text changes to this message only when the download has finished.
		assertTrue(waitFor(() -> "可在我的>下载管理中查看或点击下方安装按钮打开文件".equals(p.progressText.st.getText().toString()), 10000));
		assertEquals("下载完成，正在打开文件，可在我的>下载管理中查看", ShadowToast.getTextOfLatestToast());
		// fdir resolves the %-prefixed path; the saved size must equal the file the server sends
		// from stubs/server/data.
		File f = new File(p.fdir("%爱上软件库/download/扫码助手.apk"));
		assertEquals(new File("stubs/server/data/pkg/placeholder.apk").length(), f.length());
		p.installButton.st.performClick();
		// Install starts ACTION_VIEW on the downloaded file's path.
		Intent open = shadowOf(a.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(f.getPath(), open.getData().getPath());
		// a second download: install waits for it, not the first one's file
		w.getDownloadListener().onDownloadStart(AppServer.url() + "pkg/missing.apk", "ua", "", "application/vnd.android.package-archive", 1);
		p.installButton.st.performClick();
		// Tapping install while the new download runs only toasts and starts nothing, so the
		// earlier file is not reopened.
		assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(a.getApplication()).getNextStartedActivity());
	}

	@Test
	public void failedDownloadSaysSo() throws Exception {
		// Reaches llq the same way, then starts a download of a file the server lacks.
		llq p = page(browser());
		shadowOf(p.webBrowser.st).getDownloadListener().onDownloadStart(AppServer.url() + "pkg/missing.apk", "ua", "", "application/vnd.android.package-archive", 1);
		assertTrue(waitFor(() -> "下载失败！请检查网络或重试".equals(p.progressText.st.getText().toString()), 10000));
		assertEquals("下载失败！请检查网络或重试...", ShadowToast.getTextOfLatestToast());
		// the progress poll ends without a file to read
		waitFor(() -> false, 2000);
		p.installButton.st.performClick();
		assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
		// After the failure no file exists at the target path.
		assertFalse(new File(p.fdir("%爱上软件库/download/扫码助手.apk")).exists());
	}
}
