package com.talvilor.cn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import app.ui.iActivity;
import com.talvilor.stub.AppServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the program in its host, Robolectric, against the server's replacement
 * (stubs/server), as a device would: the launcher activity without extras, the main looper running
 * while the pages' threads work, each activity the app starts, each it finishes dropped. Writes a PNG
 * of every screen it reaches to target/screens and prints its page name and file. Stops when nothing
 * has changed for launcher.quiet seconds (10) or after launcher.seconds (120).
 * Run: mvn test -Dtest=Launcher [-Dlauncher.seconds=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void run() throws Exception {
		// This is not a JobTestBase, so it starts the server and sets talvilor.api itself.
		System.setProperty("talvilor.api", AppServer.start(0));
		// Both limits are read in seconds and used in ms: the defaults give 120000 and 10000.
		long limit = Long.getLong("launcher.seconds", 120) * 1000, quiet = Long.getLong("launcher.quiet", 10) * 1000;
		File dir = new File("target/screens");
		dir.mkdirs();
		// The native graphics' JNI class cache is filled on the first decode of a file: do that on this
		// thread, as the pages' loader threads can't.
		File png = File.createTempFile("launcher", ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		BitmapFactory.decodeFile(png.getPath());
		png.delete();
		// The top of the stack is the shown activity; each start pushes, and each finish is
		// removed below.
		ArrayDeque<ActivityController<iActivity>> stack = new ArrayDeque<>();
		stack.push(Robolectric.buildActivity(iActivity.class).setup());
		long start = System.currentTimeMillis(), changed = start;
		int last = 0, n = 0;
		while (!stack.isEmpty() && System.currentTimeMillis() - start < limit && System.currentTimeMillis() - changed < quiet) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
			// All the starts queued since the last round are taken; an activity can start several
			// at once.
			for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
				if (i.getComponent() != null && iActivity.class.getName().equals(i.getComponent().getClassName())) {
					// The covered activity is paused and stopped, as a device does.
					stack.peek().pause().stop();
					stack.push(Robolectric.buildActivity(iActivity.class, i).setup());
				} else {
					System.out.println("outside the app: " + i);
				}
			}
			boolean top = false;
			// The iterator allows removal anywhere in the stack, since activities under the top
			// may finish too.
			for (Iterator<ActivityController<iActivity>> it = stack.iterator(); it.hasNext(); ) {
				ActivityController<iActivity> c = it.next();
				if (c.get().isFinishing()) {
					// The new top needs restart and resume only when the finished one was on top.
					top |= c == stack.peek();
					c.pause().stop().destroy();
					it.remove();
				}
			}
			if (stack.isEmpty()) break;
			if (top) stack.peek().restart().resume();
			Activity a = stack.peek().get();
			View root = a.getWindow().getDecorView();
			// The width is 0 until the first layout. Skipping here does not reset changed.
			if (root.getWidth() == 0) continue;
			Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			root.draw(canvas);
			// A dialog has its own window, outside the decor view, so it is drawn on top and
			// centred. A 1080 px bitmap with a 900 px dialog shifts it by 90 px.
			Dialog d = ShadowDialog.getLatestDialog();
			if (d != null && d.isShowing() && d.getOwnerActivity() == a) {
				View dv = d.getWindow().getDecorView();
				canvas.save();
				canvas.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
				dv.draw(canvas);
				canvas.restore();
			}
			int[] px = new int[b.getWidth() * b.getHeight()];
			b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
			// An equal hash counts as the same screen and writes no file; a collision would skip a
			// screen.
			int hash = Arrays.hashCode(px);
			if (hash == last) continue;
			last = hash;
			// changed moves only on a new screen, so the quiet time counts from the last change.
			changed = System.currentTimeMillis();
			String page = a.getIntent().getStringExtra("CLASS");
			// %02d keeps the files in order when listed by name, up to 99 screens.
			File f = new File(dir, String.format("%02d-%s.png", ++n, page == null ? "mian" : page));
			try (FileOutputStream out = new FileOutputStream(f)) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println((page == null ? "mian" : page) + " " + f);
		}
		AppServer.stop();
	}
}
