package zenrovia.app;

import android.os.Build;

import i6.zenrovia.util.DeviceFacts;

/**
 * 设备信息
 *
 */
public class DeviceInfo {
	final DeviceHelper device;
	/**
	 * sdk版本
	 */
	public int sdk;
	/**
	 * 系统版本，如4.1.2
	 */
	public String 版本;
	/**
	 * 品牌
	 */
	public String 品牌;
	/**
	 * 型号
	 */
	public String 型号;
	private String[] cpuInfo;

	public DeviceInfo(DeviceHelper device) {
		this.device = device;
		sdk = Build.VERSION.SDK_INT;
		版本 = Build.VERSION.RELEASE;
		品牌 = Build.BRAND;
		型号 = Build.MODEL;
		// CPU details are read once here and cached for the life of this object.
		cpuInfo = DeviceFacts.getCpuInfo();
	}

	/**
	 * 获取cpu类型
	 * @return arm,x86
	 */
	public String cpu类型() {
		String abi = null;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			abi = Build.CPU_ABI;
		} else {
			// On Lollipop and later the first supported ABI is read, which a 64-bit-only device
			// also lists.
			abi = Build.SUPPORTED_ABIS[0];
		}
		// Only the arm and x86 families are reported; for example "arm64-v8a" gives "arm" and
		// "mips" gives null.
		if (abi.startsWith("arm")) {
			abi = "arm";
		} else if (abi.startsWith("x86")) {
			abi = "x86";
		} else {
			abi = null;
		}
		return abi;
	}

	/**
	 * 获取cpu详细型号
	 * @return cpu型号
	 */
	public String cpu型号() {
		// Index 0 holds the model and index 1 the frequency, as returned by getCpuInfo.
		return cpuInfo[0];
	}

	/**
	 * 获取cpu主频
	 * @return cpu频率
	 */
	public String cpu频率() {
		return cpuInfo[1];
	}

	/**
	 * 获取设备号
	 * @return 设备号
	 */
	public String id() {
		return DeviceFacts.getDeviceId(device.appInfo.context);
	}

	/**
	 * 获取 IMEI 串号
	 * @return 串号
	 */
	public String imei() {
		return DeviceFacts.getImei(device.appInfo.context);
	}

	/**
	 * 获取 IMSI 串号
	 * @return 串号
	 */
	public String imsi() {
		return device.ic().simsi();
	}

}
