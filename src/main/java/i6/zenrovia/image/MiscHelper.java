package i6.zenrovia.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipOutputStream;

/**
 * Status bar, floating window, torch, APK install and zip helpers of iCv6.
 */
public final class MiscHelper {

	/**
	 * Colours the status bar. isChange draws it over the content (translucent layout) and gives
	 * it dark icons.
	 */
	public static void applyStatusBar(AppInfo ai,int color,boolean isChange,View content) {
		Window w = ai.activity.getWindow();
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.setStatusBarColor(color);
		int ui = w.getDecorView().getSystemUiVisibility();
		if (isChange)
			ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		w.getDecorView().setSystemUiVisibility(ui);
	}

	// As applyStatusBar, then moves the content down by offset px
	public static void applyStatusBarOffset(AppInfo ai,int color,boolean isChange,View content,int offset) {
		applyStatusBar(ai, color, isChange, content);
		if (content != null && offset != 0)
			content.setPadding(content.getPaddingLeft(), content.getPaddingTop() + offset, content.getPaddingRight(), content.getPaddingBottom());
	}

	// flags 1 also clears the task above the installer
	public static void installApk(Activity activity,String path,int flags) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (flags == 1)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	// Same choice as 视图.悬浮窗
	public static int overlayType() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
				: Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				? WindowManager.LayoutParams.TYPE_TOAST
				: WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
	}

	// Switches the torch of the first camera; returns the CameraManager, or null on failure
	public static Object setTorch(Context context,boolean on) {
		try {
			CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
			cm.setTorchMode(cm.getCameraIdList()[0], on);
			return cm;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// The 0 defaults are those of iCv6.uxf(view,...): wrap size, overlayType, not focusable and not
	// touch modal, translucent
	public static void showFloatingView(Context context,View view,int x,int y,int w,int h,int type,int gravity,int flags,int format) {
		WindowManager.LayoutParams l = new WindowManager.LayoutParams();
		l.x = x;
		l.y = y;
		l.width = w == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : w;
		l.height = h == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : h;
		l.type = type == 0 ? overlayType() : type;
		l.gravity = gravity;
		l.flags = flags == 0 ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL : flags == 1 ? WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL : flags;
		l.format = format == 0 ? PixelFormat.TRANSLUCENT : format;
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, l);
	}

	/**
	 * Zips the files or directories in urls (an array or a '|' list) into the zip at path; each
	 * goes in under its own name.
	 */
	public static void zip(AppInfo ai,Object type,Object path,Object urls,Object format,Object tz) {
		Object[] items = ResourceHelper.toArray(urls);
		if (items == null)
			items = StringSplitter.split(String.valueOf(urls), '|');
		String out = ResourceLoader.resolvePath(ai, String.valueOf(path));
		ResourceKeyResolver.ensureDirectory(out, false);
		try {
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out));
			for (Object o : items) {
				File f = new File(ResourceLoader.resolvePath(ai, String.valueOf(o)));
				ZipUtils.addToZip(f.getParent() + "/", f.getName(), zos);
			}
			zos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
