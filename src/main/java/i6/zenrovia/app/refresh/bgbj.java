/*
 * Wraps a TableLayout as a vg container, so children go in through vg.add with this layout's
 * params. A new TableLayout is built on appInfo.context unless one is passed in.
 */
package i6.zenrovia.app.refresh;

import android.widget.TableLayout;

import app.ui.AppInfo;

public class bgbj extends vg {
	public TableLayout st = null;
	public ViewEvent sj = null;
	public TableLayout 视图 = null;
	public ViewEvent 事件 = null;
	public bgbj(AppInfo appInfo) {
		this(appInfo, new TableLayout(appInfo.context));
	}
	public bgbj(AppInfo appInfo, TableLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(TableLayout view) {
			super(view);
		}
	}
}
