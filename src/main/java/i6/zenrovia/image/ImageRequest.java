package i6.zenrovia.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * A simple class to hold information about a fetching request - a key and an ImageView.
 */
public final class ImageRequest {

    final ImageLoader loader;

    /**
     * Request for display(): a remote link shown on any View, either as the background or as the
     * image when background is false.
     */
    public ImageRequest( ImageLoader imageLoader, String link, String key, View target, boolean background )
    {
        loader          = imageLoader;
        url           = null;
        localPath         = null;
        this.key   = null;
        memoryKey    = null;
        imageView       = null;
        view       = null;
        drawable        = null;
        useBackground  = false;
        // Every field is reset to null or false above, then only the fields for this kind of
        // request are filled in.
        url         = link;
        this.key   = key;
        view       = target;
        useBackground  = background;
    }

    /**
     * Request for a remote link on an ImageView; the cache key goes in key.
     */
    public ImageRequest( ImageLoader imageloader, String link, String key, ImageView iv )
    {
        loader          = imageloader;

        url         = null;
        localPath         = null;
        this.key   = null;
        this.memoryKey    = null;
        imageView       = null;
        this.view       = null;
        drawable        = null;
        useBackground  = false;

        this.url = link;
        this.key = key;
        this.imageView = iv;
    }

    /**
     * Request for a local image; url stays null and the cache key goes in memoryKey instead of
     * key.
     */
    public ImageRequest( ImageLoader imageloader, ImageView iv, String path, String key )
    {
        loader          = imageloader;

        url         = null;
        localPath         = null;
        this.key   = null;
        memoryKey    = null;
        imageView       = null;
        this.view       = null;
        drawable        = null;
        useBackground  = false;

        this.imageView = iv;
        this.localPath = path;
        this.memoryKey = key;
    }

    public String url;                // Link of the image, null for local images
    public String localPath;          // Local file or downloaded temp file
    public String key;                // Cache key for linked images
    public String memoryKey;          // Cache key for local images
    public ImageView imageView;
    public View view;
    public Drawable drawable;
    public boolean useBackground;
}
