/*
 * Wraps an ImageButton: the one-argument constructor builds it on appInfo.context, the other wraps
 * a given button, keeping it in st and 视图 with its ViewEvent.
 */
package i6.zenrovia.app.refresh;

import android.widget.ImageButton;

import app.ui.AppInfo;

public class txan extends VC {
	public ImageButton st = null;
	public ViewEvent sj = null;
	public ImageButton 视图 = null;
	public ViewEvent 事件 = null;
	public txan(AppInfo appInfo) {
		this(appInfo, new ImageButton(appInfo.context));
	}
	public txan(AppInfo appInfo, ImageButton view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ImageButton view) {
			super(view);
		}
	}
}
