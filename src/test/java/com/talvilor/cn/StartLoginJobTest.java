/*
 * Runs the launcher flow against the AppServer stub: the start page opened with null, the login
 * page with its register panel, and themain's check of a saved account. setUp resets two server
 * switches and deletes the saved account files, so each test starts signed out. It also hooks
 * every new activity's content root so that each toast layer added there is recorded, and toast()
 * can still read it after the layer is removed. The go() helper waits for the next queued activity
 * start and checks its CLASS extra before next() hands back that page. Each test walks pages in
 * the order the app starts them.
 */
package com.talvilor.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.ui.AppInfo;
import app.ui.iActivity;
import com.talvilor.stub.AppServer;
import i6.zenrovia.image.ResourceKeyResolver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Start (mian), log in and register (login), themain's sign-in check. */
public class StartLoginJobTest extends JobTestBase {
	/**
	 * Folder holding login.x and user.x. It is resolved again in every setUp from
	 * ResourceKeyResolver's base path.
	 */
	File dir;
	/**
	 * Every toast layer added to a page root, in the order it was added. Removing a layer does not
	 * drop it from this list, because onChildViewRemoved is empty.
	 */
	final List<View> toasts = new ArrayList<>();

	@Before
	public void setUp() {
		// Both switches are set to "no" before every test. Tests that need other server values set
		// them afterwards.
		AppServer.set("site.ann.kg", "no");
		AppServer.set("ads.ad_code", "no");
		// where mian and login keep the saved account: "%" + App_title
		dir = new File(ResourceKeyResolver.getBasePath(RuntimeEnvironment.getApplication()), "爱上软件库");
		// Deleting a file that is not there just returns false, so a test that starts with no
		// saved files is fine.
		for (String f : new String[]{"login.x", "user.x", "pass.x"}) new File(dir, f).delete();
		// yui puts its toast layer into the page's root and takes it away after a while (real time, which
		// a slow page setup can outlast): keep each one, to read what was shown
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			// Post-created runs after onCreate has set the content view, so child 0 of
			// android.R.id.content exists. Only direct children of that root reach the listener.
			public void onActivityPostCreated(Activity a, Bundle b) {
				((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
					public void onChildViewAdded(View p, View c) {
						if (c.getId() == 1020) toasts.add(c);
					}

					public void onChildViewRemoved(View p, View c) {}
				});
			}

			public void onActivityCreated(Activity a, Bundle b) {}
			public void onActivityStarted(Activity a) {}
			public void onActivityResumed(Activity a) {}
			public void onActivityPaused(Activity a) {}
			public void onActivityStopped(Activity a) {}
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
			public void onActivityDestroyed(Activity a) {}
		});
	}

	/**
	 * Decodes the file as UTF-8. A missing file throws rather than returning empty text.
	 */
	String read(String f) throws Exception {
		return new String(Files.readAllBytes(new File(dir, f).toPath()), StandardCharsets.UTF_8);
	}

	/** The page the activity started next (waiting for it), checking its name. */
	iActivity go(String page) {
		// peekNextStartedActivity leaves the intent queued, so the wait and the CLASS check see
		// the same intent.
		assertTrue("no page started", waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals(page, i.getStringExtra("CLASS"));
		return next();
	}

	/** login as the launcher reaches it: mian has put the style (toast colours) into the globals. */
	iActivity login() {
		// Passing null to open() starts the launcher page, which then hands over to login.
		open(null);
		return go("login");
	}

	/**
	 * Used with short waits to assert that no page was started.
	 */
	boolean started(long ms) {
		return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, ms);
	}

	/** What yui's last toast (layer 1020, text 1023) showed, or null. */
	String toast() {
		// The newest toast is the last entry. Its child 1023 holds the text. The method returns
		// null when no toast has been added yet.
		return toasts.isEmpty() ? null : ((TextView) toasts.get(toasts.size() - 1).findViewById(1023)).getText().toString();
	}

	void seeToast(String msg) {
		// The result of the wait is ignored on purpose. The assertEquals that follows fails with
		// the last toast seen if the wait timed out.
		waitFor(() -> msg.equals(toast()), 15000);
		assertEquals(msg, toast());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	static void tap(Activity a, int id) {
		// performClick returns false when the view has no click listener, so tapping an unwired id
		// fails here.
		assertTrue(a.findViewById(id).performClick());
	}

	@Test
	public void startShowsSplashThenLoginOrThemainWithSavedAccount() throws Exception {
		iActivity a = open(null);
		// The splash text in 10017 appears only after a delay, hence the 20 s wait.
		assertTrue(waitFor(() -> "发现好软件".equals(text(a, 10017)), 20000));
		assertEquals("爱上软件库", text(a, 10013));
		go("login");
		assertTrue(a.isFinishing());

		// On a second launch with a saved pair, the launcher takes the themain branch instead of
		// login. The ID, QQ and expiry lines come from the stub's record for "test".
		saveLogin("test", "654321");
		open(null);
		iActivity t = go("themain");
		assertTrue(waitFor(() -> "test".equals(text(t, 10108)), 20000));
		assertEquals("ID:2", text(t, 10112));
		assertEquals("QQ:10002", text(t, 10115));
		assertEquals("到期时间:未开通", text(t, 10122));
	}

	@Test
	public void loginChecksFieldsAndShowsTheServersRefusal() {
		iActivity a = login();
		// Empty fields are checked in order, account first and then password. These toasts appear
		// at once, so toast() is read without waiting. The server's reply needs seeToast.
		tap(a, 10024);
		assertEquals("账号不能为空!", toast());
		type(a, 10015, "demo");
		tap(a, 10024);
		assertEquals("密码不能为空!", toast());
		type(a, 10165, "wrong");
		tap(a, 10024);
		seeToast("密码错误");
		// After a refusal nothing is saved, and no page starts within 500 ms.
		assertFalse(new File(dir, "login.x").exists());
		assertFalse(started(500));
	}

	@Test
	public void loginSavesAccountAndGoesThroughMianToThemain() throws Exception {
		iActivity a = login();
		type(a, 10015, "demo");
		type(a, 10165, "123456");
		tap(a, 10024);
		seeToast("登录成功，正在跳转...");
		assertEquals("ok", read("login.x"));
		assertEquals("demo", read("user.x"));
		// the password is kept in the app's private data folder, not beside the others
		assertFalse(new File(dir, "pass.x").exists());
		assertEquals("123456", new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "爱上软件库/pass.x").toPath()), StandardCharsets.UTF_8));
		// Login hands over to mian first, and mian then starts themain.
		go("mian");
		assertTrue(a.isFinishing());
		iActivity t = go("themain");
		assertTrue(waitFor(() -> "demo".equals(text(t, 10108)), 20000));
	}

	@Test
	public void registerChecksFieldsAddsUserAndRefusesTakenName() {
		iActivity a = login();
		View panel = a.findViewById(10071);
		// 10059 opens the register panel 10071 and 10109 submits it. The fields are checked in
		// order: account, password, then QQ.
		tap(a, 10059);
		assertEquals(View.VISIBLE, panel.getVisibility());
		tap(a, 10109);
		assertEquals("注册账号不能为空!", toast());
		type(a, 10166, "newbie");
		tap(a, 10109);
		assertEquals("注册密码不能为空!", toast());
		type(a, 10167, "pw1");
		tap(a, 10109);
		assertEquals("注册的qq不能为空!", toast());
		type(a, 10168, "12345");
		tap(a, 10109);
		seeToast("注册成功了，可以登录账号了!");
		assertEquals(View.GONE, panel.getVisibility());

		// The fields still hold "newbie", so submitting again hits the taken name and the panel
		// stays open.
		tap(a, 10059);
		tap(a, 10109);
		seeToast("该账号已被注册");
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Back closes the panel first, then the page
		HomeJobTest.back(a);
		assertEquals(View.GONE, panel.getVisibility());
		assertFalse(a.isFinishing());
		HomeJobTest.back(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void accountWithFormCharactersRegistersLogsInAndOpensThemain() {
		iActivity a = login();
		tap(a, 10059);
		// &, =, + and % carry meaning in a form-encoded body. Registering and logging in with them
		// shows the values reach the stub unchanged.
		type(a, 10166, "a&b");
		type(a, 10167, "p&q=+1%");
		type(a, 10168, "1");
		tap(a, 10109);
		seeToast("注册成功了，可以登录账号了!");
		type(a, 10015, "a&b");
		type(a, 10165, "p&q=+1%");
		tap(a, 10024);
		seeToast("登录成功，正在跳转...");
		go("mian");
		iActivity t = go("themain");
		assertTrue(waitFor(() -> "a&b".equals(text(t, 10108)), 20000));
		// a member app's page sends the account too
		AppServer.makeVip("a&b");
		// The account is marked as a member, and appid 6 is put in the shared AppInfo.sss map.
		// viewapp is then expected to show that app's name in 10013.
		AppInfo.sss.put("appid", "6");
		iActivity v = open("viewapp");
		assertTrue(waitFor(() -> "录屏大师".equals(text(v, 10013)), 15000));
	}

	@Test
	public void startGoesOnWithoutVersionOrDelay() {
		// Setting both values to null removes them. Start must still reach login without them.
		AppServer.set("site.update.ver", null);
		AppServer.set("site.activate.app_stop", null);
		open(null);
		go("login");
	}

	@Test
	public void newerVersionShowsUpdateDialogAndStopsStart() {
		// While the update dialog (1000, title 1004, button 1011) is up, no page starts within 3 s
		// and the title view 10013 stays empty.
		AppServer.set("site.update.ver", "1.10");
		iActivity a = open(null);
		assertTrue(waitFor(() -> a.findViewById(1000) != null, 20000));
		assertEquals("发现新版本", text(a, 1004));
		assertEquals("立即更新", text(a, 1011));
		assertFalse(started(3000));
		assertEquals("", text(a, 10013));
	}

	@Test
	public void closedAppShowsMessageAndEnds() {
		// With app_kg "no", start shows the closing toast and finishes itself without starting a
		// page.
		AppServer.set("site.activate.app_kg", "no");
		iActivity a = open(null);
		seeToast("APP已关闭，有问题请联系该APP管理员。");
		assertTrue(waitFor(a::isFinishing, 10000));
		assertFalse(started(100));
	}

	@Test
	public void themainRefusingSavedPairGoesToLoginAndForgetsIt() throws Exception {
		// A saved pair with a wrong password: themain shows the refusal, returns to login,
		// finishes itself and deletes login.x.
		saveLogin("demo", "changed");
		open(null);
		iActivity t = go("themain");
		seeToast("密码错误");
		go("login");
		assertTrue(t.isFinishing());
		assertFalse(new File(dir, "login.x").exists());
	}
}
