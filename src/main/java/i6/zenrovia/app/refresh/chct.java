/*
 * Wraps a DrawerLayout as a vg container, so child wrappers go in through vg.add with drawer
 * layout params; a DrawerLayout is built on appInfo.context unless one is supplied.
 */
package i6.zenrovia.app.refresh;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.AppInfo;

public class chct extends vg {
	public DrawerLayout st = null;
	public ViewEvent sj = null;
	public DrawerLayout 视图 = null;
	public ViewEvent 事件 = null;
	public chct(AppInfo appInfo) {
		this(appInfo, new DrawerLayout(appInfo.context));
	}
	public chct(AppInfo appInfo, DrawerLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(DrawerLayout view) {
			super(view);
		}
	}
}
