package i6.zenrovia.app.refresh;

import android.widget.RelativeLayout;

import app.ui.AppInfo;

public class xdbj extends vg {
	public RelativeLayout st = null;
	public ViewEvent sj = null;
	public RelativeLayout 视图 = null;
	public ViewEvent 事件 = null;
	public xdbj(AppInfo appInfo) {
		this(appInfo, new RelativeLayout(appInfo.context));
	}
	/**
	 * add() copies only size and margins, so set RelativeLayout rules on a child after adding it.
	 */
	public xdbj(AppInfo appInfo, RelativeLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(RelativeLayout view) {
			super(view);
		}
	}
}
