package com.talvilor.cn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.ui.AppInfo;
import app.ui.iActivity;
import app.ui.iCv6;
import com.talvilor.stub.AppServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the app server stand-in (stubs/server) runs once per JVM on 127.0.0.1 and
 * mian's "api" setting (talvilor.api) points at it; its data is reloaded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
	static {
		// This runs once per JVM, when the class is first loaded. start(0) takes a free port, and
		// its URL is set before any page reads talvilor.api.
		try {
			System.setProperty("talvilor.api", AppServer.start(0));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Before
	public void resetServer() throws Exception {
		// Values changed with AppServer.set in one test do not reach the next.
		AppServer.reset();
	}

	@After
	public void joinPageThreads() throws InterruptedException {
		// what a page's thread posts after its test (a toast's timer, a request) must not run in the
		// next one; themain's carousel never ends, so the wait is bounded
		long end = System.currentTimeMillis() + 6000;
		// One deadline is shared by all threads, so the whole wait stays near 6 s, not 6 s per
		// thread. max(1, …) is there because join(0) would wait forever.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("I_APP_Thread_")) t.join(Math.max(1, end - System.currentTimeMillis()));
	}

	/** Saves an account as login.java does: the files mian reads to open themain. */
	protected static void saveLogin(String user, String pass) {
		AppInfo ai = new AppInfo();
		ai.context = RuntimeEnvironment.getApplication();
		iCv6 c = new iCv6(ai);
		// A "%" path lies under the app's base path and "$" under its private data folder, as
		// StartLoginJobTest reads them.
		c.fw("%爱上软件库/login.x", "ok");
		c.fw("%爱上软件库/user.x", user);
		c.fw("$爱上软件库/pass.x", pass);
	}

	/** Opens a page by name (the CLASS extra iCv6.uigo sets) in iActivity; null opens the launcher, mian. */
	protected iActivity open(String page) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), iActivity.class);
		if (page != null) i.putExtra("CLASS", page);
		// setup() runs create, start and resume, so the page has begun its work on return.
		return Robolectric.buildActivity(iActivity.class, i).setup().get();
	}

	/** Opens the page the last uigo started (null if none). */
	protected iActivity next() {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return i == null ? null : Robolectric.buildActivity(iActivity.class, i).setup().get();
	}

	/** Runs the main looper (its clock keeping pace) while background threads work, until done or ms pass. */
	protected boolean waitFor(BooleanSupplier done, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			// idleFor moves the looper clock forward by 20 ms and runs what is due, so delayed
			// posts fire in step with real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.getAsBoolean()) return true;
			if (System.currentTimeMillis() > end) return false;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt ends the wait as a failure.
				return false;
			}
		}
	}
}
