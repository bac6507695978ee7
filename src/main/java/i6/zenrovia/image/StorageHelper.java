package i6.zenrovia.image;

import android.content.Context;

public final class StorageHelper {
	// The app's own data directory
	public static String getDataPath(Context context) {
		return context.getApplicationInfo().dataDir;
	}
}
