package i6.zenrovia.image;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.AppInfo;

import java.io.File;

/**
 * Open, test and delete databases. bare = a plain name in the app's database folder, otherwise
 * an already resolved file path.
 */
final class DatabaseHelper {

	static SQLiteDatabase openDatabase(AppInfo ai, String name, boolean bare) {
		if (bare)
			return ai.context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
		File f = new File(name);
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		return SQLiteDatabase.openOrCreateDatabase(f, null);
	}

	static boolean checkDatabase(AppInfo ai, String name, boolean bare) {
		return (bare ? ai.context.getDatabasePath(name) : new File(name)).exists();
	}

	// 删除数据库文件
	static boolean deleteDatabase(AppInfo ai, String name, boolean bare) {
		if (bare)
			return ai.context.deleteDatabase(name);
		return SQLiteDatabase.deleteDatabase(new File(name));
	}
}
