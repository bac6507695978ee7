/*
 * Shows one view as a floating window through the system WindowManager and keeps a single
 * LayoutParams object, 规则, that all the other methods edit. The constructor fills in 规则 and adds
 * the view straight away. xy, 宽高, 对齐方式 and 相应事件 only change 规则, so 更新 must follow before a window
 * that is already shown picks up the change. 移除 detaches the view and 添加 attaches it again with
 * the current 规则.
 */
package zenrovia.app;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import i6.zenrovia.image.ResourceHelper;

public class u89c6u56fe$u60acu6d6eu7a97 {
	public WindowManager.LayoutParams 规则;
	private WindowManager windowManager;
	private View view;
	/**
	 * xy and 宽高 convert their values through owner.appInfo.
	 */
	final u89c6u56fe owner;

	public u89c6u56fe$u60acu6d6eu7a97(u89c6u56fe owner, WindowManager windowManager, View view, int width, int height, int x, int y) {
		this.owner = owner;
		this.windowManager = windowManager;
		this.view = view;
		规则 = new WindowManager.LayoutParams();
        // API 26 and up gets TYPE_APPLICATION_OVERLAY and API 23 or 24 gets TYPE_TOAST; anything
        // else, for example API 25 or API 22, falls through to TYPE_SYSTEM_ALERT.
        规则.type =   Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				              ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
				              : Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 &&  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
						      ? WindowManager.LayoutParams.TYPE_TOAST
						      : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

		规则.format = PixelFormat.RGBA_8888;
		// With LEFT|TOP gravity, x and y are offsets from the top-left corner, so xy(0, 0) places
		// the window in that corner.
		规则.gravity = Gravity.LEFT | Gravity.TOP;
		宽高(width, height);
		xy(x, y);

		规则.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		try {
			// If adding fails, the exception is only printed, so the object still exists even when
			// nothing is on screen.
			windowManager.addView(view, 规则);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void xy(Object x, Object y) {
		规则.x = ResourceHelper.toDimension(owner.appInfo, x);
		规则.y = ResourceHelper.toDimension(owner.appInfo, y);
	}

	public void 宽高(Object width, Object height) {
		规则.width = ResourceHelper.toDimension(owner.appInfo, width);
		规则.height = ResourceHelper.toDimension(owner.appInfo, height);
	}

	public void 对齐方式(Object gravity) {
		规则.gravity = ResourceHelper.toInt(gravity);
	}

	public void 更新() {
		try {
			windowManager.updateViewLayout(view, 规则);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void 添加() {
		try {
			windowManager.addView(view, 规则);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	// true lets the window receive touches; false makes it pass them through
	public void 相应事件(Object value) {
		// Only a Boolean true matches here; the String "true" selects pass-through, and a null
		// value throws.
		规则.flags = value.equals(true)
			                 ? (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
			                 : (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}

	public void 移除() {
		try {
			windowManager.removeView(view);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
