/*
 * When the system ends the screen projection during a recording, tears the recording down. It
 * stops the recorder, releases the virtual display, stops and unregisters the projection and
 * clears it on the owning ScreenRecorder.
 */
package i6.zenrovia.view;

import android.media.projection.MediaProjection;

final class ProjectionCallback
    extends MediaProjection.Callback
{
    final ScreenRecorder owner;

    ProjectionCallback(ScreenRecorder screenRecorder){
        super();
        owner = screenRecorder;
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        if( owner.isRecording() )
        {
            owner.isRecording = false;
            owner.resetRecorder();
            owner.virtualDisplay.release();
            owner.projection.stop();
            owner.projection.unregisterCallback(owner.callback);
            owner.projection = null;
        }
    }
}
