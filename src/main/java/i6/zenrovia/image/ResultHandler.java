/*
 * Runs on the main looper the loader supplies and applies results posted by worker threads.
 * Message 1 refreshes whichever adapter the loader was built with, checking base, recycler and
 * pager adapters in that order. Message 2 carries an ImageRequest whose drawable goes onto its
 * view.
 */
package i6.zenrovia.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

final class ResultHandler extends Handler
{
    final ImageLoader loader;

    ResultHandler(ImageLoader imageloader, Looper looper)
    {
        super(looper);
        loader = imageloader;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
            case 1:                         // Notify the major adapter
                if(loader.baseAdapter != null)
                {
                    (loader.baseAdapter).notifyDataSetChanged();
                }
                else if(loader.recyclerAdapter != null)
                {
                    (loader.recyclerAdapter).notifyDataSetChanged();
                }
                else if(loader.pagerAdapter != null)
                {
                    (loader.pagerAdapter).notifyDataSetChanged();
                }
                break;

            case 2:                                       // Show an image on an ImageView
                ImageRequest result = (ImageRequest)message.obj;
                // An imageView set through load or loadFromView wins, and the break skips the
                // generic view that display fills instead. A non-background result on a View that
                // is not an ImageView draws nothing.
                if(result.useBackground)
                {
                    if(result.imageView != null)
                    {
                        result.imageView.setBackgroundDrawable(result.drawable);
                        break;
                    }
                    if(result.view != null)
                    {
                        result.view.setBackgroundDrawable(result.drawable);
                    }
                }
                else
                {
                    if(result.imageView != null)
                    {
                        result.imageView.setImageDrawable(result.drawable);
                        break;
                    }
                    if( result.view instanceof ImageView ) ((ImageView)result.view).setImageDrawable(result.drawable);
                }
                break;
        }
    }
}
