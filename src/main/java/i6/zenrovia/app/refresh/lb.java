/*
 * Wraps a ListView: the one-argument constructor builds it on appInfo.context, the other wraps a
 * given list, keeping it in st and 视图 with its ViewEvent.
 */
package i6.zenrovia.app.refresh;

import android.widget.ListView;

import app.ui.AppInfo;

public class lb extends VC {
	public ListView st = null;
	public ViewEvent sj = null;
	public ListView 视图 = null;
	public ViewEvent 事件 = null;
	public lb(AppInfo appInfo) {
		this(appInfo, new ListView(appInfo.context));
	}
	public lb(AppInfo appInfo, ListView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ListView view) {
			super(view);
		}
	}
}
