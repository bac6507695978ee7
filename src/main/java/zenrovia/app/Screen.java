/*
 * Holds screen width, height, status bar and virtual key values, all -1 until assigned elsewhere.
 * Brightness, status bar and virtual key changes go to ScreenSettings with the helper's activity;
 * orientation goes through device.ic(). ztl aliases 状态栏.
 */
package zenrovia.app;

import i6.zenrovia.image.ScreenSettings;

public class Screen {
	public int 宽;
	public int 高;
	public int 状态栏;
	public int 虚拟按键;
	final xt device;
	public Screen(xt device) {
		this.device = device;
		宽 = -1;
		高 = -1;
		状态栏 = -1;
		虚拟按键 = -1;

	}

	public void 亮度(Object brightness) {
		ScreenSettings.setBrightness(device.appInfo.activity, brightness);
	}

	public void 横竖屏(Object orientation) {
		device.ic().ushsp(orientation);
	}

	public void 状态栏(Object cmd) {
		ScreenSettings.setStatusBar(device.appInfo.activity, cmd);
	}

	public void 状态栏(Object cmd,Object color) {
		ScreenSettings.setStatusBar(device.appInfo.activity, cmd, color);
	}

	public void 虚拟按键(Object cmd) {
		ScreenSettings.setVirtualKeys(device.appInfo.activity, cmd);
	}

	public void ztl(Object cmd) {
		状态栏(cmd);
	}

	public void ztl(Object cmd,Object color) {
		状态栏(cmd, color);
	}

}
