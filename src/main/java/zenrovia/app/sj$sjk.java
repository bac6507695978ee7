/*
 * The constructor sends the "ip" command before opening, so xj records the state from before this
 * open. Every other method hands the held SQLiteDatabase and a command word to iCv6.
 */
package zenrovia.app;

import android.database.sqlite.SQLiteDatabase;

//数据库：打开时记下是否新建，表和数据的操作交给 iCv6.sql/sqlite
public class sj$sjk {
	final sj owner;
	final String name;
	public SQLiteDatabase sjk;
	public boolean xj;

	public sj$sjk(sj owner, String name) {
		this.owner = owner;
		this.name = name;
		xj = !Boolean.TRUE.equals(owner.ic().sqlite(name, "ip"));
		sjk = (SQLiteDatabase) owner.ic().sqlite(null, name);
	}

	// 插入一行：值用逗号分隔（可带引号），列名可省
	public boolean cjsj(Object table, Object data, Object columns) {
		return owner.ic().sql(sjk, table, "add", data, columns) != null;
	}

	public boolean cjsjb(Object table, Object cols) {
		return owner.ic().sql(sjk, table, "add", cols);
	}

	public boolean scsj(Object table, Object where) {
		return owner.ic().sql(sjk, table, "del", where);
	}

	public boolean scsjk() {
		// sfsjk runs first, so the open handle is handed back before the "del" command on the
		// name.
		sfsjk();
		return Boolean.TRUE.equals(owner.ic().sqlite(name, "del"));
	}

	public boolean scsjb(Object table) {
		return owner.ic().sql(sjk, table, "del");
	}

	public boolean czsjb(Object table) {
		return owner.ic().sql(sjk, table, "ip");
	}

	// 更新：set 为 "列=值,…"，where 为条件
	public boolean gxsj(Object table, Object set, Object where) {
		return owner.ic().sql(sjk, table, "up", set, where) != null;
	}

	public boolean sfsjk() {
		// Returns false only when no handle was obtained; otherwise it returns true whatever iCv6
		// did.
		if (sjk == null) return false;
		owner.ic().sqlite(sjk, "re");
		return true;
	}
}
