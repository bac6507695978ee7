package i6.zenrovia.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.ui.AppInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Resource strings to paths, and the file work behind ResourceLoader. "@x" is asset x (under
 * pDir/apk/assets in package mode), "%x" is x under the base path, "$x" is x under the app's
 * data directory, anything else a plain path.
 */
public final class ResourceKeyResolver {
	private static String basePath;

	public static String resolveLocalPath(AppInfo ai,String str) {
		if (str.startsWith("@"))
			return str.substring(1);
		if (str.startsWith("%"))
			return getBasePath(ai.context) + "/" + str.substring(1);
		if (str.startsWith("$"))
			return StorageHelper.getDataPath(ai.context) + "/" + str.substring(1);
		return str;
	}

	public static String resolvePackagePath(AppInfo ai,String str) {
		if (str.startsWith("@"))
			return ai.pDir + "/apk/assets/" + str.substring(1);
		return resolveLocalPath(ai, str);
	}

	public static String resolve(AppInfo ai,String str) {
		return resolveLocalPath(ai, str);
	}

	public static String resolveForPackage(AppInfo ai,String str) {
		return resolvePackagePath(ai, str);
	}

	public static String resolveKey(AppInfo ai,String str) {
		return resolveLocalPath(ai, str);
	}

	public static String resolveFilePath(AppInfo ai,String str) {
		return resolvePackagePath(ai, str);
	}

	// The app's external files directory, or its internal one when there is none
	public static void initBasePath(Context context) {
		if (basePath == null) {
			File f = context.getExternalFilesDir(null);
			basePath = (f != null ? f : context.getFilesDir()).getAbsolutePath();
		}
	}

	public static String getBasePath(Context context) {
		initBasePath(context);
		return basePath;
	}

	public static String getCacheRoot(Context context) {
		File f = context.getExternalCacheDir();
		return (f != null ? f : context.getCacheDir()).getAbsolutePath();
	}

	public static void ensureDirectory(String path,boolean isDir) {
		File f = new File(path);
		if (!isDir)
			f = f.getParentFile();
		if (f != null && !f.exists())
			f.mkdirs();
	}

