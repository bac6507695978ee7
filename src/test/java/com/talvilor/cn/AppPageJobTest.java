/*
 * Drives the app page end to end against the stub AppServer. boot runs mian with two site settings
 * set to "no" and an empty app folder. Tests then open list pages, tap rows by their shown text
 * and follow each uigo into the next iActivity. Helpers search the view tree for visible text,
 * climb to the nearest clickable parent and poll with waitFor. The field page keeps the controller
 * of the last page opened by go, so text(id) and lifecycle calls reach that page.
 */
package com.talvilor.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppInfo;
import app.ui.iActivity;
import com.talvilor.stub.AppServer;
import i6.zenrovia.image.ResourceKeyResolver;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app page, its download, like and favourites, and the download manager. */
public class AppPageJobTest extends JobTestBase {
	final Application app = RuntimeEnvironment.getApplication();
	ActivityController<iActivity> page;

	/** Runs mian so it fills sss, with a saved login as login.java writes it if user is given. */
	void boot(String user, String pass) throws Exception {
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		// Removes likes, downloads and temp files left by earlier tests, so each test starts from
		// an empty folder.
		delete(file(""));
		if (user != null) saveLogin(user, pass);
		open(null);
		// Waits up to 20 s for mian to start its next page, then takes that intent off the queue.
		// started() in the test body then sees only later ones.
		assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 20000));
		shadowOf(app).getNextStartedActivity();
	}

	File file(String p) {
		return new File(ResourceKeyResolver.getBasePath(app), "爱上软件库/" + p);
	}

	static void delete(File f) {
		File[] l = f.listFiles();
		// Children are removed first because File.delete fails on a directory that is not empty.
		// listFiles gives null for plain files and missing paths, which ends the recursion.
		if (l != null) for (File c : l) delete(c);
		f.delete();
	}

	void placeApk(String title) throws Exception {
		file("download").mkdirs();
		// REPLACE_EXISTING lets a file left by an earlier run be overwritten instead of failing.
		Files.copy(new File("stubs/server/data/pkg/placeholder.apk").toPath(), file("download/" + title + ".apk").toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/** The page the last uigo started, by name. */
	Intent started(String name) {
		// Each call consumes the intent. If none was started, the assertion fails with the
		// expected name as its message.
		Intent i = shadowOf(app).getNextStartedActivity();
		assertNotNull(name, i);
		assertEquals(name, i.getStringExtra("CLASS"));
		return i;
	}

	/** Opens the page the last uigo started, keeping its controller. */
	iActivity go(String name) {
		page = Robolectric.buildActivity(iActivity.class, started(name)).setup();
		return page.get();
	}

	static View find(View v, String text) {
		// Only shown views match, so equal text in a hidden or gone view is skipped. The search is
		// depth-first and returns the first match.
		if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) && v.isShown()) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = find(((ViewGroup) v).getChildAt(i), text);
				if (r != null) return r;
			}
		return null;
	}

	static View clickable(View v) {
		if (v.hasOnClickListeners()) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = clickable(((ViewGroup) v).getChildAt(i));
				if (r != null) return r;
			}
		return null;
	}

	View waitText(View root, String text) {
		assertTrue(text, waitFor(() -> find(root, text) != null, 15000));
		return find(root, text);
	}

	/** Taps the first shown text and lets its nearest clickable parent handle it. */
	void tap(View root, String text) {
		View v = waitText(root, text);
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		v.performClick();
		// The condition never holds, so this is used as a 100 ms pause after the click.
		waitFor(() -> false, 100);
	}

	static View root(iActivity a) {
		return a.getWindow().getDecorView();
	}

	String text(int id) {
		return String.valueOf(((TextView) page.get().findViewById(id)).getText());
	}

	/** allapp → the row of title → viewapp with its data shown. */
	iActivity appPage(String title) {
		tap(root(open("allapp")), title);
		iActivity a = go("viewapp");
		// Waits until view 10013 shows the title, meaning the app data has arrived.
		assertTrue(waitFor(() -> title.equals(text(10013)), 15000));
		return a;
	}

	/** The install button's dialog, then one of its two ways. */
	void download(String way) {
		page.get().findViewById(10116).performClick();
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), way);
	}

	/** Presses a button of the latest dialog (its click goes through the looper). */
	void press(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		waitFor(() -> false, 100);
	}

	@Test
	public void appPageShowsTheAppAndOpensScreenshotsAndPicks() throws Exception {
		boot(null, null);
		appPage("星际跑酷");
		assertEquals("免费下载", text(10017));
		assertEquals("查看:1.3万", text(10108));
		assertEquals("25.3M", text(10018));
		assertEquals("应用介绍:在星际间奔跑躲避障碍的跑酷游戏。", text(10059));
		RecyclerView picks = page.get().findViewById(10022);
		assertEquals(3, picks.getAdapter().getItemCount());
		assertEquals(View.GONE, page.get().findViewById(10173).getVisibility());
		page.get().findViewById(10105).performClick();
		started("llq");
		// Tapping a screenshot opens llq with the image address stored in sss under "link".
		assertEquals(AppServer.url() + "img/shot.png", AppInfo.sss.get("link"));
		waitFor(() -> picks.getChildCount() > 0, 5000);
		ViewGroup row = (ViewGroup) picks.getChildAt(0);
		if (find(row, "扫码助手") != null) row = (ViewGroup) picks.getChildAt(1); // its link opens llq
		clickable(row).performClick();
		started("viewapp");
		// Tapping a pick opens viewapp for another app. In favouritesOpenAndDelete, "1" is the id
		// of the app shown here.
		assertNotEquals("1", AppInfo.sss.get("appid"));
	}

	@Test
	public void sharePanelCountsASendOnReturnUntilDone() throws Exception {
		AppServer.set("site.fxset.time", "1");
		AppServer.set("site.fxset.fxcs", "1");
		boot(null, null);
		iActivity s = open("search");
		((TextView) s.findViewById(10015)).setText("省电");
		s.findViewById(10013).performClick();
		assertTrue(waitFor(() -> s.findViewById(1030) == null, 10000));
		tap(root(s), "省电精灵");
		go("viewapp");
		// The share counter starts at 0 of the 1 send that the server setting asks for.
		assertTrue(waitFor(() -> "分享(0/1)".equals(text(10126)), 15000));
		assertEquals(View.VISIBLE, page.get().findViewById(10173).getVisibility());
		page.get().findViewById(10126).performClick();
		Intent c = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, c.getAction());
		Intent send = c.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("我在爱上软件库发现了好软件", send.getStringExtra(Intent.EXTRA_TEXT));
		// Returning from the chooser through a full pause-to-resume cycle is what counts the send.
		page.pause().stop().restart().start().resume();
		assertTrue(waitFor(() -> "分享(1/1)".equals(text(10126)), 10000));
		assertEquals("已成功分享次数:1", ShadowToast.getTextOfLatestToast());
		// Once the count is reached, another click only reports completion and hides view 10173.
		page.get().findViewById(10126).performClick();
		assertEquals("分享完成!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, page.get().findViewById(10173).getVisibility());
	}

	@Test
	public void refusedAppShowsTheMessageAndCloses() throws Exception {
		boot("demo", "123456");
		tap(root(open("search")), "录屏大师");
		iActivity a = go("viewapp");
		waitText(root(a), "该应用为会员专属，请开通会员后下载");
		// After the refusal message, the page finishes itself within 8 s.
		assertTrue(waitFor(a::isFinishing, 8000));
	}

	@Test
	public void heartLikesAndUnlikes() throws Exception {
		boot(null, null);
		appPage("星际跑酷");
		page.get().findViewById(10119).performClick();
		// A like is saved as like/<appid>.x holding title(...)logo(...). A second click removes
		// the file.
		assertEquals("title(星际跑酷)logo(" + AppServer.url() + "img/icon.png)", new String(Files.readAllBytes(file("like/1.x").toPath()), "UTF-8"));
		page.get().findViewById(10119).performClick();
		assertFalse(file("like/1.x").exists());
	}

	@Test
	public void favouritesOpenAndDelete() throws Exception {
		boot(null, null);
		appPage("星际跑酷");
		page.get().findViewById(10119).performClick();
		iActivity l = open("like");
		waitText(root(l), "星际跑酷");
		tap(root(l), "查看");
		// In this dialog the positive button opens the app and the negative button deletes the
		// entry.
		press(DialogInterface.BUTTON_POSITIVE);
		started("viewapp");
		assertEquals("1", AppInfo.sss.get("appid"));
		tap(root(l), "查看");
		press(DialogInterface.BUTTON_NEGATIVE);
		waitText(root(l), "删除成功!");
		assertFalse(file("like/1.x").exists());
	}

	@Test
	public void downloadByWebAndDirectlyThenInstall() throws Exception {
		boot(null, null);
		appPage("星际跑酷");
		download("网页下载");
		started("llq");
		assertEquals(AppServer.url() + "html/discover.html", AppInfo.sss.get("link"));
		download("直接下载");
		// View 10132 carries the download progress text.
		assertTrue(waitFor(() -> text(10132).startsWith("资源下载完成！"), 20000));
		File apk = file("download/星际跑酷.apk");
		assertEquals(new File("stubs/server/data/pkg/placeholder.apk").length(), apk.length());
		// The temp folder is emptied once the file reaches the download folder.
		assertEquals(0, file("temp").list().length);
		page.get().findViewById(10064).performClick();
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("application/vnd.android.package-archive", i.getType());
		// The install intent shows an APK type and points at the saved file.
		assertEquals(apk.getAbsolutePath(), i.getData().getPath());
	}

	@Test
	public void failedDirectDownloadSaysSo() throws Exception {
		boot(null, null);
		appPage("星际跑酷");
		page.get().findViewById(10116).performClick();
		View way = waitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直接下载");
		while (!way.hasOnClickListeners()) way = (View) way.getParent();
		// Threads that exist before the click are excluded, so only threads started by the
		// download path are watched.
		java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
		way.performClick();
		java.util.List<Thread> threads = new java.util.ArrayList<>(Thread.getAllStackTraces().keySet());
		threads.removeIf(t -> before.contains(t) || !t.getName().startsWith("I_APP_Thread_"));
		// the server's replacement stops once the link came back (the first thread done; the others
		// wait 1.6 s or more), before the page fetches the file
		while (threads.stream().allMatch(Thread::isAlive)) Thread.sleep(5);
		// Reads the port from an address ending ":<digits>/", for example ":8123/" gives 8123. The
		// finally block restarts the server on it so later tests can reach it.
		int port = Integer.parseInt(AppServer.url().replaceAll(".*:(\\d+)/$", "$1"));
		AppServer.stop();
		try {
			// the progress poll ends after the failure, and what it posted last runs too
			assertTrue(waitFor(() -> threads.stream().noneMatch(Thread::isAlive), 15000));
			waitFor(() -> true, 0);
			assertEquals("下载失败！请试试网页下载或重新下载!", text(10132));
			assertFalse(page.get().isFinishing());
		} finally {
			AppServer.start(port);
		}
	}

	@Test
	public void missingLinkSaysSo() throws Exception {
		boot(null, null);
		appPage("像素赛车");
		download("直接下载");
		// A missing download link only shows a toast and writes no file.
		assertTrue(waitFor(() -> "获取下载链接失败！请试试网页下载或重新下载!".equals(ShadowToast.getTextOfLatestToast()), 15000));
		assertFalse(file("download/像素赛车.apk").exists());
	}

	@Test
	public void alreadyDownloadedSaysSo() throws Exception {
		boot(null, null);
		placeApk("星际跑酷");
		appPage("星际跑酷");
		download("直接下载");
		// An APK already in the download folder is reported at once, without fetching.
		assertEquals("该资源已下载，可直接安装！", text(10132));
	}

	@Test
	public void downloadManagerInstallsAndDeletes() throws Exception {
		boot(null, null);
		placeApk("像素赛车");
		iActivity d = open("download");
		waitText(root(d), "像素赛车");
		tap(root(d), "查看");
		press(DialogInterface.BUTTON_POSITIVE);
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(file("download/像素赛车.apk").getAbsolutePath(), i.getData().getPath());
		tap(root(d), "查看");
		press(DialogInterface.BUTTON_NEGATIVE);
		// The delete message here ends in "!!", unlike the favourites page's "!".
		waitText(root(d), "删除成功!!");
		assertFalse(file("download/像素赛车.apk").exists());
	}
}
