package i6.zenrovia.image;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * SqlHelper.select with the table first.
 */
public final class QueryHelper {

	public static Cursor query(SQLiteDatabase db, String table, String columns, String where) {
		return (Cursor) SqlHelper.select(db, columns, table, where);
	}
}
