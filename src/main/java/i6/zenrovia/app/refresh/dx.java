/*
 * Wraps a CheckBox: the one-argument constructor builds it on appInfo.context, the other wraps a
 * given one and pairs it with a ViewEvent in sj and 事件.
 */
package i6.zenrovia.app.refresh;

import android.widget.CheckBox;

import app.ui.AppInfo;

public class dx extends VC {
	public CheckBox st = null;
	public ViewEvent sj = null;
	public CheckBox 视图 = null;
	public ViewEvent 事件 = null;
	public dx(AppInfo appInfo) {
		this(appInfo, new CheckBox(appInfo.context));
	}
	public dx(AppInfo appInfo, CheckBox view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(CheckBox view) {
			super(view);
		}
	}
}
