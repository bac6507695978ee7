package i6.zenrovia.app.refresh;

import android.widget.GridView;

import app.ui.AppInfo;

public class wgst extends VC {
	public GridView st = null;
	public ViewEvent sj = null;
	public GridView 视图 = null;
	public ViewEvent 事件 = null;
	/**
	 * A new GridView shows no cells until it is given an adapter.
	 */
	public wgst(AppInfo appInfo) {
		this(appInfo, new GridView(appInfo.context));
	}
	public wgst(AppInfo appInfo, GridView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(GridView view) {
			super(view);
		}
	}
}
