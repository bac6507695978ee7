/*
 * Static entry points that turn resource strings into files, bitmaps, drawables, typefaces, media
 * playback, databases, dex class loaders and native libraries for an AppInfo. Most methods
 * stringify loosely typed arguments and forward to ResourceKeyResolver, DatabaseHelper or
 * BitmapHelper. Loaders choose a source by the string's first character and by whether ai.ppn is
 * null: with a null ppn "@" keys are assets found through resolveLocalPath, otherwise paths come
 * from resolvePackagePath. The only shared state is originalClassLoader, filled by
 * injectClassLoader.
 */
package i6.zenrovia.image;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;

import dalvik.system.DexClassLoader;

import app.ui.AppInfo;

import i6.zenrovia.widget.AbiHelper;
import i6.zenrovia.view.ColorStateView;
import i6.zenrovia.view.ViewBinder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public final class ResourceLoader {
	/**
	 * Holds the LoadedApk class loader replaced by the first injectClassLoader call that reaches
	 * the field; later calls do not change it.
	 */
	private static Object originalClassLoader;
	
	/**
	 * String.valueOf turns a null str into the text "null", which is forwarded as a path; the same
	 * holds for every Object parameter stringified below.
	 */
	public static int deletePath(AppInfo ai,Object str) {
		return ResourceKeyResolver.deletePath(ai, String.valueOf(str),true);
	}

	/**
	 * overwrite.equals is called on the argument itself, so a null overwrite throws
	 * NullPointerException; the same applies to every flag checked with equals(true) below.
	 */
	public static int unzipEntries(AppInfo ai,Object str,Object prefix,Object outDir,Object overwrite) {
		// overwrite counts as set only when it equals Boolean TRUE. A string "true" compares false
		// here.
		return ResourceKeyResolver.unzip(ai, String.valueOf(str),String.valueOf(prefix),String.valueOf(outDir),overwrite.equals(true));
	}

	public static SQLiteDatabase openDatabase(AppInfo ai,String name,boolean bare) {
		return DatabaseHelper.openDatabase(ai, name, bare);
	}

	/**
	 * Numbers are taken as resource ids and strings are dispatched by prefix or exact keyword.
	 * Example: "#ff0000" yields a ColorDrawable, "42" is looked up as resource id 42, and "abc"
	 * returns null. A malformed "#" string makes Color.parseColor throw IllegalArgumentException,
	 * which is not caught here.
	 */
	public static Drawable loadDrawable(Object source,AppInfo ai) {
		Drawable drawable;
		if (source == null)
			return null;
		else if (source instanceof Number) {
			try {
				// intValue truncates, so a Double 3.7 is looked up as id 3; a missing id throws
				// Resources.NotFoundException, which is printed and turned into null.
				drawable = ai.context.getResources().getDrawable(((Number) source).intValue());
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		else {
			String str = source.toString();
			if (str.startsWith("@")) {
				// With a null ppn an "@" key names an asset; otherwise the same key is decoded as
				// a file under the package path.
				if (ai.ppn == null)
					drawable = new BitmapDrawable(ai.context.getResources(), BitmapHelper.decodeAsset(ai.context, ResourceKeyResolver.resolveLocalPath(ai, str)));
				else
					drawable = new BitmapDrawable(ai.context.getResources(), BitmapHelper.decodeFile(ResourceKeyResolver.resolvePackagePath(ai, str)));
			}
			else if (str.startsWith("%") || str.startsWith("$") || str.startsWith("/"))
				drawable = new BitmapDrawable(ai.context.getResources(), BitmapHelper.decodeFile(resolvePath(ai, str)));
			else if (str.startsWith("#"))
				drawable = new ColorDrawable(Color.parseColor(str));
			else if (str.equals("through")) {
				drawable = new ColorStateView(ai).stateFromColors(Color.parseColor("#10000000"),Color.parseColor("#10000000"),Color.parseColor("#00000000"));
			}
			else if (str.equals("white")) {
				drawable = new ColorStateView(ai).stateFromColors(Color.parseColor("#e6eaf7"),Color.parseColor("#e6eaf7"),Color.parseColor("#ffffff"));
			}
			else if (str.equals("black")) {
				drawable = new ColorStateView(ai).stateFromColors(Color.parseColor("#202020"),Color.parseColor("#202020"),Color.parseColor("#000000"));
			}
			else if (str.equals("selectableitem")) {
				drawable = ViewBinder.resolveThemeDrawable(ai.context, android.R.attr.selectableItemBackground);
			}
			else if (str.equals("selectableitemborderless")) {
				drawable = ViewBinder.resolveThemeDrawable(ai.context, android.R.attr.selectableItemBackgroundBorderless);
			}
			else if (str.matches("[0-9]+"))
				try {
					// Only all-digit strings reach here; one beyond int range makes parseInt throw
					// NumberFormatException, which is caught and returns null like a missing id.
					drawable = ai.context.getResources().getDrawable(Integer.parseInt(str));
				}
				catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			else
				return null;
		}
		return drawable;
	}

	/**
	 * Builds a DexClassLoader for lib/dexName. When ppn is null, the dex is first copied out of
	 * the app's own class path into the data directory.
	 */
	public static DexClassLoader loadDexClassLoader(AppInfo ai,String dexName,ClassLoader parent) {
       if (ai.ppn == null) {
    	   String optimizedDir = StorageHelper.getDataPath(ai.context) + "/_RunDex";
    	   String dexDir = StorageHelper.getDataPath(ai.context) + "/_RunDex_";
           ResourceKeyResolver.ensureDirectory(optimizedDir, true);
		   ResourceKeyResolver.ensureDirectory(dexDir, true);
		   // The bundled dex is read from the class path on every call, even when the extracted
		   // copy is current, because the checksum comparison needs its bytes.
		   byte[] dex = ResourceKeyResolver.readStream(ai.context.getClassLoader().getResourceAsStream("lib/" + dexName));
		   File dexFile = new File(dexDir + "/" + dexName);
		   // Replace the extracted dex when it differs from the bundled one
		   if (dexFile.exists()) {
			   if (!ResourceHelper.checksum(dex).equals(ResourceHelper.checksum(ResourceKeyResolver.readFile(dexFile))))
				   dexFile.delete();
		   }
		   if (!dexFile.exists())
			   ResourceKeyResolver.writeFile(dexDir + "/" + dexName, dex);
           // The null library search path means this loader adds no native library directories of
           // its own.
           return new DexClassLoader(dexDir + "/" + dexName,optimizedDir,null,parent);
       }
       else {
    	   String optimizedDir = StorageHelper.getDataPath(ai.context) + "/_RunDex";
    	   ResourceKeyResolver.ensureDirectory(optimizedDir, true);
		   // With a non-null ppn nothing is copied; the dex is loaded in place from the package
		   // directory's apk/lib folder.
		   return new DexClassLoader(ai.pDir + "/apk/lib/" + dexName,optimizedDir,null,parent);
       }
	}
	
	public static String getBasePath(AppInfo ai) {
		ResourceKeyResolver.initBasePath(ai.context);
		return ResourceKeyResolver.getBasePath(ai.context);
	}
	
	public static String readText(AppInfo ai,Object str,Object charset) {
		return ResourceKeyResolver.readText(ai, String.valueOf(str),String.valueOf(charset));
	}

	/**
	 * Central switch for file-based loaders: a null ppn picks resolveLocalPath, any other value
	 * resolvePackagePath.
	 */
	public static String resolvePath(AppInfo ai,String str) {
		if (ai.ppn == null)
			return ResourceKeyResolver.resolveLocalPath(ai, str);
		else
			return ResourceKeyResolver.resolvePackagePath(ai, str);
	}
	
	// Swaps the class loader of this package's LoadedApk, remembering the first original one
	public static void injectClassLoader(Context context,DexClassLoader loader) {
		try {
			// Framework classes and fields are reached by reflection; any failure is caught and
			// printed, leaving the package's loader as it was.
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
			Class<?> loadedApkClass = Class.forName("android.app.LoadedApk");
			Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread");
	        Object activityThread = currentActivityThread.invoke(null);
	        Field packagesField = activityThreadClass.getDeclaredField("mPackages");
	        packagesField.setAccessible(true);
	        Map map = (Map)packagesField.get(activityThread);
	        // mPackages maps package names to weak references; a missing entry or a cleared
	        // reference ends in a NullPointerException that the catch absorbs.
	        Object loadedApk = ((WeakReference)map.get(context.getPackageName())).get();
	        Field classLoaderField = loadedApkClass.getDeclaredField("mClassLoader");
	        classLoaderField.setAccessible(true);
	        if (originalClassLoader == null)
		       originalClassLoader = classLoaderField.get(loadedApk);
	        classLoaderField.set(loadedApk, loader);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets a URL, an asset or a file as the source, then prepares and starts playback. Returns
	 * false when a local file is missing, or when the source cannot be set or prepared (the
	 * error is printed and the player is not started).
	 */
	public static boolean playMedia(AppInfo ai,MediaPlayer player,String str) {
		// URL detection uses a lower-cased copy, but the source is set from str as given, so case
		// in paths and queries is kept.
		if (ResourceHelper.isUrl(str.toLowerCase()))
			try {
				player.setDataSource(str);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		else if (ai.ppn == null) {
			if (str.startsWith("@")) {
				try {
					// Assets live inside the package, so they are handed over as a descriptor plus
					// start offset and length instead of a path.
					AssetFileDescriptor afd = ai.context.getAssets().openFd(ResourceKeyResolver.resolveLocalPath(ai, str));
					player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				File f = new File(ResourceKeyResolver.resolveLocalPath(ai, str));
				// A missing file is the only case that returns before prepare; a URL or asset
				// whose source fails to set is left for prepare to reject.
				if (!f.exists())
					return false;
				try {
					player.setDataSource(f.getPath());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		else {
			// With a non-null ppn every non-URL string, "@" keys included, is read as a file under
			// the package path.
			File f = new File(ResourceKeyResolver.resolvePackagePath(ai, str));
			if (!f.exists())
				return false;
			try {
				player.setDataSource(f.getPath());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// prepare blocks until the source is ready, which for a URL includes fetching data on
			// the calling thread.
			player.prepare();
		} catch (Exception e) {
			// A source that could not be set leaves the player idle, so prepare fails here too
			e.printStackTrace();
			return false;
		}
		// MediaCompletionReleaser releases the player when playback ends, so the caller must not
		// reuse the player after completion.
		player.start();
		player.setOnCompletionListener(new MediaCompletionReleaser());
		return true;
	}

	public static boolean copyFile(AppInfo ai,Object str,Object target,Object overwrite) {
		// Unlike the three-argument copyFile, which routes to ResourceKeyResolver.copy with true,
		// this overload calls ResourceKeyResolver.copyFile with the caller's flag.
		return ResourceKeyResolver.copyFile(ai, String.valueOf(str),String.valueOf(target),overwrite.equals(true));
	}

	public static Bitmap loadBitmap(AppInfo ai,String res) {
		Bitmap bitmap;
        // Only "@" keys with a null ppn come from assets; every other string, "@" keys with a ppn
        // included, is decoded as a file from resolvePath.
        if (ai.ppn == null && res.startsWith("@"))
        	bitmap = BitmapHelper.decodeAsset(ai.context,ResourceKeyResolver.resolveLocalPath(ai, res));
        else
        	bitmap = BitmapHelper.decodeFile(resolvePath(ai, res));
		return bitmap;
	}

	/**
	 * Unlike loadDrawable, colors and keywords give null, and a Number works only if its text is
	 * all digits, so 3.0 gives null. IOException from GifDrawable reaches the caller.
	 */
	public static Drawable loadGifDrawable(Object source,AppInfo ai) throws IOException {
		Drawable drawable = null;
		if (source == null)
			return null;
		else {
			String str = source.toString();
			if (str.startsWith("@")) {
				if (ai.ppn == null)
					drawable = new GifDrawable(ai.context.getAssets(), ResourceKeyResolver.resolveLocalPath(ai, str));
				else
					drawable = new GifDrawable(ResourceKeyResolver.resolvePackagePath(ai, str));
			}
			else if (str.startsWith("%") || str.startsWith("$") || str.startsWith("/"))
				drawable = new GifDrawable(resolvePath(ai, str));
			else if (str.matches("[0-9]+"))
				drawable = new GifDrawable(ai.context.getResources(), Integer.parseInt(str));
		}
		return drawable;
	}

	public static boolean checkExists(AppInfo ai,Object str) {
		return ResourceKeyResolver.checkExists(ai, String.valueOf(str));
	}

	public static boolean copyFile(AppInfo ai,Object str,Object target) {
		return ResourceKeyResolver.copy(ai, String.valueOf(str),String.valueOf(target),true);
	}

	public static boolean writeText(AppInfo ai,Object str,Object text,Object charset) {
		return ResourceKeyResolver.writeText(ai, String.valueOf(str),String.valueOf(text),String.valueOf(charset));
	}
	
	public static boolean checkDatabase(AppInfo ai,String name,boolean bare) {
		return DatabaseHelper.checkDatabase(ai,name,bare);
	}
	
	public static int unzipEntries(AppInfo ai,Object str,Object prefix,Object outDir) {
		return ResourceKeyResolver.unzip(ai, String.valueOf(str),String.valueOf(prefix),String.valueOf(outDir),true);
	}
	
	public static long fileLength(AppInfo ai,Object str) {
		return ResourceKeyResolver.fileLength(ai, String.valueOf(str));
	}
	
	public static String resolveString(AppInfo ai,Object str) {
		ResourceKeyResolver.initBasePath(ai.context);
		return resolvePath(ai, String.valueOf(str));
	}
	
	public static Bitmap loadBitmapCached(AppInfo ai,String str) {
		if (ai.ppn == null && str.startsWith("@"))
			return	BitmapHelper.decodeAsset(ai.context,ResourceKeyResolver.resolveLocalPath(ai, str));
		else
			return	BitmapHelper.decodeFile(resolvePath(ai, str));
	}
	
	public static boolean deleteDatabase(AppInfo ai,String name,boolean bare) {
		return DatabaseHelper.deleteDatabase(ai, name, bare);
	}
	
	public static boolean writeText(AppInfo ai,Object str, Object text) {
		return ResourceKeyResolver.writeText(ai, String.valueOf(str), String.valueOf(text), "utf-8");
	}
	
	// Decodes with a sample size chosen from the source's byte size
	public static Bitmap decodeBitmap(AppInfo ai,String str) {
		if (str == null)
			return null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only mode is cleared on both branches before decoding, so a full sampled bitmap
		// is returned, not just its size.
		options.inJustDecodeBounds = true;
		Bitmap bitmap = null;
	    if (ai.ppn == null && str.startsWith("@")) {
	    	str = ResourceKeyResolver.resolveLocalPath(ai, str);
	    	try {
	    		InputStream is = ai.context.getAssets().open(str);
				// Example: a 150 KB asset is under 200 KB but not under 66 KB, so inSampleSize is
				// 2; 700 KB gives 5 and 1 MB or more gives 10.
				long len = is.available();
			    if (len < 66 * 1024)
			    	options.inSampleSize = 1;
			    else if (len < 200 * 1024)
			    	options.inSampleSize = 2;
			    else if (len < 500 * 1024)
			    	options.inSampleSize = 3;
			    else if (len < 1024 * 1024)
			    	options.inSampleSize = 5;
			    else
			    	options.inSampleSize = 10;
			    // inDensity is set to DENSITY_LOW with no inTargetDensity, and RGB_565 stores two
			    // bytes per pixel with no alpha channel.
			    options.inDensity = DisplayMetrics.DENSITY_LOW;
			    options.inPreferredConfig = Bitmap.Config.RGB_565;
			    options.inJustDecodeBounds = false;
				// Any Throwable from opening or decoding, OutOfMemoryError included, is caught,
				// and the method then returns null.
				bitmap = BitmapFactory.decodeStream(is, null, options);
				is.close();
			}
	    	catch (Throwable e) {
			}
		}
		else {
			str = resolvePath(ai, str);
			File f = new File(str);
			if (!f.exists())
				return null;
			long len = f.length();
			if (len < 66 * 1024)
				options.inSampleSize = 1;
			else if (len < 200 * 1024)
				options.inSampleSize = 2;
			else if (len < 500 * 1024)
				options.inSampleSize = 3;
			else if (len < 1024 * 1024)
				options.inSampleSize = 5;
			else
				options.inSampleSize = 10;
			options.inDensity = DisplayMetrics.DENSITY_LOW;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inJustDecodeBounds = false;
			try {
				bitmap = BitmapFactory.decodeFile(str, options);
			}
			catch (Throwable e) {
			}
		}
		return bitmap;
	}

	public static String readText(AppInfo ai,Object str) {
		return ResourceKeyResolver.readText(ai, String.valueOf(str),"utf-8");
	}
	
	public static String[] listNames(AppInfo ai,Object str,Object dirsFirst) {
		return ResourceKeyResolver.listNames(ai, String.valueOf(str), dirsFirst.equals(true));
	}

	public static int unzip(AppInfo ai,Object str,Object outDir,Object overwrite) {
		// Passes a null prefix, unlike unzipEntries, which stringifies its prefix.
		return ResourceKeyResolver.unzip(ai, String.valueOf(str),null,String.valueOf(outDir),overwrite.equals(true));
	}
	
	public static int createPath(AppInfo ai,Object str,Object kind,Object replace) {
		return ResourceKeyResolver.createPath(ai, String.valueOf(str), String.valueOf(kind), replace.equals(true));
	}
	
	public static boolean moveFile(AppInfo ai,Object str,Object target) {
		return ResourceKeyResolver.moveFile(ai, String.valueOf(str), String.valueOf(target), true);
	}
	
	/**
	 * The path is passed without String.valueOf, so a null str reaches readBytes as null rather
	 * than "null".
	 */
	public static byte[] readBytes(AppInfo ai,String str) {
		return ResourceKeyResolver.readBytes(ai, str);
	}
	
	public static String[] listFiles(AppInfo ai,Object str) {
		return ResourceKeyResolver.listFiles(ai, String.valueOf(str));
	}
	
	public static int unzip(AppInfo ai,Object str,Object outDir) {
		return ResourceKeyResolver.unzip(ai, String.valueOf(str),null,String.valueOf(outDir),true);
	}
	
	public static void loadNativeLibrary(AppInfo ai,String str) {
        // With a null ppn System.loadLibrary takes the bare name, "foo" for libfoo.so; otherwise
        // full paths under pDir/apk/libs are built. On x86 that path is loaded with no existence
        // check, so a missing file makes System.load throw UnsatisfiedLinkError.
        if (ai.ppn == null)
			System.loadLibrary(str);
		else {
			// On non-x86 devices the order tried is armeabi-v7a (arm64-v8a in a 64-bit process),
			// then armeabi, then arm64-v8a. If none of them exists, nothing is loaded and no error
			// is raised.
			if (AbiHelper.getCpuAbi().equals("x86"))
				System.load(ai.pDir + "/apk/libs/x86/lib" + str + ".so");
			else {
	    		// Process.is64Bit exists from API 23 (M) on, so the SDK check runs first; example:
	    		// str "foo" in a 64-bit process gives pDir + "/apk/libs/arm64-v8a/libfoo.so".
	    		String fn = ai.pDir + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Process.is64Bit() ? "/apk/libs/arm64-v8a/lib" : "/apk/libs/armeabi-v7a/lib") + str + ".so";
	    		File f = new File(fn);
	    		if (f.exists())
	    			System.load(fn);
	    		else {
	        		fn = ai.pDir + "/apk/libs/armeabi/lib" + str + ".so";
	        		f = new File(fn);
	        		if (f.exists())
						System.load(fn);
	        		else {
	            		fn = ai.pDir + "/apk/libs/arm64-v8a/lib" + str + ".so";
	            		f = new File(fn);
	            		if (f.exists())
	    					System.load(fn);
	        		}
	    		}
			}
		}
	}

	public static int createPath(AppInfo ai,Object str,Object kind) {
		return ResourceKeyResolver.createPath(ai, String.valueOf(str),String.valueOf(kind),true);
	}
	
	public static void openFile(AppInfo ai, Object str) {
		ResourceKeyResolver.openFile(ai, String.valueOf(str));
	}
	
	public static Typeface loadTypeface(AppInfo ai,Object str) {
		Typeface face;
        String st = String.valueOf(str);
        // Same asset-or-file choice as loadBitmap, applied to the stringified str.
        if (ai.ppn == null && st.startsWith("@"))
        	face = Typeface.createFromAsset(ai.context.getAssets(),ResourceKeyResolver.resolveLocalPath(ai, st));
        else
        	face = Typeface.createFromFile(resolvePath(ai, st));
		return face;
	}

}
