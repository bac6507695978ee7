/*
 * Wraps a RadioGroup as a vg container, so radio button wrappers are added through vg.add with the
 * group's params. A new group is built unless one is passed in.
 */
package i6.zenrovia.app.refresh;

import android.widget.RadioGroup;

import app.ui.AppInfo;

public class dxbj extends vg {
	public RadioGroup st = null;
	public ViewEvent sj = null;
	public RadioGroup 视图 = null;
	public ViewEvent 事件 = null;
	public dxbj(AppInfo appInfo) {
		this(appInfo, new RadioGroup(appInfo.context));
	}
	public dxbj(AppInfo appInfo, RadioGroup view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(RadioGroup view) {
			super(view);
		}
	}
}
