/*
 * Checks the core runtime under Robolectric. The launcher activity opens mian and its loading
 * fills shared globals. A CLASS extra picks the page and uigo starts the next activity. Value
 * conversions, text-to-speech pitch and rate, and the reflection helper that takes a type, then a
 * value, are checked too. Page assertions read the first child of android.R.id.content, where the
 * activity puts its page view.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;


import com.talvilor.cn.JobTestBase;
import com.talvilor.cn.ds;

import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ReflectHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import zenrovia.app.IdRes;

public class RuntimeCoreTest extends JobTestBase {

	private static View pageView(iActivity a) {
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launcherOpensMianAndRunsItsLoading() throws Exception {
		// sss is static, so it is cleared to make sure the title checked below comes from
		// on_loading and not from an earlier test.
		AppInfo.sss.clear();
		// create() only: the main looper is not idled, so what mian's request thread posts back
		// (it needs the app server) does not run here
		iActivity a = Robolectric.buildActivity(iActivity.class).create().get();
		assertEquals(IdRes.Ids.mian_v, pageView(a).getId());
		// on_loading fills the globals every other page reads
		assertEquals("爱上软件库", AppInfo.sss.get("App_title"));
		// and starts its network check: once that thread ends its answer waits on the main looper
		// (joining keeps the thread from posting into a later test)
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("I_APP_Thread_"))
				t.join(60000);
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void classExtraOpensPageAndUigoStartsTheNextOne() {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), iActivity.class).putExtra("CLASS", "ds");
		iActivity a = Robolectric.buildActivity(iActivity.class, in).setup().get();
		assertEquals(IdRes.Ids.ds_v, pageView(a).getId());
		// wrapper, name and number all find the same view
		assertEquals(pageView(a), a._APPINFO.findViewById("ds_v", "ds_v"));
		assertEquals(pageView(a), a._APPINFO.findViewById(IdRes.Ids.ds_v, null));

		ds page = new ds(a._APPINFO);
		// The text before the dot becomes the CLASS extra, so "themain.iyu" starts a page with
		// CLASS "themain".
		page.uigo("themain.iyu");
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(iActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("themain", next.getStringExtra("CLASS"));
		page.end();
		assertTrue(a.isFinishing());
	}

	@Test
	public void conversions() {
		try {
			// Non-numeric text throws instead of giving 0. The next line shows surrounding spaces
			// are trimmed.
			ValueConverter.toInt("abc");
			fail();
		} catch (NumberFormatException e) {
		}
		assertEquals(12, ValueConverter.toInt(" 12 "));
		float d = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
		// The dp value is multiplied by density and truncated, for example 50dp at density 2 gives
		// 100.
		assertEquals((int) (50 * d), ValueConverter.toPx(RuntimeEnvironment.getApplication(), "50dp"));
		// Plain numbers pass through unchanged, so layout constants such as -2 (WRAP_CONTENT)
		// survive.
		assertEquals(-2, ValueConverter.toPx(RuntimeEnvironment.getApplication(), -2));
		// Six hex digits get full alpha, giving 0xffff0000.
		assertEquals(0xffff0000, ValueConverter.toColor("#ff0000"));
		assertEquals(0, ValueConverter.resolve("no_such_view"));
	}

	@Test
	public void ttsSpeaksTheGivenTextAtTheGivenPitchAndRate() {
		AppInfo info = new AppInfo();
		info.context = RuntimeEnvironment.getApplication();
		iCv6 c = new iCv6(info);
		Object sp = c.tts();
		// The shadow hands back the engine that c.tts() just created, so its spoken text and
		// params can be read.
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		c.tts(sp, "st", "你好");
		assertEquals("你好", shadowOf(tts).getLastSpokenText());
		c.tts(sp, "ph", 1.5f);
		c.tts(sp, "se", "2");
		Bundle params = ReflectionHelpers.getField(tts, "mParams");
		// TextToSpeech stores pitch and rate multiplied by 100. The float 1.5 becomes 150, and the
		// string "2" is converted before it becomes 200.
		assertEquals(150, params.getInt("pitch"));
		assertEquals(200, params.getInt("rate"));
	}

	@Test
	public void reflectionTakesTypeThenValue() {
		// Arguments alternate type name and value, so this calls new StringBuilder(String) with
		// "ab".
		Object sb = ReflectHelper.newInstance(StringBuilder.class, new Object[]{"String", "ab"});
		// "5" is converted to the declared int
		ReflectHelper.invoke(sb, "append", new Object[]{"int", "5"});
		assertEquals("ab5", sb.toString());
		// The method name may be qualified by its interface. A null argument array calls length()
		// with no arguments.
		assertEquals(3, ReflectHelper.invoke(sb, "java.lang.CharSequence.length", null));
		// An unknown method gives null instead of throwing.
		assertNull(ReflectHelper.invoke(sb, "noSuchMethod", null));
	}
}
