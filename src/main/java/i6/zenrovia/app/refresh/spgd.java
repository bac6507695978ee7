/*
 * Wraps a HorizontalScrollView as a vg container; it takes at most one direct child, so vg.add may
 * be called once. A new view is built unless one is given.
 */
package i6.zenrovia.app.refresh;

import android.widget.HorizontalScrollView;

import app.ui.AppInfo;

public class spgd extends vg {
	public HorizontalScrollView st = null;
	public ViewEvent sj = null;
	public HorizontalScrollView 视图 = null;
	public ViewEvent 事件 = null;
	public spgd(AppInfo appInfo) {
		this(appInfo, new HorizontalScrollView(appInfo.context));
	}
	public spgd(AppInfo appInfo, HorizontalScrollView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(HorizontalScrollView view) {
			super(view);
		}
	}
}
