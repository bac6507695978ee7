package i6.zenrovia.app.refresh;

import android.widget.Spinner;

import app.ui.AppInfo;

public class xlcd extends VC {
	public Spinner st = null;
	public ViewEvent sj = null;
	public Spinner 视图 = null;
	public ViewEvent 事件 = null;
	/**
	 * A new Spinner lists nothing until it is given an adapter.
	 */
	public xlcd(AppInfo appInfo) {
		this(appInfo, new Spinner(appInfo.context));
	}
	public xlcd(AppInfo appInfo, Spinner view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(Spinner view) {
			super(view);
		}
	}
}
