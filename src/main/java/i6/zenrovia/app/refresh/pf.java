/*
 * Wraps a RatingBar: the one-argument constructor builds it on appInfo.context, the other wraps a
 * given bar, keeping it in st and 视图 with its ViewEvent.
 */
package i6.zenrovia.app.refresh;

import android.widget.RatingBar;

import app.ui.AppInfo;

public class pf extends VC {
	public RatingBar st = null;
	public ViewEvent sj = null;
	public RatingBar 视图 = null;
	public ViewEvent 事件 = null;
	public pf(AppInfo appInfo) {
		this(appInfo, new RatingBar(appInfo.context));
	}
	public pf(AppInfo appInfo, RatingBar view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(RatingBar view) {
			super(view);
		}
	}
}
