/*
 * Drains the loader's pending queue on a background thread, starting one LoadTask per request
 * while fewer than three run and pausing otherwise.
 */
package i6.zenrovia.image;

final class LoaderThread extends Thread
{
    final ImageLoader loader;

    LoaderThread( ImageLoader imageloader)
    {
        super();
        loader = imageloader;
    }

    public final void run()
    {
        while (loader.pendingTasks.size() > 0)
            if (loader.activeCount.get() < 3)
            {
                loader.activeCount.addAndGet(1);
                // Mode 1000 takes the newest request and other modes the oldest, removing the key
                // at the same index so both lists stay aligned.
                int index = loader.mode == 1000 ? loader.pendingTasks.size() - 1 : 0;

                try
                {
                    ImageRequest request = (ImageRequest)loader.pendingTasks.get(index);
                    loader.pendingTasks.remove(index);
                    loader.pendingKeys.remove(index);
                    (new LoadTask(loader,request)).start();

                }
                catch (Exception exc)
                {
                    exc.printStackTrace();
                }
            }
            else
                ImageLoader.pause();

        loader.handler.sendEmptyMessage(1);         // Prompt the handler to refresh the adapter
        // Clearing the flag lets the next startLoader call begin a new thread.
        loader.loading = false;
    }
}
