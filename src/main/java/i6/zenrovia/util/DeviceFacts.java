package i6.zenrovia.util;

import android.content.Context;

import app.ui.iCv6;
import i6.zenrovia.image.ResourceHelper;

/**
 * Device facts for 系统; the readers live in iCv6 and ResourceHelper.
 */
public final class DeviceFacts {
	// 0 权限, 1 相册选择, 2 拍照, 3 录屏, 4 系统截屏, 5 视频拍摄
	public static int[] requestCodes = {PermissionUtil.REQUEST_CODE, 1101, 1102, 1103, 1104, 1105};

	// {型号, 频率}
	public static String[] getCpuInfo() {
		return iCv6.readCpuInfo();
	}

	public static String getDeviceId(Context context) {
		return ResourceHelper.getDeviceId(context);
	}

	public static String getImei(Context context) {
		return ResourceHelper.getDeviceId(context);
	}
}
