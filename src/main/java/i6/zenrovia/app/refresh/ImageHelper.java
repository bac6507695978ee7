package i6.zenrovia.app.refresh;

import android.widget.ImageView;

import app.ui.AppInfo;

/**
 * The image wrapper under the name PageFragment2 uses; it is tx.
 */
public class ImageHelper extends tx {
	/**
	 * Both constructors only pass their arguments to tx and add no state.
	 */
	public ImageHelper(AppInfo appInfo) {
		super(appInfo);
	}
	public ImageHelper(AppInfo appInfo, ImageView view) {
		super(appInfo, view);
	}
}
