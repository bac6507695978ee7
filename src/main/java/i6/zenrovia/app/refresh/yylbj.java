package i6.zenrovia.app.refresh;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.AppInfo;

public class yylbj extends vg {
	public AppBarLayout st = null;
	public ViewEvent sj = null;
	public AppBarLayout 视图 = null;
	public ViewEvent 事件 = null;
	public yylbj(AppInfo appInfo) {
		this(appInfo, new AppBarLayout(appInfo.context));
	}
	/**
	 * AppBarLayout is a vertical LinearLayout, so children added here stack from top to bottom.
	 */
	public yylbj(AppInfo appInfo, AppBarLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(AppBarLayout view) {
			super(view);
		}
	}
}
