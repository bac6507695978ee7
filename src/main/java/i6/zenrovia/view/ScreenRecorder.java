/*
 * Records the screen to an MPEG-4 file with microphone audio by rendering a MediaProjection
 * virtual display onto a MediaRecorder surface. configure must run before setRecording, since it
 * reads the display density and creates the recorder, projection manager and ProjectionCallback.
 * updateConfig only changes the numbers used at the next start. setRecording(true) prepares the
 * recorder, then either asks the user for capture permission when no projection exists yet or
 * starts mirroring at once. setRecording(false) and release undo the steps. ProjectionCallback
 * reads and changes isRecording, projection, virtualDisplay and callback directly when the system
 * stops the projection.
 */
package i6.zenrovia.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import java.io.IOException;

public final class ScreenRecorder{
    public static ScreenRecorder instance;
    
    ProjectionCallback callback;
    
    MediaProjection projection;
    VirtualDisplay virtualDisplay;
    
    /**
     * Request code passed to startActivityForResult for the capture-permission dialog; the
     * activity's result is matched by this value.
     */
    private final int requestCode = 1103;
    private final int encodeMode = MediaRecorder.VideoEncoder.H264;
    private MediaProjectionManager projectionManager;
    boolean isRecording;
    private Activity activity;
    private MediaRecorder recorder;
    private int densityDpi;

    private String outputPath = null;

    /**
     * The defaults of 1280x720, 1,024,000 bits per second (about 1 Mbit/s) and 30 fps apply only
     * until configure or updateConfig replaces them.
     */
    private int width = 1280;
    private int height = 720;
    private int bitRate = 1024000;
    private int frameRate = 30;

    public ScreenRecorder(Activity activity)
    {
        isRecording = false;

        this.activity = activity;
    }

    /**
     * Stops, then resets the recorder so it can be configured again; MediaRecorder.stop throws
     * IllegalStateException if the recorder was never started.
     */
    final void resetRecorder()
    {
        recorder.stop();
        recorder.reset();
    }

    public final void configure(
            String outputPath,
            int width,
            int height,
            int bitRate,
            int frameRate
    )
    {
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;

        // 获得LCD显示效果
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        // 获得屏幕密度
        densityDpi = metrics.densityDpi;

        // 获得MediaProjectionManager对象，用于将要进行视频录制
        projectionManager = (MediaProjectionManager) activity.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE
        );

        // 创建录制器
        recorder = new MediaRecorder();

        callback = new ProjectionCallback(this);
    }

    /**
     * Unlike configure, leaves the recorder, density and projection manager alone; the new values
     * take effect at the next setRecording(true).
     */
    public final void updateConfig(
            String outputPath,
            int width,
            int height,
            int bitRate,
            int frameRate
    )
    {
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
    }

    public final void setRecording( boolean recording )
    {
        isRecording = recording;
        if( isRecording )
        {
            // 配置压缩参数
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // These setters follow the order MediaRecorder requires: sources, then output format,
            // then encoders, bit rate, frame rate, size and file, with prepare last. Calling them
            // out of order makes MediaRecorder throw IllegalStateException.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(encodeMode);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setVideoEncodingBitRate(bitRate);
            recorder.setVideoFrameRate(frameRate);
            recorder.setVideoSize(width, height);
            recorder.setOutputFile(outputPath);
            
            try
            {
                recorder.prepare();
            }
            catch(IOException e)
            {
                e.printStackTrace();
                // A failed prepare closes the whole activity, and recording does not start.
                activity.finish();
                isRecording = false;
                return;
            }


            // With no projection yet, only the permission request is sent: the recorder stays
            // prepared but not started, and no virtual display is created.
            if( projection == null )
            {
                // 还没有MediaProjection，先请求屏幕录制权限
                Intent intent = new Intent(projectionManager.createScreenCaptureIntent());
                activity.startActivityForResult(
                        intent,
                        requestCode
                );
            }
            else
            {
                // The virtual display renders into the recorder's input surface, which exists only
                // after prepare, at the configured size and the density read in configure.
                virtualDisplay = projection.createVirtualDisplay(
                        "MainActivity",
                        width,
                        height,
                        densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        recorder.getSurface(),
                        null,
                        null
                );
                recorder.start();
            }
        }
        else
        {
            // Stops and resets the recorder for another start and releases the mirroring display;
            // the projection is kept so the next start can skip the permission request.
            resetRecorder();
            virtualDisplay.release();
        }
    }

    public final boolean isRecording()
    {
        return isRecording;
    }

    /**
     * Frees the recorder, the display and then the projection, nulling each so a repeated call
     * does nothing. Afterwards configure must run again before recording, because the recorder is
     * gone.
     */
    public final void release()
    {
        if( isRecording ){ isRecording = false; }

        if( recorder!=null )
        {
            recorder.release();
            recorder = null;
        }

        if( virtualDisplay!=null )
        {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if( projection!=null )
        {
            projection.unregisterCallback(callback);
            projection.stop();
            projection = null;
        }
    }
}
