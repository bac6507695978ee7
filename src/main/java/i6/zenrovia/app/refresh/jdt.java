/*
 * Wraps a ProgressBar: the one-argument constructor builds it on appInfo.context, the other wraps
 * a given bar, keeping it in st and 视图 with its ViewEvent in sj and 事件.
 */
package i6.zenrovia.app.refresh;

import android.widget.ProgressBar;

import app.ui.AppInfo;

public class jdt extends VC {
	public ProgressBar st = null;
	public ViewEvent sj = null;
	public ProgressBar 视图 = null;
	public ViewEvent 事件 = null;
	public jdt(AppInfo appInfo) {
		this(appInfo, new ProgressBar(appInfo.context));
	}
	public jdt(AppInfo appInfo, ProgressBar view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ProgressBar view) {
			super(view);
		}
	}
}
