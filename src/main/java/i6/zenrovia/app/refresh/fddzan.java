/*
 * Wraps a Material FloatingActionButton: the one-argument constructor creates it on
 * appInfo.context, the two-argument one wraps an existing button, keeping it in st and 视图 and its
 * ViewEvent in sj and 事件.
 */
package i6.zenrovia.app.refresh;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.AppInfo;

public class fddzan extends VC {
	public FloatingActionButton st = null;
	public ViewEvent sj = null;
	public FloatingActionButton 视图 = null;
	public ViewEvent 事件 = null;
	public fddzan(AppInfo appInfo) {
		this(appInfo, new FloatingActionButton(appInfo.context));
	}
	public fddzan(AppInfo appInfo, FloatingActionButton view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(FloatingActionButton view) {
			super(view);
		}
	}
}
