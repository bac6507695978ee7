/*
 * Checks and requests runtime permissions through PermissionUtil, using the activity and context
 * from the given xt's AppInfo. A null permission returns false or 0 without calling
 * PermissionUtil. The no-argument request reads the permissions this app's package declares from
 * PackageManager.
 */
package zenrovia.app;

import android.content.pm.PackageManager;

import i6.zenrovia.util.PermissionUtil;
import i6.zenrovia.image.ResourceHelper;

/**
 * 权限管理类
 *
 */
public class PermissionManager {
	final xt device;
	public PermissionManager(xt device) {
		this.device = device;

	}

	/**
	 * 判断是否被授予权限
	 * @param permission  权限
	 * @return 是否被授予
	 */
	public boolean 权限(Object permission) {
		if(permission == null)
			return false;
		return PermissionUtil.checkPermission(device.appInfo.activity, device.appInfo.context, permission.toString());
	}

	/**
	 * 请求已声明的权限
	 * @return 请求结果
	 */
	public int 请求权限() {
		PackageManager pm = device.appInfo.activity.getPackageManager();
		String[] permissions = null;
		try {
			// Any exception from the lookup or the request is printed, and the method then returns
			// 0.
			permissions = pm.getPackageInfo(device.appInfo.activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			return PermissionUtil.requestPermissions(device.appInfo.activity, permissions);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public int qqqx() {
		return 请求权限();
	}

	/**
	 * 请求指定的权限
	 * @param permission 权限名称或数组
	 * @return 请求结果
	 */
	public int 请求权限(Object permission) {
		if(permission == null)
			return 0;
		// An array is converted with toStringArray and requested as one batch; anything else is
		// requested as a single name through toString.
		if (permission.getClass().isArray()) {
			return PermissionUtil.requestPermissions(device.appInfo.activity, ResourceHelper.toStringArray(permission));
		}
		else {
			return PermissionUtil.requestPermissions(device.appInfo.activity, permission.toString());
		}
	}

}
