package i6.zenrovia.app.refresh;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.AppInfo;

public class xtbj extends vg {
	public CoordinatorLayout st = null;
	public ViewEvent sj = null;
	public CoordinatorLayout 视图 = null;
	public ViewEvent 事件 = null;
	public xtbj(AppInfo appInfo) {
		this(appInfo, new CoordinatorLayout(appInfo.context));
	}
	/**
	 * Child behaviors live in their layout params. add() does not copy them from old params, so
	 * set them after adding.
	 */
	public xtbj(AppInfo appInfo, CoordinatorLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(CoordinatorLayout view) {
			super(view);
		}
	}
}
