package i6.zenrovia.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Date;

public final class LoadTask extends Thread
{
    final ImageLoader loader;
    private ImageRequest task;

    public LoadTask(ImageLoader imageloader, ImageRequest request)
    {
        super();
        loader    = imageloader;
        task      = request;
    }

    /**
     * Loads the image from a local file when no link is given, otherwise
     * from the temp file or by downloading it.
     */

    public final void run()
    {
        // A null url means a local image, cached under memoryKey; otherwise the image is remote
        // and cached under key.
        if (task.url == null)
        {
            if (loader.mode == 1)
            {
                Bitmap bitmap = ResourceLoader.loadBitmapCached(loader.appInfo,task.localPath);
                BitmapDrawable drawable = new BitmapDrawable(loader.appInfo.context.getResources(), bitmap);
                loader.memoryCache.put(task.memoryKey, new SoftReference(drawable));
                // Adapter mode stores the drawable even when decoding failed, but only asks the
                // adapter to redraw when a bitmap was made.
                if (bitmap != null) loader.handler.sendEmptyMessage(1);                          // Prompt the handler
            }

            // Posts the result before checking for waiting requests, so the first view always gets
            // its image even when no duplicates exist.
            if ((loader.mode == 2)||((loader.mode == 3)))
            {
                Bitmap bitmap = ResourceLoader.loadBitmapCached(loader.appInfo,task.localPath);
                BitmapDrawable drawable = new BitmapDrawable(loader.appInfo.context.getResources(), bitmap);
                loader.memoryCache.put(task.memoryKey, new SoftReference(drawable));
                task.drawable = drawable;
                loader.postResult(task);
                // Special code for waiting tasks with the same key
                if (loader.waitingKeys.contains(task.memoryKey))
                    loader.resolveWaiting(task.memoryKey, drawable);

            }
        }
        else
        {
            if (loader.mode == 1)
            {
                // The file name is a hash of the url, so each link maps to one fixed file under
                // the temp folder.
                task.localPath = String.format("%s/temp/%s.img", ImageLoader.cacheDir, ResourceHelper.hashName(task.url));

                File file = new File(task.localPath);
                // For a missing file lastModified() is 0, so diff is large, but exists() fails and
                // a download is still tried.
                long diff =   new Date().getTime() - file.lastModified();
                // && binds tighter than ||: an existing file under 30 minutes old is reused; an
                // older or missing file triggers a download, and a result of 0 or more counts as
                // success.
                if( file.exists() && diff < DOWNLOAD_UPDATE_INTERVAL || HttpHelper.download(task.url, task.localPath,false) >= 0 )
                {
                    Bitmap bitmap = ResourceLoader.decodeBitmap(loader.appInfo,task.localPath);   // Generate the image

                    BitmapDrawable drawable = new BitmapDrawable(loader.appInfo.context.getResources(), bitmap);
                    loader.memoryCache.put(task.key, new SoftReference(drawable));    // Update the cache
                    if (bitmap != null) loader.handler.sendEmptyMessage(1);                       // Prompt the handler
                }
            }
            if ((loader.mode == 2)||(loader.mode == 3))
            {
                task.localPath = String.format("%s/temp/%s.img", ImageLoader.cacheDir, ResourceHelper.hashName(task.url));
                File file = new File(task.localPath);
                long diff =   new Date().getTime() - file.lastModified();
                if( file.exists() && diff < DOWNLOAD_UPDATE_INTERVAL || HttpHelper.download(task.url, task.localPath,false) >= 0 )
                {
                    Bitmap bitmap = ResourceLoader.loadBitmapCached(loader.appInfo,task.localPath);
                    BitmapDrawable drawable = new BitmapDrawable(loader.appInfo.context.getResources(), bitmap);
                    loader.memoryCache.put(task.key, new SoftReference(drawable));
                    task.drawable = drawable;
                    loader.postResult(task);                   // Display that image on the ImageView

                    if (loader.waitingKeys.contains(task.key))                    // Special code for waiting tasks with the same key
                        loader.resolveWaiting(task.key, drawable);
                }
            }

            if (loader.mode == 1000)                                   // tempFile cache mode
            {
                task.localPath = ResourceKeyResolver.getCacheRoot(loader.appInfo.context) + "/iApp/tempFile/" +
                        ResourceHelper.hashName(task.url) + "." + ResourceHelper.getExtension(task.url) + ".img";
                {
                    // In tempFile mode any existing file is reused whatever its age.
                    if( (new File(task.localPath)).exists() || HttpHelper.download(task.url, task.localPath,false) >= 0 )
                    {
                        Bitmap bitmap = ImageLoader.decodeFile(task.localPath);
                        BitmapDrawable drawable = new BitmapDrawable(loader.appInfo.context.getResources(), bitmap);
                        loader.memoryCache.put(task.key, new SoftReference(drawable));
                        if (bitmap != null) loader.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
        (loader.activeCount).addAndGet(-1);     // Tell ImageLoader that a download slot is available
    }

    /**
     * 30 * 60000 ms = 1,800,000 ms, which is 30 minutes.
     */
    private static final long DOWNLOAD_UPDATE_INTERVAL = 30 * 60000;                 // Age under which an existing temp file is used without downloading again
}
