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

/**
 * Static entry points that turn a resource string into a drawable, bitmap, typeface, media source,
 * class loader or native library. When ppn is null, "@" names resolve into the APK assets;
 * otherwise they resolve to files under the package paths.
 */
public final class ResourceLoader {
	/**
	 * Holds the LoadedApk class loader from before the first injectClassLoader call. Later
	 * injections never overwrite it.
	 */
	private static Object originalClassLoader;
	
	public static int deletePath(AppInfo z2,Object str) {
		return ResourceKeyResolver.deletePath(z2, String.valueOf(str),true);
	}

	public static int unzipEntries(AppInfo z2,Object str,Object key,Object check,Object flag) {
		// The flag counts as set only when it equals Boolean TRUE. A string "true" compares false
		// here.
		return ResourceKeyResolver.unzip(z2, String.valueOf(str),String.valueOf(key),String.valueOf(check),flag.equals(true));
	}

	public static SQLiteDatabase openDatabase(AppInfo z2,String str,boolean flag) {
		return DatabaseHelper.openDatabase(z2, str, flag);
	}

	/**
	 * Maps a resource reference to a Drawable. Returns null for a null input, for unknown forms,
	 * and when a numeric id lookup fails.
	 */
	public static Drawable loadDrawable(Object z10,AppInfo z2) {
		Drawable dd;
		if (z10 == null)
			return null;
		else if (z10 instanceof Number) {
			try {
				dd = z2.context.getResources().getDrawable(((Number) z10).intValue());
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		else {
			String str = z10.toString();
			// An "@" path is read from assets when ppn is null, and from a file under the package
			// otherwise.
			if (str.startsWith("@")) {
				if (z2.ppn == null)
					dd = new BitmapDrawable(z2.context.getResources(), BitmapHelper.decodeAsset(z2.context, ResourceKeyResolver.resolveLocalPath(z2, str)));
				else
					dd = new BitmapDrawable(z2.context.getResources(), BitmapHelper.decodeFile(ResourceKeyResolver.resolvePackagePath(z2, str)));
			}
			else if (str.startsWith("%") || str.startsWith("$") || str.startsWith("/"))
				dd = new BitmapDrawable(z2.context.getResources(), BitmapHelper.decodeFile(resolvePath(z2, str)));
			else if (str.startsWith("#"))
				dd = new ColorDrawable(Color.parseColor(str));
			else if (str.equals("through")) {
				// These keywords build a state drawable from three colours. In each one the first
				// two colours are the same and the last one differs.
				dd = new ColorStateView(z2).stateFromColors(Color.parseColor("#10000000"),Color.parseColor("#10000000"),Color.parseColor("#00000000"));
			}
			else if (str.equals("white")) {
				dd = new ColorStateView(z2).stateFromColors(Color.parseColor("#e6eaf7"),Color.parseColor("#e6eaf7"),Color.parseColor("#ffffff"));
			}
			else if (str.equals("black")) {
				dd = new ColorStateView(z2).stateFromColors(Color.parseColor("#202020"),Color.parseColor("#202020"),Color.parseColor("#000000"));
			}
			else if (str.equals("selectableitem")) {
				dd = ViewBinder.resolveThemeDrawable(z2.context, android.R.attr.selectableItemBackground);
			}
			else if (str.equals("selectableitemborderless")) {
				dd = ViewBinder.resolveThemeDrawable(z2.context, android.R.attr.selectableItemBackgroundBorderless);
			}
			else if (str.matches("[0-9]+"))
				try {
					dd = z2.context.getResources().getDrawable(Integer.parseInt(str));
				}
				catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			else
				return null;
		}
		return dd;
	}

	/**
	 * Builds a DexClassLoader for lib/out_str. When ppn is null, the dex is first copied out of
	 * the app's own class path into the data directory.
	 */
	public static DexClassLoader loadDexClassLoader(AppInfo z2,String out_str,ClassLoader ctx) {
       if (z2.ppn == null) {
    	   // _RunDex holds the optimized output and _RunDex_ holds the extracted dex. Both must
    	   // exist before the loader is created.
    	   String p_s = StorageHelper.getDataPath(z2.context) + "/_RunDex";
    	   String p_ss = StorageHelper.getDataPath(z2.context) + "/_RunDex_";
           ResourceKeyResolver.ensureDirectory(p_s, true);
		   ResourceKeyResolver.ensureDirectory(p_ss, true);
		   byte[] b_dd = ResourceKeyResolver.readStream(z2.context.getClassLoader().getResourceAsStream("lib/" + out_str));
		   File f_dd = new File(p_ss + "/" + out_str);
		   // Replace the extracted dex when it differs from the bundled one
		   if (f_dd.exists()) {
			   if (!ResourceHelper.checksum(b_dd).equals(ResourceHelper.checksum(ResourceKeyResolver.readFile(f_dd))))
				   f_dd.delete();
		   }
		   // The copy is written only when no extracted file is present or the old one was deleted
		   // above, so an unchanged dex is never written again.
		   if (!f_dd.exists())
			   ResourceKeyResolver.writeFile(p_ss + "/" + out_str, b_dd);
           return new DexClassLoader(p_ss + "/" + out_str,p_s,null,ctx);
       }
       else {
    	   String p_s = StorageHelper.getDataPath(z2.context) + "/_RunDex";
    	   ResourceKeyResolver.ensureDirectory(p_s, true);
		   // A package build loads its dex straight from pDir/apk/lib without copying it.
		   return new DexClassLoader(z2.pDir + "/apk/lib/" + out_str,p_s,null,ctx);
       }
	}
	
	public static String getBasePath(AppInfo z2) {
		// The base path is initialized before it is read, so the first call also sets it up.
		ResourceKeyResolver.initBasePath(z2.context);
		return ResourceKeyResolver.getBasePath(z2.context);
	}
	
	public static String readText(AppInfo z2,Object str,Object key) {
		return ResourceKeyResolver.readText(z2, String.valueOf(str),String.valueOf(key));
	}

	/**
	 * Picks the local or the package resolver by whether ppn is set. The other loaders rely on
	 * this for every non-asset path.
	 */
	public static String resolvePath(AppInfo z2,String str) {
		if (z2.ppn == null)
			return ResourceKeyResolver.resolveLocalPath(z2, str);
		else
			return ResourceKeyResolver.resolvePackagePath(z2, str);
	}
	
	// Swaps the class loader of this package's LoadedApk, remembering the first original one
	public static void injectClassLoader(Context z2,DexClassLoader loader) {
		// All failures, including a missing package entry or field, are printed and ignored, and
		// the class loader stays as it was.
		try {
			Class<?> aThread = Class.forName("android.app.ActivityThread");
			Class<?> ploaded = Class.forName("android.app.LoadedApk");
			Method currentActivityThread = aThread.getMethod("currentActivityThread");
	        Object object = currentActivityThread.invoke(null);
	        Field pf = aThread.getDeclaredField("mPackages");
	        pf.setAccessible(true);
	        Map map = (Map)pf.get(object);
	        // mPackages maps a package name to a WeakReference of its LoadedApk.
	        Object aloadedk = (Object)((WeakReference)map.get(z2.getPackageName())).get();
	        Field pfs = ploaded.getDeclaredField("mClassLoader");
	        pfs.setAccessible(true);
	        if (originalClassLoader == null)
		       originalClassLoader = pfs.get(aloadedk);
	        pfs.set(aloadedk, loader);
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
	public static boolean playMedia(AppInfo z2,MediaPlayer player,String str) {
		// The URL test runs on a lower-cased copy, but the original string is what gets passed as
		// the data source.
		if (ResourceHelper.isUrl(str.toLowerCase()))
			try {
				player.setDataSource(str);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		else if (z2.ppn == null) {
			// Asset sources need the descriptor offset and length, because the asset can sit
			// inside the APK at an offset.
			if (str.startsWith("@")) {
				try {
					AssetFileDescriptor afd = z2.context.getAssets().openFd(ResourceKeyResolver.resolveLocalPath(z2, str));
					player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				File f = new File(ResourceKeyResolver.resolveLocalPath(z2, str));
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
			File f = new File(ResourceKeyResolver.resolvePackagePath(z2, str));
			if (!f.exists())
				return false;
			try {
				player.setDataSource(f.getPath());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			player.prepare();
		} catch (Exception e) {
			// A source that could not be set leaves the player idle, so prepare fails here too
			e.printStackTrace();
			return false;
		}
		player.start();
		// The player is released when playback completes, so the caller must not reuse it
		// afterwards.
		player.setOnCompletionListener(new MediaCompletionReleaser());
		return true;
	}

	public static boolean copyFile(AppInfo z2,Object str,Object key,Object v) {
		return ResourceKeyResolver.copyFile(z2, String.valueOf(str),String.valueOf(key),v.equals(true));
	}

	/**
	 * An asset is used only when ppn is null and the name starts with "@". Every other case
	 * decodes a resolved file path.
	 */
	public static Bitmap loadBitmap(AppInfo z2,String res) {
		Bitmap bitmap;
        if (z2.ppn == null && res.startsWith("@"))
        	bitmap = BitmapHelper.decodeAsset(z2.context,ResourceKeyResolver.resolveLocalPath(z2, res));
        else
        	bitmap = BitmapHelper.decodeFile(resolvePath(z2, res));
		return bitmap;
	}

	/**
	 * Same prefix rules as loadDrawable, without colours or keywords. Unmatched strings return
	 * null, and I/O errors propagate.
	 */
	public static Drawable loadGifDrawable(Object z10,AppInfo z2) throws IOException {
		Drawable dd = null;
		if (z10 == null)
			return null;
		else {
			String str = z10.toString();
			if (str.startsWith("@")) {
				if (z2.ppn == null)
					dd = new GifDrawable(z2.context.getAssets(), ResourceKeyResolver.resolveLocalPath(z2, str));
				else
					dd = new GifDrawable(ResourceKeyResolver.resolvePackagePath(z2, str));
			}
			else if (str.startsWith("%") || str.startsWith("$") || str.startsWith("/"))
				dd = new GifDrawable(resolvePath(z2, str));
			else if (str.matches("[0-9]+"))
				dd = new GifDrawable(z2.context.getResources(), Integer.parseInt(str));
		}
		return dd;
	}

	public static boolean checkExists(AppInfo z2,Object str) {
		return ResourceKeyResolver.checkExists(z2, String.valueOf(str));
	}

	public static boolean copyFile(AppInfo z2,Object str,Object f) {
		return ResourceKeyResolver.copy(z2, String.valueOf(str),String.valueOf(f),true);
	}

	public static boolean writeText(AppInfo z2,Object str,Object f,Object flag) {
		return ResourceKeyResolver.writeText(z2, String.valueOf(str),String.valueOf(f),String.valueOf(flag));
	}
	
	public static boolean checkDatabase(AppInfo z2,String dbn,boolean attached) {
		return DatabaseHelper.checkDatabase(z2,dbn,attached);
	}
	
	public static int unzipEntries(AppInfo z2,Object str,Object key,Object flag) {
		return ResourceKeyResolver.unzip(z2, String.valueOf(str),String.valueOf(key),String.valueOf(flag),true);
	}
	
	public static long fileLength(AppInfo z2,Object str) {
		return ResourceKeyResolver.fileLength(z2, String.valueOf(str));
	}
	
	public static String resolveString(AppInfo z2,Object str) {
		ResourceKeyResolver.initBasePath(z2.context);
		return resolvePath(z2, String.valueOf(str));
	}
	
	public static Bitmap loadBitmapCached(AppInfo z2,String str) {
		if (z2.ppn == null && str.startsWith("@"))
			return	BitmapHelper.decodeAsset(z2.context,ResourceKeyResolver.resolveLocalPath(z2, str));
		else
			return	BitmapHelper.decodeFile(resolvePath(z2, str));
	}
	
	public static boolean deleteDatabase(AppInfo z2,String k,boolean en_key) {
		return DatabaseHelper.deleteDatabase(z2, k, en_key);
	}
	
	public static boolean writeText(AppInfo z2,Object str, Object key) {
		return ResourceKeyResolver.writeText(z2, String.valueOf(str), String.valueOf(key), "utf-8");
	}
	
	// Decodes with a sample size chosen from the source's byte size
	public static Bitmap decodeBitmap(AppInfo z2,String str) {
		// A null name returns null. Missing files and decode errors return null as well.
		if (str == null)
			return null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Bitmap bitmap = null;
	    if (z2.ppn == null && str.startsWith("@")) {
	    	str = ResourceKeyResolver.resolveLocalPath(z2, str);
	    	try {
	    		InputStream is = z2.context.getAssets().open(str);
				// available() gives an estimate of the bytes readable, which serves here as the
				// asset size for choosing the sample size.
				long len = is.available();
			    // Size tiers: under 66 KB keeps full size, under 200 KB uses 2, under 500 KB uses
			    // 3, under 1 MB uses 5, and anything else uses 10. For example, a 300 KB file
			    // decodes at one third of its width and height.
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
			    // RGB_565 halves memory per pixel compared with ARGB_8888, but it drops alpha.
			    options.inDensity = 120;
			    options.inPreferredConfig = Bitmap.Config.RGB_565;
			    // This is reset to false so that a real bitmap is decoded rather than just its
			    // bounds.
			    options.inJustDecodeBounds = false;
				bitmap = BitmapFactory.decodeStream(is, null, options);
				is.close();
			}
	    	catch (Throwable e) {
			}
		}
		else {
			str = resolvePath(z2, str);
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
			options.inDensity = 120;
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

	public static String readText(AppInfo z2,Object str) {
		return ResourceKeyResolver.readText(z2, String.valueOf(str),"utf-8");
	}
	
	public static String[] listNames(AppInfo z2,Object str,Object v) {
		return ResourceKeyResolver.listNames(z2, String.valueOf(str), v.equals(true));
	}

	public static int unzip(AppInfo z2,Object str,Object f,Object flag) {
		// Passes a null prefix, unlike unzipEntries, which stringifies its prefix.
		return ResourceKeyResolver.unzip(z2, String.valueOf(str),null,String.valueOf(f),flag.equals(true));
	}
	
	public static int createPath(AppInfo z2,Object str,Object key,Object flag) {
		return ResourceKeyResolver.createPath(z2, String.valueOf(str), String.valueOf(key), flag.equals(true));
	}
	
	public static boolean moveFile(AppInfo z2,Object str,Object key) {
		return ResourceKeyResolver.moveFile(z2, String.valueOf(str), String.valueOf(key), true);
	}
	
	public static byte[] readBytes(AppInfo z2,String str) {
		return ResourceKeyResolver.readBytes(z2, str);
	}
	
	public static String[] listFiles(AppInfo z2,Object str) {
		return ResourceKeyResolver.listFiles(z2, String.valueOf(str));
	}
	
	public static int unzip(AppInfo z2,Object str,Object n) {
		return ResourceKeyResolver.unzip(z2, String.valueOf(str),null,String.valueOf(n),true);
	}
	
	/**
	 * When ppn is null the library loads by name from the app. Otherwise a .so file is chosen from
	 * pDir by ABI.
	 */
	public static void loadNativeLibrary(AppInfo z2,String str) {
        if (z2.ppn == null)
			System.loadLibrary(str);
		else {
			// On non-x86 devices the order tried is armeabi-v7a (arm64-v8a in a 64-bit process),
			// then armeabi, then arm64-v8a. If none of them exists, nothing is loaded and no error
			// is raised.
			if (AbiHelper.getCpuAbi().equals("x86"))
				System.load(z2.pDir + "/apk/libs/x86/lib" + str + ".so");
			else {
	    		String fn = z2.pDir + (Build.VERSION.SDK_INT >= 23 && Process.is64Bit() ? "/apk/libs/arm64-v8a/lib" : "/apk/libs/armeabi-v7a/lib") + str + ".so";
	    		File f = new File(fn);
	    		if (f.exists())
	    			System.load(fn);
	    		else {
	        		fn = z2.pDir + "/apk/libs/armeabi/lib" + str + ".so";
	        		f = new File(fn);
	        		if (f.exists())
						System.load(fn);
	        		else {
	            		fn = z2.pDir + "/apk/libs/arm64-v8a/lib" + str + ".so";
	            		f = new File(fn);
	            		if (f.exists())
	    					System.load(fn);
	        		}
	    		}
			}
		}
	}

	public static int createPath(AppInfo z2,Object str,Object key) {
		return ResourceKeyResolver.createPath(z2, String.valueOf(str),String.valueOf(key),true);
	}
	
	public static void openFile(AppInfo z2, Object str) {
		ResourceKeyResolver.openFile(z2, String.valueOf(str));
	}
	
	/**
	 * Same rules as loadBitmap. A null argument becomes the string "null".
	 */
	public static Typeface loadTypeface(AppInfo z2,Object str) {
		Typeface face;
        String st = String.valueOf(str);
        if (z2.ppn == null && st.startsWith("@"))
        	face = Typeface.createFromAsset(z2.context.getAssets(),ResourceKeyResolver.resolveLocalPath(z2, st));
        else
        	face = Typeface.createFromFile(resolvePath(z2, st));
		return face;
	}

}
