/*
 * Wraps a CompoundButton the caller supplies; there is no one-argument constructor because
 * CompoundButton is abstract and cannot be built here.
 */
package i6.zenrovia.app.refresh;

import android.widget.CompoundButton;

import app.ui.AppInfo;

public class fhan extends VC {
	public CompoundButton st = null;
	public ViewEvent sj = null;
	public CompoundButton 视图 = null;
	public ViewEvent 事件 = null;
	public fhan(AppInfo appInfo, CompoundButton view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(CompoundButton view) {
			super(view);
		}
	}
}
