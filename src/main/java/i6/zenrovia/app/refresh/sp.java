/*
 * Wraps a VideoView: the one-argument constructor creates it on appInfo.context, the other wraps a
 * given one, storing it in st and 视图 with its ViewEvent.
 */
package i6.zenrovia.app.refresh;

import android.widget.VideoView;

import app.ui.AppInfo;

public class sp extends VC {
	public VideoView st = null;
	public ViewEvent sj = null;
	public VideoView 视图 = null;
	public ViewEvent 事件 = null;
	public sp(AppInfo appInfo) {
		this(appInfo, new VideoView(appInfo.context));
	}
	public sp(AppInfo appInfo, VideoView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(VideoView view) {
			super(view);
		}
	}
}
