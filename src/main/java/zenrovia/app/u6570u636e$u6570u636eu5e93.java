/*
 * Wraps one database reached through an sj$sjk handle. The constructor builds the handle and
 * copies its sjk and xj values into the public fields. The create, delete, update and exists
 * methods forward to the handle and return its boolean. The two query methods bypass the handle:
 * they wrap a Cursor taken from 数据库 and return null when the query throws.
 */
package zenrovia.app;

import android.database.sqlite.SQLiteDatabase;

import i6.zenrovia.image.QueryHelper;

public class u6570u636e$u6570u636eu5e93 {
	final u6570u636e dataAccess;
	private sj$sjk handle;
    public SQLiteDatabase 数据库;
	public boolean 新建;
	public u6570u636e$u6570u636eu5e93(u6570u636e dataAccess,String db_name) {
		this.dataAccess=dataAccess;
		handle=new sj$sjk(dataAccess,db_name);
		// Both fields are read once here and are not refreshed after 删除数据库 or 释放数据库 run.
		数据库=handle.sjk;
		新建=handle.xj;
	}
	public boolean 创建数据(Object table, Object data,Object columns){
		return handle.cjsj(table,data,columns);
	}
	public boolean 创建数据表(Object table_name, Object columns){
		return handle.cjsjb( table_name, columns);
	}
	public boolean 删除数据(Object table, Object condition){
		return handle.scsj( table, condition);
	}
	public boolean 删除数据库(){
		return handle.scsjk();
	}
	public boolean 删除数据表(Object table_name){
		return handle.scsjb( table_name);
	}
	public boolean 存在数据表(Object table_name){
		return handle.czsjb( table_name);
	}
	public boolean 更新数据(Object table_name, Object values, Object condition){
		return handle.gxsj( table_name, values, condition);
	}
	public u6570u636e$u67e5u8be2u6570u636e 查询数据(Object sql){
		try{
			return new u6570u636e$u67e5u8be2u6570u636e(dataAccess,数据库.rawQuery(sql.toString(),null));
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	public u6570u636e$u67e5u8be2u6570u636e 查询数据( Object columns,Object table, Object where){
		try{
			// where may be null and is passed on as null. A null columns or table throws on
			// toString, which the catch turns into a null result.
			return new u6570u636e$u67e5u8be2u6570u636e(dataAccess,QueryHelper.query( 数据库,  table.toString(),  columns.toString(),  where==null?null:where.toString()));
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	public boolean 释放数据库(){
		return handle.sfsjk();
	}
	
}
