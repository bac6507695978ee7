/*
 * Wraps a ScrollView as a vg container; ScrollView takes at most one direct child, so vg.add may
 * be called once. A new view is built unless one is given.
 */
package i6.zenrovia.app.refresh;

import android.widget.ScrollView;

import app.ui.AppInfo;

public class gd extends vg {
	public ScrollView st = null;
	public ViewEvent sj = null;
	public ScrollView 视图 = null;
	public ViewEvent 事件 = null;
	public gd(AppInfo appInfo) {
		this(appInfo, new ScrollView(appInfo.context));
	}
	public gd(AppInfo appInfo, ScrollView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ScrollView view) {
			super(view);
		}
	}
}
