package i6.zenrovia.image;

import android.media.MediaPlayer;

import app.ui.AppInfo;

/**
 * A new player on a resource, as iCv6.bfm makes it.
 */
public final class MediaLoader {

	public static MediaPlayer loadMedia(AppInfo ai, Object res) {
		MediaPlayer player = new MediaPlayer();
		ResourceLoader.playMedia(ai, player, String.valueOf(res));
		return player;
	}
}
