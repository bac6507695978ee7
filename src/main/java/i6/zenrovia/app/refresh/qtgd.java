/*
 * Pairs a NestedScrollView with an event wrapper, setting st and 视图 to the same view and sj and 事件
 * to the same wrapper.
 */
package i6.zenrovia.app.refresh;

import androidx.core.widget.NestedScrollView;

import app.ui.AppInfo;

public class qtgd extends vg {
	public NestedScrollView st = null;
	public ViewEvent sj = null;
	public NestedScrollView 视图 = null;
	public ViewEvent 事件 = null;
	public qtgd() {
		// Without a view, st and 视图 stay null and 事件 is never set; only sj exists.
		sj = new ViewEvent(null);
	}
	public qtgd(AppInfo appInfo) {
		this(appInfo, new NestedScrollView(appInfo.context));
	}
	public qtgd(AppInfo appInfo, NestedScrollView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(st);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		private NestedScrollView view = null;
		public ViewEvent(NestedScrollView nestedScrollView) {
			super(nestedScrollView);
			view = nestedScrollView;
		}
	}
}
