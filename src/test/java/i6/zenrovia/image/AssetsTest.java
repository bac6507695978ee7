package i6.zenrovia.image;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.ui.AppInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
		TreeSet<String> s = new TreeSet<String>();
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
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void everyNameThePagesUseOpens() throws Exception {
		TreeSet<String> names = names();
		assertTrue(names.toString(), names.size() >= 50);
		for (String n : names) {
			if (n.endsWith(".ttf"))
				assertNotNull(n, ResourceLoader.loadTypeface(ai, n));
			else if (n.endsWith(".txt"))
				assertTrue(n, ResourceLoader.queryUtf8String(ai, n).contains("body>"));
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
}
