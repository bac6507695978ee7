/*
 * Wraps a Cursor so that each navigation or read call forwards to it. Any exception, including one
 * from a null cursor, becomes false, null or -1 instead of a throw. -1 from the count and position
 * methods marks failure rather than a real value, because Cursor counts and positions after a move
 * are not negative.
 */
package zenrovia.app;

import android.database.Cursor;

import i6.zenrovia.image.ResourceHelper;

public class u6570u636e$u67e5u8be2u6570u636e {
	final u6570u636e dataAccess;
	public Cursor 光标=null;
	public u6570u636e$u67e5u8be2u6570u636e(u6570u636e dataAccess,Cursor cursor) {
		this.dataAccess=dataAccess;
		this.光标=cursor;
	}
	public boolean 上一行(){
		try{
			return 光标.moveToPrevious();
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	
	public boolean 下一行(){
		try{
			return 光标.moveToNext();
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	public boolean 指定位置(Object position){
		try{
			return 光标.moveToPosition(ResourceHelper.toInt(position));
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * columnIndex is a zero-based Cursor column index, so 0 reads the first selected column of the
	 * current row.
	 */
	public String 数据(Object columnIndex){
		try{
			return 光标.getString(ResourceHelper.toInt(columnIndex));
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	public boolean 最后一行(){
		try{
			return 光标.moveToLast();
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	public int 查询列数(){
		try{
			return 光标.getColumnCount();
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1;
	}
	public int 查询行数(){
		try{
			return 光标.getCount();
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1;
	}
	
	public boolean 第一行(){
		try{
			return 光标.moveToFirst();
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	public int 获取位置(){
		try{
			return 光标.getPosition();
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1;
	}
	/**
	 * The null check makes this a no-op for a wrapper built around a null cursor. The field is not
	 * cleared, so later calls still reach the closed cursor.
	 */
	public void 释放(){
		if(光标!=null){
			光标.close();
		}
	}
}
