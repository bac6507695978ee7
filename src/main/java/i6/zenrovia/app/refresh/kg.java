/*
 * Wraps an appcompat SwitchCompat: created on appInfo.context by the one-argument constructor or
 * taken as given, then kept in st and 视图 with a ViewEvent in sj and 事件.
 */
package i6.zenrovia.app.refresh;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.AppInfo;

public class kg extends VC {
	public SwitchCompat st = null;
	public ViewEvent sj = null;
	public SwitchCompat 视图 = null;
	public ViewEvent 事件 = null;
	public kg(AppInfo appInfo) {
		this(appInfo, new SwitchCompat(appInfo.context));
	}
	public kg(AppInfo appInfo, SwitchCompat view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(SwitchCompat view) {
			super(view);
		}
	}
}
