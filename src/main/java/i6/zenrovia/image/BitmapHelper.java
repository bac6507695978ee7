package i6.zenrovia.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Bitmap decode, transform and save. Decoders return null when the source cannot be read.
 */
public final class BitmapHelper {

	// 资源目录里的图片
	public static Bitmap decodeAsset(Context context, String path) {
		try {
			InputStream in = context.getAssets().open(path);
			Bitmap b = BitmapFactory.decodeStream(in);
			in.close();
			return b;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Bitmap decode(Context context, String path) {
		return decodeAsset(context, path);
	}

	public static Bitmap fromContext(Context context, String path) {
		return decodeAsset(context, path);
	}

	public static Bitmap decodeFile(String path) {
		return BitmapFactory.decodeFile(path);
	}

	public static Bitmap fromPath(String path) {
		return decodeFile(path);
	}

	// 0 水平翻转，1 垂直翻转
	public static Bitmap flip(Bitmap b, int mode) {
		Matrix m = new Matrix();
		if (mode == 0) m.setScale(-1, 1);
		else m.setScale(1, -1);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
	}

	public static Bitmap resize(Bitmap b, int width, int height) {
		return Bitmap.createScaledBitmap(b, width, height, true);
	}

	public static Bitmap rotate(Bitmap b, float degrees) {
		Matrix m = new Matrix();
		m.setRotate(degrees);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
	}

	public static Bitmap scale(Bitmap b, float ratio) {
		return resize(b, Math.max(1, Math.round(b.getWidth() * ratio)), Math.max(1, Math.round(b.getHeight() * ratio)));
	}

	// 按扩展名选 png/webp，其余 jpeg
	public static void save(Bitmap b, int quality, String path) {
		String p = path.toLowerCase();
		Bitmap.CompressFormat f = p.endsWith(".png") ? Bitmap.CompressFormat.PNG : p.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
		try {
			File out = new File(path);
			if (out.getParentFile() != null) out.getParentFile().mkdirs();
			FileOutputStream os = new FileOutputStream(out);
			b.compress(f, quality, os);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
