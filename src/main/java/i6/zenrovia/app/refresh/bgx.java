/*
 * Wraps a TableRow as a vg container, so child wrappers are added through vg.add with row params.
 * A TableRow is created from appInfo.context unless the caller passes one.
 */
package i6.zenrovia.app.refresh;

import android.widget.TableRow;

import app.ui.AppInfo;

public class bgx extends vg {
	public TableRow st = null;
	public ViewEvent sj = null;
	public TableRow 视图 = null;
	public ViewEvent 事件 = null;
	public bgx(AppInfo appInfo) {
		this(appInfo, new TableRow(appInfo.context));
	}
	public bgx(AppInfo appInfo, TableRow view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(TableRow view) {
			super(view);
		}
	}
}
