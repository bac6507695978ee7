package i6.zenrovia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.media.projection.MediaProjectionManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.image.BitmapHelper;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.view.ScreenRecorder;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Device features behind 系统.功能(): sensors, screen and audio recording, screenshots, camera
 * and gallery intents, vibration and torch. Results of the started activities come back with
 * DeviceFacts.requestCodes.
 */
public class FeatureHelper {
	final AppInfo appInfo;
	private iCv6 runtime;
	private SensorEventListener sensorListener;
	private Runnable recordFinish;
	private MediaRecorder audio;
	private Object torch;
	public ScreenshotResult screenShotHelper;

	public FeatureHelper(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	iCv6 ic() {
		if (runtime == null) runtime = new iCv6(appInfo);
		return runtime;
	}

	private String path(Object p) {
		return ResourceLoader.resolvePath(appInfo, String.valueOf(p));
	}

	// "a|b|c" 或 "a,b,c" 或数组
	private static Object[] parts(Object o) {
		Object[] a = ResourceHelper.toArray(o);
		return a != null ? a : String.valueOf(o).trim().split("\\s*[|,]\\s*");
	}

	// 传感器：type 为 Sensor.TYPE_*，delay 为 SensorManager.SENSOR_DELAY_*
	public boolean cgq(Object type, Object delay, SensorEventListener l) {
		SensorManager sm = (SensorManager) appInfo.context.getSystemService(Context.SENSOR_SERVICE);
		Sensor s = sm.getDefaultSensor(ResourceHelper.toInt(type));
		if (s == null) return false;
		cgqsf();
		sensorListener = l;
		return sm.registerListener(l, s, ResourceHelper.toInt(delay));
	}

	public void cgqsf() {
		if (sensorListener == null) return;
		((SensorManager) appInfo.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
		sensorListener = null;
	}

	// 录屏设置：area "宽|高"，advance 码率，advance2 帧率，onFinish 停止时运行
	public void lpm(Object filePath, Object area, Object advance, Object advance2, Object onFinish) {
		Object[] wh = parts(area);
		ic().blp(filePath, wh[0], wh[1], advance == null ? 1024000 : advance, advance2 == null ? 30 : advance2);
		recordFinish = onFinish instanceof Runnable ? (Runnable) onFinish : null;
	}

	// 开始：还没有录屏授权时 ScreenRecorder 先请求授权，结果交给 lpmhd
	public void lpmks() {
		ic().blp("st");
	}

	public void lpmtz() {
		ic().blp("sp");
		if (recordFinish != null) recordFinish.run();
	}

	public void lpmsf() {
		ic().blp("re");
	}

	public boolean zzlpm() {
		return ic().blp("ip");
	}

	// 录屏授权的结果：交给录屏器后重新开始录制
	public boolean lpmhd(int requestCode, int resultCode, Intent data) {
		ScreenRecorder r = ScreenRecorder.instance;
		if (requestCode != DeviceFacts.requestCodes[3] || resultCode != Activity.RESULT_OK || data == null || r == null) return false;
		try {
			MediaProjectionManager pm = (MediaProjectionManager) appInfo.context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
			field(r, "projection").set(r, pm.getMediaProjection(resultCode, data));
			((MediaRecorder) field(r, "recorder").get(r)).reset();
			r.setRecording(true);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static Field field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	public boolean ly(Object filePath) {
		lytz();
		audio = ic().bly(null, filePath);
		return audio != null;
	}

	public boolean lytz() {
		if (audio == null) return false;
		ic().bly(audio, "sp");
		audio = null;
		return true;
	}

	// 本窗口截图：rect "x|y|宽|高"，null 为整个窗口
	public boolean jp(Object filePath, Object rect) {
		View v = appInfo.activity.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		if (rect != null) {
			Object[] r = parts(rect);
			b = Bitmap.createBitmap(b, ResourceHelper.toInt(r[0]), ResourceHelper.toInt(r[1]), ResourceHelper.toInt(r[2]), ResourceHelper.toInt(r[3]));
		}
		BitmapHelper.save(b, 100, path(filePath));
		return new File(path(filePath)).exists();
	}

	// 系统相机拍照到 filePath
	public boolean psxp(Object filePath) {
		File f = new File(path(filePath));
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		it.putExtra(MediaStore.EXTRA_OUTPUT, i6.zenrovia.core.LaunchHelper.getFileUri(appInfo.context, f));
		it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		appInfo.activity.startActivityForResult(it, DeviceFacts.requestCodes[2]);
		return true;
	}

	// 有无振动器
	public boolean zd() {
		return Boolean.TRUE.equals(ic().uzd(null, "ip"));
	}

	// 振动毫秒数
	public boolean zd(Object time) {
		return ic().uzd(null, time) != null;
	}

	// 按 "停 振 停 振…" 毫秒序列振动，loop 为真时重复
	public boolean zd(Object time, Object loop) {
		return ic().uzd(null, time, loop) != null;
	}

	public void zdtz() {
		ic().uzd(null, "sp");
	}

	public void xcxz() {
		xcxz(false);
	}

	public void xcxz(Object multi) {
		Intent it = new Intent(Intent.ACTION_GET_CONTENT);
		it.setType("image/*");
		it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Boolean.TRUE.equals(multi));
		appInfo.activity.startActivityForResult(it, DeviceFacts.requestCodes[1]);
	}

	// 请求系统截屏授权，结果经 系统截屏回调 到 xtjphd
	public boolean xtjpcsh() {
		MediaProjectionManager pm = (MediaProjectionManager) appInfo.context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
		appInfo.activity.startActivityForResult(pm.createScreenCaptureIntent(), DeviceFacts.requestCodes[4]);
		return true;
	}

	public ScreenshotResult xtjphd(Context context, int resultCode, Intent data) {
		if (screenShotHelper != null) screenShotHelper.release();
		MediaProjectionManager pm = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenShotHelper = new ScreenshotResult(pm.getMediaProjection(resultCode, data), dm);
		return screenShotHelper;
	}

	// 未授权或还没有画面时为 null
	public Bitmap xtjp() {
		return screenShotHelper == null ? null : screenShotHelper.capture();
	}

	public Bitmap xtjp(Object filePath) {
		return xtjp(filePath, null, null);
	}

	public Bitmap xtjp(Object filePath, String area) {
		return xtjp(filePath, area, null);
	}

	// area "x|y|宽|高"，zoom 缩放比例；filePath 不为 null 时存图
	public Bitmap xtjp(Object filePath, String area, Object zoom) {
		Bitmap b = xtjp();
		if (b == null) return null;
		if (area != null) {
			Object[] r = parts(area);
			b = Bitmap.createBitmap(b, ResourceHelper.toInt(r[0]), ResourceHelper.toInt(r[1]), ResourceHelper.toInt(r[2]), ResourceHelper.toInt(r[3]));
		}
		if (zoom != null) b = BitmapHelper.scale(b, ResourceHelper.toFloat(zoom));
		if (filePath != null) BitmapHelper.save(b, 100, path(filePath));
		return b;
	}

	public void spps() {
		appInfo.activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), DeviceFacts.requestCodes[5]);
	}

	public boolean sgd() {
		torch = ic().usg(null, true);
		return torch != null;
	}

	public boolean sgdtz() {
		ic().usg(torch, false);
		torch = null;
		return true;
	}
}
