/*
 * Wraps any View the caller supplies; with no one-argument constructor it never creates a view
 * itself, and its field st holds that view.
 */
package i6.zenrovia.app.refresh;

import android.view.View;

import app.ui.AppInfo;

public class st extends VC {
	public View st = null;
	public ViewEvent sj = null;
	public View 视图 = null;
	public ViewEvent 事件 = null;
	public st(AppInfo appInfo, View view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(View view) {
			super(view);
		}
	}
}