	// Creates the parent directories and, unless it exists, an empty file
	public static void prepareFile(String path,boolean replace) {
		File f = new File(path);
		ensureDirectory(path, false);
		try {
			if (replace && f.exists())
				f.delete();
			if (!f.exists())
				f.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static byte[] readStream(InputStream in) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readFile(File f) {
		try {
			return readStream(new FileInputStream(f));
		} catch (IOException e) {
			return null;
		}
	}

	public static boolean writeFile(String path,byte[] data) {
		ensureDirectory(path, false);
		try {
			OutputStream out = new FileOutputStream(path);
			out.write(data);
			out.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean writeBytes(String path,byte[] data) {
		return writeFile(path, data);
	}

	public static byte[] readBytes(AppInfo ai,String str) {
		if (ai.ppn == null && str.startsWith("@"))
			try {
				return readStream(ai.context.getAssets().open(resolveLocalPath(ai, str)));
			} catch (IOException e) {
				return null;
			}
		return readFile(new File(ResourceLoader.resolvePath(ai, str)));
	}

	public static boolean checkExists(AppInfo ai,String str) {
		if (ai.ppn == null && str.startsWith("@"))
			try {
				ai.context.getAssets().open(resolveLocalPath(ai, str)).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		return new File(ResourceLoader.resolvePath(ai, str)).exists();
	}

	// Deletes a file or a whole directory; the number of entries deleted, -1 when none existed
	public static int deletePath(AppInfo ai,String str,boolean recursive) {
		File f = new File(ResourceLoader.resolvePath(ai, str));
		if (!f.exists())
			return -1;
		return delete(f, recursive);
	}

	private static int delete(File f,boolean recursive) {
		int n = 0;
		File[] fs = f.listFiles();
		if (recursive && fs != null)
			for (File c : fs)
				n += delete(c, true);
		return f.delete() ? n + 1 : n;
	}

	public static long fileLength(AppInfo ai,String str) {
		return new File(ResourceLoader.resolvePath(ai, str)).length();
	}

	// Text of the file (or asset) in the given charset; null when it cannot be read
	public static String readText(AppInfo ai,String str,String charset) {
		byte[] b = readBytes(ai, str);
		if (b == null)
			return null;
		try {
			return new String(b, charset);
		} catch (IOException e) {
			return null;
		}
	}

	// Writes text in the given charset
	public static boolean writeText(AppInfo ai,String str,String text,String charset) {
		try {
			return writeFile(ResourceLoader.resolvePath(ai, str), text.getBytes(charset));
		} catch (IOException e) {
			return false;
		}
	}

	// Copies a file or asset; an existing target is kept unless overwrite
	public static boolean copyFile(AppInfo ai,String str,String target,boolean overwrite) {
		File t = new File(ResourceLoader.resolvePath(ai, target));
		if (t.exists() && !overwrite)
			return false;
		byte[] b = readBytes(ai, str);
		return b != null && writeFile(t.getPath(), b);
	}

	public static boolean copy(AppInfo ai,String str,String target,boolean overwrite) {
		return copyFile(ai, str, target, overwrite);
	}

	// Moves (renames) a file; an existing target is replaced when overwrite
	public static boolean moveFile(AppInfo ai,String str,String target,boolean overwrite) {
		File s = new File(ResourceLoader.resolvePath(ai, str));
		File t = new File(ResourceLoader.resolvePath(ai, target));
		if (t.exists()) {
			if (!overwrite)
				return false;
			t.delete();
		}
		ensureDirectory(t.getPath(), false);
		return s.renameTo(t);
	}

	// Names in a directory; with dirsFirst, directories come before files
	public static String[] listNames(AppInfo ai,String str,boolean dirsFirst) {
		File[] fs = new File(ResourceLoader.resolvePath(ai, str)).listFiles();
		if (fs == null)
			return null;
		ArrayList<String> names = new ArrayList<String>();
		for (File f : fs)
			if (!dirsFirst || f.isDirectory())
				names.add(f.getName());
		if (dirsFirst)
			for (File f : fs)
				if (!f.isDirectory())
					names.add(f.getName());
		return names.toArray(new String[0]);
	}

	public static String[] listFiles(AppInfo ai,String str) {
		if (ai.ppn == null && str.startsWith("@"))
			try {
				return ai.context.getAssets().list(resolveLocalPath(ai, str));
			} catch (IOException e) {
				return null;
			}
		// full paths (pages cut names out of them and read/delete them); none for a missing folder
		File[] fs = new File(ResourceLoader.resolvePath(ai, str)).listFiles();
		String[] paths = new String[fs == null ? 0 : fs.length];
		for (int i = 0; i < paths.length; i++)
			paths[i] = fs[i].getPath();
		return paths;
	}

	/**
	 * Unzips a zip file (or an "@" asset zip) into outDir; with a prefix only the entries under
	 * it. The number of entries written, -1 on failure.
	 */
	public static int unzip(AppInfo ai,String zip,String prefix,String outDir,boolean overwrite) {
		String out = ResourceLoader.resolvePath(ai, outDir);
		try {
			if (ai.ppn == null && zip.startsWith("@")) {
				InputStream in = ai.context.getAssets().open(resolveLocalPath(ai, zip));
				return prefix == null ? ZipUtils.extractAllEntries(in, out, overwrite) : ZipUtils.extractMatchingEntries(in, prefix, out, overwrite);
			}
			String z = ResourceLoader.resolvePath(ai, zip);
			return prefix == null ? ZipUtils.extractZipFile(z, out, overwrite) : ZipUtils.extractMatchingFromFile(z, prefix, out, overwrite);
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Creates a directory (kind "dir") or an empty file; replace deletes an existing one first.
	 * 1 created, 0 already there, -1 failed.
	 */
	public static int createPath(AppInfo ai,String str,String kind,boolean replace) {
		File f = new File(ResourceLoader.resolvePath(ai, str));
		if (f.exists()) {
			if (!replace)
				return 0;
			delete(f, true);
		}
		if ("dir".equals(kind))
			return f.mkdirs() ? 1 : -1;
		prepareFile(f.getPath(), false);
		return f.exists() ? 1 : -1;
	}

	// Opens the file with the app the system picks for its type
	public static void openFile(AppInfo ai,String str) {
		File f = new File(ResourceLoader.resolvePath(ai, str));
		String ext = ResourceHelper.getExtension(f.getName()).toLowerCase();
		String type = "apk".equals(ext) ? "application/vnd.android.package-archive" : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(Uri.fromFile(f), type == null ? "*/*" : type);
		ai.context.startActivity(intent);
	}
}
