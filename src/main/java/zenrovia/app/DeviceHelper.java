package zenrovia.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ui.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin facade over xt; the Chinese-named methods forward to xt's members, and the sub-objects
 * below are created lazily and cached per helper.
 */
public class DeviceHelper extends xt {
	AppInfo appInfo = null;
	private DeviceInfo deviceInfo = null;
	private Features features = null;

	public DeviceHelper(AppInfo appInfo) {
		super(appInfo);
		this.appInfo = appInfo;
	}

	/**
	 * 写入剪贴板内容
	 * @param text 指定内容
	 */
	public void 剪切板写入(Object text) {
		super.jqbxr(text);
	}

	/**
	 * 获取剪贴板内容
	 * @return 剪贴板的内容
	 */
	public String 剪切板获取() {
		return super.jqbhq();
	}

	/**
	 * 高级功能入口
	 * @return 使用设备的高级功能
	 */
	public Features 功能() {
		// Lazily built once and reused, so every caller of this helper shares one Features and
		// therefore one FeatureHelper.
		if (features == null) {
			features = new Features(this);
		}
		return features;
	}

	/**
	 * 卸载已安装的应用程序
	 * @param packageName 软件包名
	 */
	public void 卸载应用(Object packageName) {
		super.xzyy(packageName);
	}

	/**
	 * 发送短信
	 * @param phone 目标号码
	 * @param text 发送内容
	 */
	public void 发送短信(Object phone, Object text) {
		super.fsdx(phone, text);
	}


	/**
	 * 屏幕相关操作
	 * @return 设备屏幕
	 */
	public Screen 屏幕() {
		// Measurement runs only on first access; later screen changes are not re-read into the
		// cached Screen.
		return super.pm();
	}

	/**
	 * 获取已安装的应用程序列表
	 * @param dont_ignore_system_package 是否同时获取系统程序
	 * @return 手机已安装的应用程序列表，每个应用程序的属性分别是 应用程序PackageName、图标、应用程序名称、版本名称、版本号、PackageInfo对象
	 */
	public AppItem[] 应用列表(boolean dont_ignore_system_package) {
		ArrayList<AppItem> list = new ArrayList<AppItem>();
		// Flags 0 asks for no extra PackageInfo fields; only name, versions and applicationInfo
		// are read below.
		List<PackageInfo> packages = appInfo.context.getPackageManager().getInstalledPackages(0);
		PackageManager packageManager = appInfo.context.getPackageManager();
		for (PackageInfo info : packages) {
			AppItem item;
			if (dont_ignore_system_package) {
				item = new AppItem(this);
			}
			else {
				// System packages are skipped only when the caller asked to ignore them; otherwise
				// every installed package is listed.
				if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
					continue;
				}
				item = new AppItem(this);
			}
			item.包名 = info.packageName;
			item.图标 = info.applicationInfo.loadIcon(packageManager);
			item.标题 = info.applicationInfo.loadLabel(packageManager).toString();
			item.版本 = info.versionName;
			// versionCode is an int here; it is copied as-is into the item.
			item.版本号 = info.versionCode;
			item.包信息 = info;
			list.add(item);
		}
		// An empty device list yields a zero-length array, never null.
		return list.toArray(new AppItem[list.size()]);
	}

	/**
	 * 打开已安装的应用程序
	 * @param packageName 软件包名
	 */
	public void 打开应用(Object packageName) {
		super.dkyy(packageName);
	}
	/**
	 * 打开已安装的应用程序
	 * @param packageName 软件包名
	 * @param className 类名
	 */
	public void 打开应用(Object packageName, Object className) {
		super.dkyy(packageName, className);
	}

	/**
	 * 拨打电话
	 * @param phone 目标号码
	 */
	public void 拨打电话(Object phone) {
		super.bddh(phone);
	}

	/**
	 * 获取时间
	 * @param elapsedRealtime 时间值
	 * @return 时间文本
	 */
	public String 时间(Object elapsedRealtime) {
		return super.sj(elapsedRealtime);
	}

	/**
	 * 获取权限管理手段，授予和判断权限等
	 * @return 权限管理对象
	 */
	public PermissionManager 权限管理() {
		// Unlike the other accessors this is not cached; each call returns a new manager.
		return new PermissionManager(this);
	}

	/**
	 * 进入睡眠
	 * @param seconds 睡眠时长
	 */
	public void 设备休眠(Object seconds) {
		super.sbxm(seconds);
	}

	/**
	 * 获取设备信息，如系统版本，IMEI等
	 * @return 设备信息
	 */
	public DeviceInfo 设备信息() {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(this);
		}
		return deviceInfo;
	}

	/**
	 * 隐藏键盘
	 */
	public void 隐藏虚拟键盘() {
		super.ycxnjp();
	}
}
