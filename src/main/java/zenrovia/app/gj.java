/*
 * Tool facade that forwards most work to one lazily created iCv6 bound to the same AppInfo. Two
 * nested helpers keep a back-reference to their owner and borrow its iCv6: txcl wraps a bitmap and
 * its source file, and mtbf wraps a MediaPlayer and sends it short command strings. Notifications,
 * the delayed tz and image saving are done here directly with platform APIs.
 */
package zenrovia.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ui.AppInfo;
import app.ui.iActivity;
import app.ui.iCv6;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.view.ViewBinder;

import java.io.File;
import java.io.FileOutputStream;

//工具的拼音基类；界面、线程与提示交给 iCv6 的同名工作
public class gj {
	AppInfo appInfo;
	private iCv6 c;

	public gj(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	iCv6 ic() {
		// Created on first use and then reused, including by the nested helpers through their
		// owner field.
		if (c == null) c = new iCv6(appInfo);
		return c;
	}

	//图像处理：各变换返回新图，tx 只由 gxtx 更换
	public static class txcl {
		final gj owner;
		public Bitmap tx;
		String file;

		public txcl(gj owner, Bitmap tx, String file) {
			this.owner = owner;
			this.tx = tx;
			this.file = file;
		}

		// 存回原文件
		public boolean bc() {
			// Without a remembered source file there is nothing to overwrite, so it returns false;
			// otherwise it saves at quality 100 with the format taken from the extension.
			return file != null && save(file, null, 100);
		}

		public boolean bc(Object p) {
			return bc(p, null, 100);
		}

		public boolean bc(Object p, Object format) {
			return bc(p, format, 100);
		}

		public boolean bc(Object p, Object format, Object quality) {
			return save(ResourceLoader.resolvePath(owner.appInfo, String.valueOf(p)), format, ResourceHelper.toInt(quality));
		}

		// 格式 png/jpg/webp，不给时按扩展名
		boolean save(String p, Object format, int quality) {
			// Without an explicit format, the text after the last dot is used, e.g. photo.PNG
			// gives png; a name containing neither png nor webp falls to JPEG.
			String f = String.valueOf(format != null ? format : p.substring(p.lastIndexOf('.') + 1)).toLowerCase();
			Bitmap.CompressFormat cf = f.contains("png") ? Bitmap.CompressFormat.PNG : f.contains("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
			try {
				File out = new File(p);
				if (out.getParentFile() != null) out.getParentFile().mkdirs();
				FileOutputStream os = new FileOutputStream(out);
				boolean ok = tx.compress(cf, quality, os);
				os.close();
				return ok;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		// 方向 "x"/0 水平，"y"/1 垂直
		public Bitmap fz(Object d) {
			String m = String.valueOf(d);
			// Numeric directions map to letters, so 0 and 1 behave like x and y; other values pass
			// through unchanged.
			return owner.ic().tfz(tx, m.equals("0") ? "x" : m.equals("1") ? "y" : m);
		}

		public Bitmap xz(Object deg) {
			return owner.ic().tzz(tx, deg);
		}

		public Bitmap sf(Object scale) {
			return owner.ic().tsf(tx, scale);
		}

		public Bitmap sf(Object w, Object h) {
			return owner.ic().tsf(tx, w, h);
		}

		public Bitmap cj(Object x, Object y, Object w, Object h) {
			return owner.ic().sbp(tx, x, y, w, h);
		}

		public void gxtx(Object img) {
			// A non-Bitmap value is converted through ViewBinder with this tool's AppInfo.
			tx = img instanceof Bitmap ? (Bitmap) img : ViewBinder.toBitmap(owner.appInfo, img);
		}
	}

	//媒体播放器，命令交给 iCv6.bfms
	public static class mtbf {
		final gj owner;
		public MediaPlayer mp;

		public mtbf(gj owner, MediaPlayer mp, MediaPlayer.OnCompletionListener l) {
			this.owner = owner;
			this.mp = mp;
			if (l != null) mp.setOnCompletionListener(l);
		}

		public void tz() {
			owner.ic().bfms(mp, "sp");
		}

		public void ks() {
			owner.ic().bfms(mp, "st");
		}

		public void zt() {
			owner.ic().bfms(mp, "pe");
		}

		public void sf() {
			owner.ic().bfms(mp, "re");
		}

		// 播完自动释放
		public void zdsf() {
			// Replaces any listener given to the constructor, since a player holds a single
			// completion listener.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer m) {
					m.release();
				}
			});
		}

		// 重播：回到开头再播
		public void cb() {
			mp.seekTo(0);
			ks();
		}

		public int mtsc() {
			return (Integer) owner.ic().bfms(mp, "dn");
		}

		public int bfwz() {
			return (Integer) owner.ic().bfms(mp, "cn");
		}

		// 1 正在播放，0 没有
		public int bfzt() {
			// Only Boolean.TRUE counts as playing; null or any other result gives 0.
			return Boolean.TRUE.equals(owner.ic().bfms(mp, "ip")) ? 1 : 0;
		}

		public void xhbf(Object loop) {
			owner.ic().bfms(mp, "sl", loop);
		}

		public void zdbfwz(Object ms) {
			owner.ic().bfms(mp, "seekto", ms);
		}

		public void bfyl(Object l, Object r) {
			owner.ic().bfms(mp, "volume", l, r);
		}
	}

	public void gb() {
		ic().end();
	}

	// 通知：点击打开 类名 页面，附加数据放在 extra "data"
	public void ftz(Object title, Object text, Object cls, Object data, Object id, Object icon, Object sound, Object vibrate) {
		Context ctx = appInfo.context;
		NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Channels exist from Android O on; re-creating an existing id does not add a second
			// channel, so each call can do it.
			nm.createNotificationChannel(new NotificationChannel("ftz", "ftz", NotificationManager.IMPORTANCE_DEFAULT));
			b = new Notification.Builder(ctx, "ftz");
		} else {
			b = new Notification.Builder(ctx);
		}
		b.setContentTitle(String.valueOf(title)).setContentText(String.valueOf(text)).setAutoCancel(true);
		// Only a Number icon is used as a resource id; anything else falls back to the
		// application's own icon.
		b.setSmallIcon(icon instanceof Number ? ((Number) icon).intValue() : ctx.getApplicationInfo().icon);
		if (cls != null) {
			String n = cls instanceof Class ? ((Class) cls).getName() : String.valueOf(cls);
			Intent it = new Intent(ctx, iActivity.class);
			it.putExtra("PPN", appInfo.ppn);
			it.putExtra("PDIR", appInfo.pDir);
			// A class name ending in .iyu has that suffix stripped, e.g. main.iyu becomes main.
			it.putExtra("CLASS", n.endsWith(".iyu") ? n.substring(0, n.length() - 4) : n);
			if (data != null) it.putExtra("data", String.valueOf(data));
			// Request code 0 with FLAG_UPDATE_CURRENT means each call rewrites the extras of one
			// shared pending intent, so older notifications open with the newest data.
			b.setContentIntent(PendingIntent.getActivity(ctx, 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		if (sound != null) b.setSound(Uri.fromFile(new File(ResourceLoader.resolvePath(appInfo, String.valueOf(sound)))));
		if (Boolean.TRUE.equals(vibrate)) b.setDefaults(Notification.DEFAULT_VIBRATE);
		// A null id uses 0, so notifications without an id replace each other.
		nm.notify(id == null ? 0 : ResourceHelper.toInt(id), b.build());
	}

	public void ts(Object text) {
		ic().tw(text);
	}

	public void ts(Object text, Object duration) {
		ic().tw(text, duration);
	}

	public void zt(Object ms) {
		ic().stop(ms);
	}

	public void jmxc(Runnable r) {
		ic().ufnsui(r);
	}

	public Thread xc(Thread t) {
		return ic().t(t);
	}

	public void tz(Object cls) {
		ic().uigo(cls);
	}

	/**
	 * The current page ends only when close is Boolean.TRUE, and only after uigo has been called.
	 */
	public void tz(Object cls, Object close) {
		ic().uigo(cls);
		if (Boolean.TRUE.equals(close)) ic().end();
	}

	// 延时（毫秒）后跳转
	public void tz(final Object cls, Object delay, final Object close) {
		// Posted to the main looper, so the switch runs on the UI thread even when called from a
		// worker; delay is in milliseconds.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				tz(cls, close);
			}
		}, ResourceHelper.toLong(delay));
	}

	public void xszm() {
		ic().ends();
	}

	public void sc(Object text) {
		ic().syso(text);
	}
}
