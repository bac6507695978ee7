/*
 * Wraps an appcompat Toolbar as a vg container, so child wrappers go in through vg.add with
 * toolbar params. A Toolbar is built on appInfo.context unless one is passed.
 */
package i6.zenrovia.app.refresh;

import androidx.appcompat.widget.Toolbar;

import app.ui.AppInfo;

public class gjlbj extends vg {
	public Toolbar st = null;
	public ViewEvent sj = null;
	public Toolbar 视图 = null;
	public ViewEvent 事件 = null;
	public gjlbj(AppInfo appInfo) {
		this(appInfo, new Toolbar(appInfo.context));
	}
	public gjlbj(AppInfo appInfo, Toolbar view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(Toolbar view) {
			super(view);
		}
	}
}
