package zenrovia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;

import i6.zenrovia.util.FeatureHelper;
import i6.zenrovia.util.ScreenshotResult;
import i6.zenrovia.util.DeviceFacts;
import i6.zenrovia.image.ResourceLoader;

/**
 * 设备自带的一些功能
 */
public class Features {
	final DeviceHelper device;
	private FeatureHelper helper;
	public Features(DeviceHelper device) {
		this.device = device;
		helper = new FeatureHelper(device.appInfo);
	}
	/**
	 * 打开传感器
	 * @param type 传感器类型
	 * @param delay 采样频率
	 * @param sensorEventListener 传感器监听器
	 * @return 是否启动成功
	 */
	public boolean 传感器(Object type, Object delay, SensorEventListener sensorEventListener) {
		return helper.cgq(type, delay, sensorEventListener);
	}
	/**
	 * 释放传感器使用权力
	 */
	public void 传感器释放() {
		helper.cgqsf();
	}
	/**
	 * 录制屏幕
	 * @param filePath 保存路径
	 * @param area 录制区域
	 * @param advance 可选的程序化操作
	 * @param advance2 可选的程序化操作
	 * @param onFinish 执行完毕回调的方法
	 */
	public void 录屏幕(Object filePath, Object area, Object advance, Object advance2, Object onFinish) {
		helper.lpm(filePath, area, advance, advance2, onFinish);
	}
	/**
	 * 停止录制屏幕
	 */
	public void 录屏幕停止() {
		helper.lpmtz();
	}
	/**
	 * 获取录屏结果
	 * @param requestCode 请求码
	 * @param resultCode 返回码
	 * @param data 返回数据
	 * @return 录屏结果
	 */
	public boolean 录屏幕回调(int requestCode, int resultCode, Intent data) {
		return helper.lpmhd(requestCode, resultCode, data);
	}
	/**
	 * 开始录屏
	 */
	public void 录屏幕开始() {
		helper.lpmks();
	}
	/**
	 * 释放录屏资源
	 */
	public void 录屏幕释放() {
		helper.lpmsf();
	}
	/**
	 * 开始录音
	 * @param filePath 保存路径
	 * @return 是否开始成功
	 */
	public boolean 录音(Object filePath) {
		// Failures are printed and reported as false, so callers cannot tell an exception from a
		// plain false result.
		try {
			return helper.ly(filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * 停止录音
	 * @return 是否停止成功
	 */
	public boolean 录音停止() {
		try {	
			return helper.lytz();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * 截取指定区域
	 * @param filePath 指定路径
	 * @param rect 指定区域
	 * @return 是否截屏成功
	 */
	public boolean 截屏(Object filePath, Object rect) {
		try {
			return helper.jp(filePath, rect);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * 拍照
	 * @param filePath 指定路径
	 * @return 是否拍摄成功
	 */
	public boolean 拍摄相片(Object filePath) {
		try {
			return helper.psxp(filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * 震动
	 * @param time 震动时长
	 * @return 是否震动成功
	 */
	public boolean 振动(Object time) {
		return helper.zd(time);
	}
	/**
	 * 按指定方式震动
	 * @param time 震动及暂停时长
	 * @param loop 重复方式
	 * @return 震动是否成功
	 */
	public boolean 振动(Object time, Object loop) {
		return helper.zd(time, loop);
	}
	
	/**
	 * 停止震动
	 */
	public void 振动停止() {
		helper.zdtz();
	}
	
	/**
	 * 获取震动状态
	 * @return 震动状态
	 */
	public boolean 振动状态() {
		// The no-argument zd overload returns the vibration state rather than starting vibration.
		return helper.zd();
	}
	/**
	 * 判断当前是否正在录屏
	 * @return 是否正在录制
	 */
	public boolean 正在录屏幕() {
		return helper.zzlpm();
	}
	/**
	 * 打开相册选择
	 */
	public void 相册选择() {
		helper.xcxz();
	}
	/**
	 * 打开相册选择
	 * @param multi 是否多选
	 */
	public void 相册选择(Object multi) {
		helper.xcxz(multi);
	}
	
	/**
	 * 利用系统服务截屏
	 * @return 截屏图片
	 */
	public Bitmap 系统截屏() {
		// On any exception the screenshot methods return null instead of throwing.
		try {
			return helper.xtjp();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 利用系统服务指定路径截屏
	 * @param filePath 指定路径
	 * @return 截屏图片
	 */
	public Bitmap 系统截屏(Object filePath) {
		try {
			return helper.xtjp(filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 利用系统服务指定路径截屏
	 * @param filePath 指定路径
	 * @param area 指定区域
	 * @return 截屏图片
	 */
	public Bitmap 系统截屏(Object filePath, Object area) {
		try {
			// area.toString() throws NullPointerException before the try's call when area is null;
			// that exception is caught here and null is returned.
			return helper.xtjp(filePath, ResourceLoader.resolvePath(device.appInfo, area.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 利用系统服务指定路径截屏
	 * @param filePath 指定路径
	 * @param area 指定区域
	 * @param zoom 缩放参数
	 * @return 截屏图片
	 */
	public Bitmap 系统截屏(Object filePath, Object area, Object zoom) {
		try {
			return helper.xtjp(filePath, ResourceLoader.resolvePath(device.appInfo, area.toString()), zoom);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 初始化系统截屏
	 * @return 是否成功
	 */
	public boolean 系统截屏初始化() {
		try {
			return helper.xtjpcsh();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * 处理截屏回调
	 * @param requestCode 请求码
	 * @param resultCode 返回码
	 * @param data 返回数据
	 * @return 截屏结果
	 */
	public ScreenshotResult 系统截屏回调(int requestCode, int resultCode, Intent data) {
		// Only results carrying requestCodes[4] are handled; any other request code returns null
		// so other handlers can claim it.
		if (requestCode == DeviceFacts.requestCodes[4]) {
			// A cancelled request or missing data returns null without touching the helper.
			if (resultCode == Activity.RESULT_OK && data != null) {
				try {
					return helper.xtjphd(device.appInfo.context, resultCode, data);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	/**
	 * 释放截屏资源
	 */
	public void 系统截屏释放() {
		try {
			// Release goes straight to the helper's screenShotHelper field; errors, including a
			// missing helper, are only printed.
			helper.screenShotHelper.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 视频拍摄
	 */
	public void 视频拍摄() {
		 helper.spps();
	}
	
	/**
	 * 开启闪光灯
	 * @return 是否成功执行
	 */
	public boolean 闪光灯() {
		return helper.sgd();
	}
	
	/**
	 * 关闭闪光灯
	 * @return 是否成功执行
	 */
	public boolean 闪光灯停止() {
		return helper.sgdtz();
	}
	
}
