package i6.zenrovia.app.refresh;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.AppInfo;

public class zdgjlbj extends vg {
	public CollapsingToolbarLayout st = null;
	public ViewEvent sj = null;
	public CollapsingToolbarLayout 视图 = null;
	public ViewEvent 事件 = null;
	public zdgjlbj(AppInfo appInfo) {
		this(appInfo, new CollapsingToolbarLayout(appInfo.context));
	}
	public zdgjlbj(AppInfo appInfo, CollapsingToolbarLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(CollapsingToolbarLayout view) {
			super(view);
		}
	}
}
