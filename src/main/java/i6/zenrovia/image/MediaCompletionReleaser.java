/*
 * Releases a MediaPlayer as soon as its playback completes.
 */
package i6.zenrovia.image;

import android.media.MediaPlayer;

final class MediaCompletionReleaser implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(MediaPlayer player) {
		player.release();
	}
	
}
