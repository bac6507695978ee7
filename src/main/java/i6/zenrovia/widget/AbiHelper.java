/*
 * Reduces the device's primary ABI to a family: arm64-v8a gives arm, x86_64 gives x86, and
 * anything else is returned unchanged.
 */
package i6.zenrovia.widget;

import android.os.Build;

/**
 * Native-library ABI choice for ResourceLoader.loadNativeLibrary.
 */
public final class AbiHelper {

	// "arm"、"x86"，其他架构原样
	public static String getCpuAbi() {
		String str = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0];
		return str.startsWith("arm") ? "arm" : str.startsWith("x86") ? "x86" : str;
	}
}
