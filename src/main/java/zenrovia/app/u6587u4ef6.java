/*
 * Extends wj and gives each wj file operation a second name. Every argument is forwarded unchanged
 * and the result returned as is, with no extra state or checks. Overloads differ only by trailing
 * selectType, charset or password arguments, passed through in the same order. Reads return
 * String, byte[], File or long. Writes, copies, moves and the existence check return boolean.
 * Delete, compress, extract and type queries return int.
 */
package zenrovia.app;

import app.ui.AppInfo;

import java.io.File;

public class u6587u4ef6 extends wj {

	public u6587u4ef6(AppInfo appInfo) {
		super(appInfo);
	}
	public boolean 写入字节数组(Object path,Object data){
		return super.xrzjsz(path,data);
	}
	public boolean 写入文本(Object path, Object data){
		return super.xrwb(path, data);
	}
	public boolean 写入文本(Object path, Object data, Object charset){
		return super.xrwb( path,  data,  charset);
	}
	public String[] 列表(Object path){
		return super.lb(path);
	}
	public String[] 列表(Object path, Object selectType){
		return super.lb( path,  selectType);
	}
	/**
	 * Returns wj's int result unchanged. Unlike the write, copy and move methods, it is not a
	 * boolean.
	 */
	public int 删除(Object path){
		return super.sc(path);
	}
	public int 删除(Object path, Object selectType){
		return super.sc( path,  selectType);
	}
	public int 压缩(Object source_path, Object target_path){
		return super.ys( source_path, target_path);
	}
	public boolean 复制(Object source_path, Object target_path){
		return super.fz( source_path, target_path);
	}
	public boolean 复制(Object source_path, Object target_path, Object selectType){
		return super.fz( source_path, target_path,  selectType);
	}
	public long 大小(Object path){
		return super.dx( path);
	}
	public byte[] 字节数组(Object path){
		return super.zjsz(path);
	}
	public boolean 存在(Object path){
		return super.cz( path);
	}
	/**
	 * Returns nothing, so a failed open cannot be seen by the caller from this method.
	 */
	public void 打开(Object path){
		super.dk(path);
	}
	public File 文件(Object path){
		return super.wj(path);
	}
	public File[] 查找文件(Object path, Object selectType){
		return super.czwj( path, selectType);
	}
	public int 类型(Object path){
		return super.lx( path);
	}
	public String 获取目录(Object path){
		return super.hqml(path);
	}
	public int 解压(Object source_path, Object target_path){
		return super.jy( source_path, target_path);
	}
	public int 解压(Object source_path, Object target_path, Object password){
		return super.jy( source_path, target_path,  password);
	}
	/**
	 * The most specific extract overload adds charset after password. The order must match wj.jy,
	 * because all four arguments are plain Objects and a swap would still compile.
	 */
	public int 解压(Object source_path, Object target_path, Object password, Object charset){
		return super.jy( source_path, target_path,  password,  charset);
	}
	public String 读取文本(Object path){
		return super.dqwb( path);
	}
	public String 读取文本(Object path, Object charset){
		return super.dqwb( path, charset);
	}
	public boolean 转移(Object source_path, Object target_path){
		return super.zy( source_path, target_path);
	}
	public boolean 转移(Object source_path, Object target_path, Object selectType){
		return super.zy( source_path, target_path, selectType);
	}
}
