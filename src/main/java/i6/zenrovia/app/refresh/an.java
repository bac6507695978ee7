/*
 * Wraps a Button: one constructor builds it on appInfo.context, the other takes a given one,
 * storing it in st and 视图 and its ViewEvent in sj and 事件.
 */
package i6.zenrovia.app.refresh;

import android.widget.Button;

import app.ui.AppInfo;

public class an extends VC {
	public Button st = null;
	public ViewEvent sj = null;
	public Button 视图 = null;
	public ViewEvent 事件 = null;
	public an(AppInfo appInfo) {
		this(appInfo, new Button(appInfo.context));
	}
	public an(AppInfo appInfo, Button view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(Button view) {
			super(view);
		}
	}
}
