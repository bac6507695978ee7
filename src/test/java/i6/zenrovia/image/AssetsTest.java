/*
 * Checks asset loading with real native graphics, so pixels can be compared. Every "@" name quoted
 * in the page sources must load as a font, a text containing a body tag, or a bitmap of at least
 * 16×16. Selected and unselected icon pairs must differ at their centre pixel. ViewBinder must set
 * images without a loader, and ImageLoader must reuse a fresh temp file. A 64-bit process must
 * look for a native library in the arm64-v8a folder.
 */
package i6.zenrovia.image;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.ui.AppInfo;
import i6.zenrovia.view.ViewBinder;

import java.io.File;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowVMRuntime;

// Real decoding, so the pixels of the placeholders can be compared
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsTest {
	AppInfo ai;

	@Before
	public void setUp() {
		ai = new AppInfo();
		ai.context = RuntimeEnvironment.getApplication();
	}

	// Every "@" name the pages write, read from their source
	static TreeSet<String> names() throws Exception {
		// A TreeSet removes duplicates and keeps failure messages in a stable order.
		TreeSet<String> s = new TreeSet<String>();
		// One Matcher is reset for each file. The source path is relative, so the tests must run
		// from the module folder; listFiles gives null, and this throws, if that folder is
		// missing.
		Matcher m = Pattern.compile("\"(@[^\"]+)\"").matcher("");
		for (File f : new File("src/main/java/com/talvilor/cn").listFiles()) {
			m.reset(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
			while (m.find())
				s.add(m.group(1));
		}
		return s;
	}

	Bitmap bitmap(String n) {
		return ((BitmapDrawable) ResourceLoader.loadDrawable(n, ai)).getBitmap();
	}

	int centre(String n) {
		Bitmap b = bitmap(n);
		// For a 48×48 image this samples pixel (24, 24).
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void everyNameThePagesUseOpens() throws Exception {
		TreeSet<String> names = names();
		// The lower bound stops the loop below from passing with no names if the regex or folder
		// finds nothing.
		assertTrue(names.toString(), names.size() >= 50);
		for (String n : names) {
			if (n.endsWith(".ttf"))
				assertNotNull(n, ResourceLoader.loadTypeface(ai, n));
			else if (n.endsWith(".txt"))
				assertTrue(n, ResourceLoader.readText(ai, n).contains("body>"));
			else {
				// png, jpg and the first frame of a gif
				Bitmap b = bitmap(n);
				assertNotNull(n, b);
				assertTrue(n, b.getWidth() >= 16 && b.getHeight() >= 16);
			}
		}
	}

	@Test
	public void selectedAndLikedIconsStandApart() {
		for (String bar : new String[] {"nava", "navb"})
			for (String t : new String[] {"sy", "fl", "fx", "wd"})
				assertNotEquals(bar + t, centre("@res/" + bar + "/" + t + "a.png"), centre("@res/" + bar + "/" + t + "b.png"));
		assertNotEquals(centre("@sca.png"), centre("@scb.png"));
	}

	// With no image loader both setViewContent forms still put a path's image on an ImageView
	@Test
	public void viewBinderWithoutLoaderSetsTheImage() {
		ImageView a = new ImageView(ai.context), b = new ImageView(ai.context);
		ViewBinder.setViewContent(a, "@sca.png", null);
		ViewBinder.setViewContent(b, "@sca.png", new HashMap(), null);
		assertNotNull(a.getDrawable());
		assertNotNull(b.getDrawable());
	}

	// A remote image's temp file under 30 minutes old is used as it is, without fetching the link
	@Test
	public void freshTempFileIsUsedWithoutDownload() throws Exception {
		String url = "http://127.0.0.1:1/fresh.png";
		// Both constructors are tried. The adapter form is given null.
		for (ImageLoader l : new ImageLoader[] {new ImageLoader(ai, (BaseAdapter) null), new ImageLoader(ai)}) {
			// The same name hashName gives the loader, so the copied file is the one it looks up.
			// Port 1 on localhost means any fetch would fail.
			File f = new File(String.format("%s/temp/%s.img", ImageLoader.cacheDir, ResourceHelper.hashName(url)));
			f.getParentFile().mkdirs();
			// A fresh copy gets a current modification time, under 30 minutes old.
			// REPLACE_EXISTING lets the test rerun.
			Files.copy(new File("src/main/assets/sca.png").toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			// run() is called directly, so loading finishes on the test thread before the check.
			new LoadTask(l, new ImageRequest(l, url, "k", new ImageView(ai.context))).run();
			// memoryCache holds a SoftReference under the request key "k".
			assertNotNull(((BitmapDrawable) ((SoftReference) l.memoryCache.get("k")).get()).getBitmap());
		}
	}

	// In a 64-bit process a package's native library is taken from arm64-v8a first
	@Test
	public void packageLibraryMatchesTheProcess() throws Exception {
		ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a", "armeabi-v7a"});
		ShadowVMRuntime.setIs64Bit(true);
		File dir = Files.createTempDirectory("pkg").toFile();
		for (String abi : new String[] {"armeabi-v7a", "arm64-v8a"}) {
			File so = new File(dir, "apk/libs/" + abi + "/libt.so");
			so.getParentFile().mkdirs();
			// One-byte files are not real libraries, so loading must throw. The message shows
			// which folder was tried.
			Files.write(so.toPath(), new byte[] {1});
		}
		ai.ppn = "p";
		ai.pDir = dir.getPath();
		try {
			ResourceLoader.loadNativeLibrary(ai, "t");
			// fail() throws an AssertionError, which the catch below does not catch.
			fail();
		} catch (UnsatisfiedLinkError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("arm64-v8a"));
		}
	}
}
