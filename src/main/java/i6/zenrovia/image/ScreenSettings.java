package i6.zenrovia.image;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings for 系统.屏幕: brightness, status bar and navigation keys.
 */
public final class ScreenSettings {

	// 0–255 的整数，或 0–1 的小数；负数恢复跟随系统
	public static void setBrightness(Activity activity, Object value) {
		float v = ResourceHelper.toFloat(value);
		if (v > 1) v = v / 255f;
		Window w = activity.getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.screenBrightness = v < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : v;
		w.setAttributes(lp);
	}

	// true：内容铺到状态栏下（沉浸）；false：恢复
	public static void setStatusBar(Activity activity, Object cmd) {
		View d = activity.getWindow().getDecorView();
		int f = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		if (Boolean.parseBoolean(String.valueOf(cmd))) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			d.setSystemUiVisibility(d.getSystemUiVisibility() | f);
		} else {
			d.setSystemUiVisibility(d.getSystemUiVisibility() & ~f);
		}
	}

	// 状态栏颜色；mode 1 深色图标（浅色状态栏），0 浅色图标
	public static void setStatusBar(Activity activity, Object color, Object mode) {
		Window w = activity.getWindow();
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(ResourceHelper.toColor(color));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View d = w.getDecorView();
			int v = d.getSystemUiVisibility();
			d.setSystemUiVisibility(ResourceHelper.toInt(mode) == 1 ? v | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : v & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	// true 显示导航键，false 隐藏（上滑暂时出现）
	public static void setVirtualKeys(Activity activity, Object cmd) {
		View d = activity.getWindow().getDecorView();
		int f = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		d.setSystemUiVisibility(Boolean.parseBoolean(String.valueOf(cmd)) ? d.getSystemUiVisibility() & ~f : d.getSystemUiVisibility() | f);
	}
}
