/*
 * Mirrors the screen of a granted media projection into an ImageReader through a virtual display;
 * capture turns the newest frame into a screen-sized bitmap, and release stops all three objects.
 */
package i6.zenrovia.util;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import java.nio.ByteBuffer;

/**
 * A granted screen capture: a virtual display mirrored into an ImageReader, read one frame at a
 * time.
 */
public final class ScreenshotResult {
	MediaProjection projection;
	VirtualDisplay display;
	ImageReader reader;
	int width, height;

	ScreenshotResult(MediaProjection projection, DisplayMetrics dm) {
		this.projection = projection;
		width = dm.widthPixels;
		height = dm.heightPixels;
		reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
		display = projection.createVirtualDisplay("xtjp", width, height, dm.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
	}

	// 最新一帧，还没有帧时为 null
	Bitmap capture() {
		Image img = reader.acquireLatestImage();
		if (img == null) return null;
		Image.Plane p = img.getPlanes()[0];
		ByteBuffer buf = p.getBuffer();
		// Rows can be padded, so the bitmap is made as wide as a whole row in pixels: a row stride
		// of 4352 bytes at 4 bytes per pixel gives 1088, which the final createBitmap crops back
		// to a 1080-pixel width.
		int rowPixels = p.getRowStride() / p.getPixelStride();
		Bitmap b = Bitmap.createBitmap(rowPixels, height, Bitmap.Config.ARGB_8888);
		b.copyPixelsFromBuffer(buf);
		img.close();
		return Bitmap.createBitmap(b, 0, 0, width, height);
	}

	public void release() {
		if (display != null) display.release();
		if (reader != null) reader.close();
		if (projection != null) projection.stop();
		// Nulling the fields makes a second release a no-op.
		display = null;
		reader = null;
		projection = null;
	}
}
