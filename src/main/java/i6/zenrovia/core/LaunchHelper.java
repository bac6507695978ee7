package i6.zenrovia.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.AppInfo;
import app.ui.iPv6;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/**
 * Page loading and the Uri/launch helpers of iCv6.
 */
public final class LaunchHelper {

	/**
	 * A bare page name ("themain") is a class of the app package; a full class name stays as it
	 * is. The page is built through its (AppInfo) constructor.
	 */
	public static iPv6 loadPage(AppInfo info,String name) {
		String cn = name.indexOf('.') < 0 ? info.context.getPackageName() + "." + name : name;
		try {
			Class<?> c = Class.forName(cn, true, info.context.getClassLoader());
			return (iPv6) c.getConstructor(AppInfo.class).newInstance(info);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// A local path becomes a file Uri, anything else is parsed as it stands
	public static Uri parseUri(Context context,String url) {
		if (url.startsWith("/"))
			return getFileUri(context, new File(url));
		return Uri.parse(url);
	}

	public static Uri getFileUri(Context context,File file) {
		return Uri.fromFile(file);
	}

	public static boolean launchApp(Context context,String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null)
			return false;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}
}
