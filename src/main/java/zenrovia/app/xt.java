/*
 * Gives script code its system calls. Most methods forward to one iCv6 that is built from the
 * AppInfo on first use and then reused. The Screen record is measured once and cached. The
 * screen-off timeout is written directly to the system settings.
 */
package zenrovia.app;

import android.provider.Settings;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.image.ResourceHelper;

//系统的拼音基类；多数方法交给 iCv6 的同名工作
public class xt {
	AppInfo appInfo;
	private iCv6 c;
	private Screen screen;

	public xt(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	iCv6 ic() {
		// Built only on first call, so each later call shares this one instance and its state.
		if (c == null) c = new iCv6(appInfo);
		return c;
	}

	// 屏幕：首次取用时量一次宽高与两条栏的高度（像素）
	public Screen pm() {
		if (screen == null) {
			screen = new Screen(this);
			screen.宽 = ic().swh("pxw");
			screen.高 = ic().swh("pxhh");
			screen.状态栏 = ic().swh("pxztl");
			screen.虚拟按键 = ic().swh("pxbvk");
		}
		return screen;
	}

	// 权限管理，每次新建
	public PermissionManager qxgl() {
		return new PermissionManager(this);
	}

	public void jqbxr(Object text) {
		ic().sxb(text);
	}

	public String jqbhq() {
		return ic().shb();
	}

	public void xzyy(Object pkg) {
		ic().uninapp(pkg);
	}

	public void fsdx(Object phone, Object text) {
		ic().usms(phone, text);
	}

	public void dkyy(Object pkg) {
		ic().uapp(pkg);
	}

	public void dkyy(Object pkg, Object cls) {
		ic().uapp(pkg, cls);
	}

	public void bddh(Object phone) {
		ic().ucall(phone);
	}

	public String sj(Object t) {
		return ic().time(t);
	}

	// 休眠时长：设置系统的屏幕休眠（关屏）等待秒数
	public void sbxm(Object seconds) {
		try {
			// Seconds become milliseconds before the write, for example 30 becomes 30000. Any
			// exception, such as the SecurityException thrown without permission to write
			// settings, is printed and not rethrown.
			Settings.System.putInt(appInfo.context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, (int) (ResourceHelper.toLong(seconds) * 1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ycxnjp() {
		ic().endkeyboard();
	}
}
