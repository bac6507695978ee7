/*
 * Holds one installed package's name, label, icon, version name, version code and PackageInfo; the
 * constructor only stores the helper, and DeviceHelper's 应用列表 fills the public fields.
 */
package zenrovia.app;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * 存储有关于一个程序的信息的类
 */
public class AppItem {
	/**
	 * 此程序的包名
	 */
	public String 包名;
	/**
	 * 此程序的标题
	 */
	public String 标题;
	/**
	 * 此程序的图标
	 */
	public Drawable 图标;
	/**
	 * 此程序的版本
	 */
	public String 版本;
	/**
	 * 版本号
	 */
	public int 版本号;
	/**
	 * 此程序的包信息
	 */
	public PackageInfo 包信息;
	final DeviceHelper device;
	public AppItem(DeviceHelper device) {
		this.device = device;

	}
}
