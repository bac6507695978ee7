package i6.zenrovia.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppInfo;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads, decodes, scales, caches, and draws images. Helps load
 * and scroll through images quickly by efficient caching, background thread,
 * and multithreaded image fetching. Also saves the images in an internal
 * folder while downloading so that the images doesn't have to be downloaded
 * again on next startup (until the temp folder is deleted).
 */

public final class ImageLoader {

    // Singleton instance
    public static ImageLoader loader = null;

    /**
     * Base directory for the "temp" download cache; set once by the first init() and shared by
     * every loader instance.
     */
    static String cacheDir;

    // Memory cache for image Drawable
    public HashMap memoryCache = new HashMap();

    // Image fetching/wait queue
    ArrayList pendingTasks = new ArrayList();
    /**
     * Kept index-aligned with pendingTasks: LoaderThread removes the same index from both, so add
     * and remove them together.
     */
    ArrayList pendingKeys = new ArrayList();
    private ArrayList waitingTasks = new ArrayList();
    /**
     * Kept index-aligned with waitingTasks; resolveWaiting looks up a key here and takes the
     * request at the same index.
     */
    ArrayList waitingKeys = new ArrayList();

    // Application info/context
    public AppInfo appInfo;

    //Adapter used for the loader
    BaseAdapter baseAdapter = null;
    /**
     * Only one adapter field is set per instance; the handler notifies the first non-null one in
     * the order base, recycler, pager.
     */
    RecyclerView.Adapter recyclerAdapter = null;
    FragmentStatePagerAdapter pagerAdapter = null;

    // Threading control
    int mode = 0; // 1 - refresh the adapter, 2/3 - set images on the views directly, 1000 - tempFile cache
    /**
     * Bound to the main looper in init(), so every view or adapter update posted through it runs
     * on the UI thread.
     */
    Handler handler;

    /**
     * Total active LoadTask threads
     */
    AtomicInteger activeCount = new AtomicInteger(0);

    // The flag used to control the loading thread
    boolean loading = false;

