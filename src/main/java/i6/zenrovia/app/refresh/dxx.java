/*
 * Wraps a RadioButton: built on appInfo.context by the one-argument constructor or taken as given
 * by the other, then kept in st and 视图 with its ViewEvent.
 */
package i6.zenrovia.app.refresh;

import android.widget.RadioButton;

import app.ui.AppInfo;

public class dxx extends VC {
	public RadioButton st = null;
	public ViewEvent sj = null;
	public RadioButton 视图 = null;
	public ViewEvent 事件 = null;
	public dxx(AppInfo appInfo) {
		this(appInfo, new RadioButton(appInfo.context));
	}
	public dxx(AppInfo appInfo, RadioButton view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(RadioButton view) {
			super(view);
		}
	}
}
