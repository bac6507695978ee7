/*
 * Drives the facades reached through iCv6's fields: string and JSON helpers, SQLite, conversions,
 * files, image and media tools, and system features. setUp builds a fully set-up Activity and an
 * AppInfo with its context and activity, and each test uses the fields of c. File paths starting
 * with "%" resolve under the activity's external files folder, as the mp3 path shows.
 */
package zenrovia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.image.ResourceLoader;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The runtime facades 字符, 数据, 文件, 工具 and 系统 as page code reaches them (iCv6's fields). */
@RunWith(RobolectricTestRunner.class)
public class FacadesTest {
	Activity a;
	iCv6 c;

	@Before
	public void open() {
		// setup() runs create, start and resume, so the window and decor view exist for the status
		// bar checks.
		a = Robolectric.buildActivity(Activity.class).setup().get();
		AppInfo ai = new AppInfo();
		ai.context = a;
		ai.activity = a;
		c = new iCv6(ai);
	}

	@Test
	public void strings() {
		u5b57u7b26 s = c.字符;
		// "1" and the number 1 count as equal, but null and the text "null" do not.
		assertTrue(s.等于("1", 1));
		assertFalse(s.等于(null, "null"));
		assertTrue(c.zf.cz("INTERNET ok", "INTERNET"));
		// The separator "|" is taken literally. As a regex it would split between every character.
		assertArrayEquals(new String[]{"a", "b.c"}, s.分割("a|b.c", "|"));
		assertEquals("a-b", s.替换("a.b", ".", "-"));
		// The trailing true switches 替换 to regex, so each run of digits becomes one "x".
		assertEquals("axbx", s.替换("a1b22", "\\d+", "x", true));
		// 查询 gives the first index (2) and 倒查 the last (5).
		assertEquals(2, s.查询("abcabc", "c"));
		assertEquals(5, s.倒查("abcabc", "c"));
		assertEquals("b", s.取出("a[b]c", "[", "]"));
		assertEquals("ABC", s.转换大写(" abc ".trim()));
		assertEquals("abc", s.去除头尾空白("  abc \n"));
		assertTrue(s.查开头("abc", "ab") && s.查结尾("abc", "bc"));
		assertEquals("A", s.字符(65));

		u5b57u7b26$json j = s.json解析("{\"list\":[1,{\"b\":\"x\"}]}");
		// The lookup goes list, then element 1, then "b". A number set with 设置 reads back as the
		// text "2".
		assertEquals("x", j.获取(j.对象(j.对象列表(j.json, "list"), 1), "b"));
		j.设置(j.json, "n", 2);
		assertEquals("2", j.获取(j.json, "n"));
		// Input that is not JSON gives null rather than throwing.
		assertNull(s.json解析("not json"));

		// Each 匹配 moves to the next match, and 字符(1) reads group 1 of the current one. After two
		// matches the third call gives false.
		u5b57u7b26$u6b63u5219u8868u8fbeu5f0f r = s.正则表达式("id=12, id=345", "id=(\\d+)", 0);
		assertTrue(r.匹配());
		assertTrue(r.匹配());
		assertEquals("345", r.字符(1));
		assertFalse(r.匹配());
	}

	@Test
	public void sqliteWithParameters() {
		u6570u636e d = c.数据;
		u6570u636e$u6570u636eu5e93 db = d.数据库("facades.db");
		// 新建 is true only when the database file was created by this open.
		assertTrue(db.新建);
		assertTrue(db.创建数据表("user", "name text, age integer"));
		// Creating a table that already exists returns false.
		assertFalse(db.创建数据表("user", "name text"));
		assertTrue(db.存在数据表("user"));
		// the comma and quote inside the value stay part of it
		assertTrue(db.创建数据("user", "'Li, \"Ming\"',30", null));
		assertTrue(db.创建数据("user", "Wang,25", "name,age"));
		// Li is 30 and Wang is 25, so one row has an age above 26.
		u6570u636e$u67e5u8be2u6570u636e q = db.查询数据("name,age", "user", "age > 26");
		assertEquals(1, q.查询行数());
		assertTrue(q.下一行());
		assertEquals("Li, \"Ming\"", q.数据(0));
		q.释放();
		assertTrue(db.更新数据("user", "age=31", "name='Wang'"));
		// The one-argument form runs a whole SQL statement.
		q = db.查询数据("select age from user where name='Wang'");
		assertTrue(q.第一行());
		assertEquals("31", q.数据(0));
		q.释放();
		assertTrue(db.删除数据("user", "age=31"));
		// Deleting age=31 removes Wang, so only Li is left.
		assertEquals(1, db.查询数据("select * from user").查询行数());
		// a doubled quote inside a quoted value is one quote; an unquoted null is SQL NULL
		assertTrue(db.创建数据("user", "'O''Brien',null", null));
		assertTrue(db.更新数据("user", "age=null", "name='Li, \"Ming\"'"));
		q = db.查询数据("select name from user where age is null order by name");
		assertEquals(2, q.查询行数());
		assertTrue(q.下一行());
		assertEquals("Li, \"Ming\"", q.数据(0));
		assertTrue(q.下一行());
		assertEquals("O'Brien", q.数据(0));
		q.释放();
		assertTrue(db.删除数据表("user"));
		assertFalse(db.存在数据表("user"));
		// Opening the same name again while the file exists reports it as not new.
		assertFalse(d.数据库("facades.db").新建);
		assertTrue(db.删除数据库());
		assertFalse(a.getDatabasePath("facades.db").exists());
	}

	@Test
	public void conversions() {
		u6570u636e d = c.数据;
		float dens = a.getResources().getDisplayMetrics().density;
		// The product is cut to an int, e.g. 10 × 2.5 gives 25.
		assertEquals((int) (10 * dens), d.转换().dp转px(10));
		assertEquals(12, d.转换("12").转整型());
		// The argument is the fallback when the text is not a number.
		assertEquals(7, d.转换("x").转整型(7));
		assertEquals(0xffff0000, d.转换("#ff0000").转颜色());
		assertTrue(d.转换().转是否("true", false));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", d.md5("abc"));
		assertTrue(d.实例("s", "java.lang.CharSequence"));
	}

	@Test
	public void filesUnderStoragePaths() {
		u6587u4ef6 f = c.文件;
		// The folder is cleared first so a rerun starts empty.
		f.删除("%ft");
		assertTrue(f.写入文本("%ft/a.txt", "你好"));
		assertEquals("你好", f.读取文本("%ft/a.txt"));
		// "你好" is 6 bytes in UTF-8, three for each character. This shows 大小 counts bytes and 写入文本
		// writes UTF-8.
		assertEquals(6, f.大小("%ft/a.txt"));
		assertTrue(f.复制("%ft/a.txt", "%ft/b.txt"));
		// The move creates the missing sub folder.
		assertTrue(f.转移("%ft/b.txt", "%ft/sub/c.txt"));
		assertFalse(f.存在("%ft/b.txt"));
		assertTrue(f.写入字节数组("%ft/sub/d.bin", new byte[]{1, 2, 3}));
		assertArrayEquals(new byte[]{1, 2, 3}, f.字节数组("%ft/sub/d.bin"));
		// 列表 gives full paths of direct children in no fixed order, hence the sort.
		String[] l = f.列表("%ft");
		Arrays.sort(l);
		String dir = f.获取目录("%ft");
		assertArrayEquals(new String[]{new File(dir, "a.txt").getPath(), new File(dir, "sub").getPath()}, l);
		// 压缩 returns the number of files packed: c.txt and d.bin give 2. A missing source gives -1
		// and leaves no archive.
		assertEquals(2, f.压缩("%ft/sub", "%ft/sub.zip"));
		assertEquals(-1, f.压缩("%ft/ghost", "%ft/ghost.zip"));
		assertFalse(f.存在("%ft/ghost.zip"));
		// The extracted entries keep their "sub/" prefix.
		assertEquals(2, f.解压("%ft/sub.zip", "%ft/out"));
		assertEquals("你好", f.读取文本("%ft/out/sub/c.txt"));
		// an archive cut short fails and leaves no part of its entry behind
		byte[] big = new byte[100000];
		// Seeded random bytes barely compress, so cutting the archive in half ends it inside the
		// entry data.
		new java.util.Random(1).nextBytes(big);
		assertTrue(f.写入字节数组("%ft/big/e.bin", big));
		assertEquals(1, f.压缩("%ft/big", "%ft/big.zip"));
		byte[] zip = f.字节数组("%ft/big.zip");
		assertTrue(f.写入字节数组("%ft/cut.zip", Arrays.copyOf(zip, zip.length / 2)));
		assertEquals(-1, f.解压("%ft/cut.zip", "%ft/cut"));
		assertFalse(f.存在("%ft/cut/big/e.bin"));
		f.删除("%ft");
		assertFalse(f.存在("%ft/a.txt"));
	}

	@Test
	public void imageProcessingAndMedia() {
		// Robolectric's legacy bitmaps keep sizes, not pixels
		c.bfs(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888), "%ft/p.png");
		u5de5u5177 g = c.工具;
		u5de5u5177.图像处理 t = g.图像处理("%ft/p.png");
		// From a 4×2 image: flipping keeps width 4, rotating 90 swaps to 2×4, 缩放(2) doubles the
		// width to 8, and 缩放(3, 5) gives width 3.
		assertEquals(4, t.反转("y").getWidth());
		Bitmap r = t.旋转(90);
		assertEquals(2, r.getWidth());
		assertEquals(4, r.getHeight());
		assertEquals(8, t.缩放(2).getWidth());
		assertEquals(3, t.缩放(3, 5).getWidth());
		t.更新图像(t.裁剪(1, 0, 1, 2));
		assertTrue(t.保存("%ft/q.png"));
		// The cropped image, saved and reloaded, has height 2.
		assertEquals(2, g.图像处理("%ft/q.png").图像处理.tx.getHeight());

		c.文件.写入文本("%ft/a.mp3", "x");
		String p = new File(a.getExternalFilesDir(null), "ft/a.mp3").getAbsolutePath();
		// The shadow player knows only sources registered like this: 1000 ms long, with no
		// preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p), new ShadowMediaPlayer.MediaInfo(1000, 0));
		u5de5u5177.媒体播放 m = g.媒体播放("%ft/a.mp3");
		// State 1 after creation means playing; 0 after pausing.
		assertEquals(1, m.播放状态());
		assertEquals(1000, m.媒体时长());
		m.暂停();
		assertEquals(0, m.播放状态());
		m.指定播放位置(400);
		// The seek completes on the main looper, so the looper is idled before reading the
		// position.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(400, m.播放位置());
		m.释放();
		// a file the player cannot read is reported and not started
		c.文件.写入文本("%ft/b.mp3", "x");
		// b.mp3 has no registered media info, so preparing fails and playMedia returns false.
		assertFalse(ResourceLoader.playMedia(c._APPINFO, new MediaPlayer(), "%ft/b.mp3"));
	}

	@Test
	public void systemFacts() {
		DeviceHelper x = c.系统;
		Screen s = x.屏幕();
		assertTrue(s.宽 > 0 && s.高 > 0);
		assertEquals(Integer.valueOf(android.os.Build.VERSION.SDK_INT), Integer.valueOf(x.设备信息().sdk));
		// a device with 64-bit ABIs only still gives its CPU family
		ShadowBuild.setSupported32BitAbis(new String[0]);
		ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
		assertEquals("arm", x.设备信息().cpu类型());
		// pages reach the same screen through xt.pm()
		assertSame(s, x.pm());
		c.xt.pm().ztl(true);
		c.xt.pm().ztl("#00000000", 1);
		View decor = a.getWindow().getDecorView();
		// After both status bar calls, the light-status-bar and layout-fullscreen flags are set
		// and the bar colour is transparent (0).
		assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
		assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
		assertEquals(0, a.getWindow().getStatusBarColor());

		x.剪切板写入("abc");
		assertEquals("abc", x.剪切板获取());

		// INTERNET starts denied under Robolectric until it is granted below.
		assertFalse(x.权限管理().权限("android.permission.INTERNET"));
		assertEquals(4, c.xt.qxgl().qqqx());
		assertEquals(60542, shadowOf(a).getLastRequestedPermission().requestCode);
		shadowOf(a).grantPermissions("android.permission.INTERNET");
		assertTrue(x.权限管理().权限("android.permission.INTERNET"));

		// The shadow vibrator records the 200 ms length, and 振动停止 clears the vibrating state.
		assertTrue(x.功能().振动(200));
		Vibrator v = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(v).isVibrating());
		assertEquals(200, shadowOf(v).getMilliseconds());
		x.功能().振动停止();
		assertFalse(shadowOf(v).isVibrating());

		// system screenshot asks for capture consent; its result comes back with requestCodes[4]
		assertTrue(x.功能().系统截屏初始化());
		// No result has been delivered to the consent request yet, so 系统截屏 gives null.
		assertEquals(i6.zenrovia.util.DeviceFacts.requestCodes[4], shadowOf(a).getNextStartedActivityForResult().requestCode);
		assertNull(x.功能().系统截屏());
	}
}