    /**
     * Back-off used by LoaderThread while all three LoadTask slots are busy.
     */
    static void pause()
    {
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes at half size in RGB_565 for the tempFile cache mode; returns null for a null or
     * missing path, or when decoding throws or runs out of memory.
     */
    static Bitmap decodeFile( String path )
    {
        if (path == null || !new File(path).exists()) return null;

        Bitmap bitmap = null;
        BitmapFactory.Options options;

        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 2;
        options.inDensity = DisplayMetrics.DENSITY_LOW;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inJustDecodeBounds is switched back off before decoding, so this call returns pixels
        // rather than only bounds.
        options.inJustDecodeBounds = false;
        try
        {
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        catch (Exception exc)
        {
        }
        catch (OutOfMemoryError err)
        {
        }

        return bitmap;
    }

    /**
     * Show an image on a view while fetching/loading in background. The image link
     * will be saved and managed by the ImageLoader by using the provided key.
     * The downloaded data will be saved in file cache for later use.
     * @param appInfo application info with context
     * @param view view that accepts images
     * @param link link of the image
     * @param key the unique image key
     * @param backgroundDrawable true to set the image as the view background
     */

    public static void display( AppInfo appInfo, View view, String link, String key, boolean backgroundDrawable)
    {
        // The first call fixes the singleton's AppInfo; later calls reuse it even if they pass a
        // different one.
        if (loader == null) loader = new ImageLoader(appInfo);

        SoftReference    ref = (SoftReference) loader.memoryCache.get(key);
        // The cache holds SoftReferences, so an entry can exist yet return null after the
        // collector frees it; that case is treated as a miss.
        Drawable drawable = ref == null ? null : (Drawable)ref.get();  // Check if image already exists in cache
        if (drawable != null) {
            if (backgroundDrawable)
                view.setBackgroundDrawable(drawable);
            else if (view instanceof ImageView)
                ((ImageView)view).setImageDrawable(drawable);
        }
        else
            if (loader.pendingKeys.contains(key))
            {
                // A key already queued only gets a waiting entry in view modes 2 and 3; in other
                // modes the duplicate request is dropped and the fetch for that key serves all
                // views.
                if (loader.mode == 2 || loader.mode == 3)
                {
                    ImageRequest request = new ImageRequest(loader,link,key,view,backgroundDrawable);// Put into the waiting queue
                    loader.waitingTasks.add(request);
                    loader.waitingKeys.add(key);
                }
            }
            else                                          // Put into the fetch queue
            {
                ImageRequest request = new ImageRequest(loader,link,key,view,backgroundDrawable);
                loader.pendingTasks.add(request);
                loader.pendingKeys.add(key);
                // Starts the loader thread only if it is not already running; a running thread
                // picks up the new entry on its next pass.
                loader.startLoader();
            }
    }

    void postResult(Object result)
    {
        Message message = new Message();
        // what = 2 makes ResultHandler set result.drawable on the request's view; what = 1 is the
        // adapter refresh.
        message.what = 2;
        message.obj = result;
        handler.sendMessage(message);
    }

    /**
     * Finds all the waiting ImageRequest waiting for the same key as the finished
     * ImageRequest and make them all resoved at the same time (so all pending ImageView
     * with the same key get resolved at the same time)
     */

    final synchronized void resolveWaiting(String key, Drawable drawable)
    {
        int index = -1;
        // Handles several views waiting for the same key: each pass removes one matching request
        // and posts it, until no entry for the key is left.
        while (waitingKeys.indexOf(key) != -1)
        {
            index = waitingKeys.indexOf(key);
            ImageRequest request = (ImageRequest)waitingTasks.get(index);
            waitingTasks.remove(request);
            // List.remove(Object) drops the first equal key, which is the one found at index, so
            // both lists stay aligned.
            waitingKeys.remove(key);
            request.drawable = drawable;
            postResult(request);
        }
    }

    /**
     * Starts the Loader thread. Does nothing is the Loader is already running.
     */

    private void startLoader()
    {
        // Allows one LoaderThread per loader; LoaderThread clears the flag once the pending queue
        // is empty.
        if (loading) return;
        loading = true;
        (new LoaderThread(this)).start();
    }

    /**
     * The constructors - Initialize the cache directory and create a handler for
     * background thread communication.
     */

    public ImageLoader(AppInfo info)
    {
        appInfo = info;
        // Mode 2 with no adapter: every result is posted to its own view.
        mode = 2;
        init();
    }

    public ImageLoader(AppInfo info, BaseAdapter adapter)
    {
        appInfo = info;
        baseAdapter = adapter;
        // Adapter modes use 1: results only fill the memory cache and the adapter is told to
        // redraw.
        mode = 1;
        init();
    }

    public ImageLoader(AppInfo info, FragmentStatePagerAdapter adapter)
    {
        appInfo = info;
        pagerAdapter = adapter;
        mode = 1;
        init();
    }

    public ImageLoader(AppInfo info, RecyclerView.Adapter adapter)
    {
        appInfo = info;
        recyclerAdapter = adapter;
        mode = 1;
        init();
    }

    private void init()
    {
        // Only the first instance sets the cache directory; later instances reuse it.
        if (cacheDir == null)
            cacheDir = appInfo.context.getFilesDir().getAbsolutePath();

        Looper looper = appInfo.context.getMainLooper();
        handler = new ResultHandler(this, looper);

    }

    /**
     * Clears all the lists and memory caches, destroying all of the singleton instance.
     */

    public final void clear()
    {
        memoryCache.clear();
        pendingTasks.clear();
        pendingKeys.clear();
        waitingTasks.clear();
        waitingKeys.clear();

        // Also empties the static singleton, which may be another instance than this one, and
        // drops it so the next display() builds a fresh loader.
        if (loader != null)
        {
            loader.memoryCache.clear();
            loader.pendingTasks.clear();
            loader.pendingKeys.clear();
            loader.waitingTasks.clear();
            loader.waitingKeys.clear();
            loader = null;
        }
    }

    /**
     * Load and show a web image on a view
     * @param iv ImageView to show the image on
     * @param link http link of the image
     * @param key the key used for the memory cache
     */

    public final void load( ImageView iv, String link, String key )
    {
        // Clears the old image first so a recycled view does not show a stale picture while the
        // new one loads.
        iv.setImageDrawable(null);
        if (link == null) return;

        if (this.pendingKeys.contains(key))
        {
            if (this.mode == 2 || this.mode == 3)
            {
                ImageRequest request = new ImageRequest(this,link,key,iv);// Put into the waiting queue
                this.waitingTasks.add(request);
                this.waitingKeys.add(key);
            }
        }
        else
        {
            ImageRequest request = new ImageRequest(this,link,key,iv);// Put into the fetch queue
            this.pendingTasks.add(request);
            this.pendingKeys.add(key);
            this.startLoader();
        }
    }

    /**
     * Load and show a local image on a view
     * @param iv ImageView to show the image on
     * @param imgName local image file name
     * @param key the key used as memory cache
     */

    public final void loadFromView( ImageView iv, String imgName, String key )
    {
        iv.setImageDrawable(null);
        // The local path goes in localPath and the key in memoryKey; url stays null, which is how
        // LoadTask knows to read a local file.
        if (imgName == null) return;

        if (this.pendingKeys.contains(key))
        {
            if (this.mode == 2 || this.mode == 3)
            {
                ImageRequest request = new ImageRequest(this,iv,imgName,key);// Put into the waiting queue
                this.waitingTasks.add(request);
                this.waitingKeys.add(key);
            }
        }
        else                                          // Put into the fetch queue
        {
            ImageRequest request = new ImageRequest(this,iv,imgName,key);
            this.pendingTasks.add(request);
            this.pendingKeys.add(key);
            this.startLoader();
        }
    }

}
