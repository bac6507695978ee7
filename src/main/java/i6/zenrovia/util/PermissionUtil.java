/*
 * Checks runtime permissions and asks the system only for the ones not yet granted, always under
 * one fixed request code, so the result callback can tell these requests apart.
 */
package i6.zenrovia.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Permission check and request; results come back to the page's on_requestPermissionsResult with
 * request code 60542.
 */
public final class PermissionUtil {
	public static final int REQUEST_CODE = 60542;

	public static boolean checkPermission(Activity activity, Context context, String permission) {
		// Falls back to context when activity is null, so checkPermission(null, ctx, p) still
		// works.
		return ContextCompat.checkSelfPermission(activity != null ? activity : context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	// 只请求还没授予的，返回请求的个数
	public static int requestPermissions(Activity activity, String[] permissions) {
		if (permissions == null) return 0;
		ArrayList<String> need = new ArrayList<String>();
		for (String p : permissions)
			if (!checkPermission(activity, activity, p)) need.add(p);
		// Returns 0 without showing any dialog when every permission is already held or the array
		// is empty.
		if (need.isEmpty()) return 0;
		ActivityCompat.requestPermissions(activity, need.toArray(new String[need.size()]), REQUEST_CODE);
		return need.size();
	}

	public static int requestPermissions(Activity activity, String permission) {
		return requestPermissions(activity, new String[]{permission});
	}
}
