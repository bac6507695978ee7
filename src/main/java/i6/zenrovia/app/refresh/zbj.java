package i6.zenrovia.app.refresh;

import android.widget.FrameLayout;

import app.ui.AppInfo;

public class zbj extends vg {
	public FrameLayout st = null;
	public ViewEvent sj = null;
	public FrameLayout 视图 = null;
	public ViewEvent 事件 = null;
	public zbj(AppInfo appInfo) {
		this(appInfo, new FrameLayout(appInfo.context));
	}
	public zbj(AppInfo appInfo, FrameLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(FrameLayout view) {
			super(view);
		}
	}
}
