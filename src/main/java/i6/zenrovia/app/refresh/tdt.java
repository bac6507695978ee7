/*
 * Wraps a SeekBar: built on appInfo.context by the one-argument constructor or taken as given,
 * then kept in st and 视图 with its ViewEvent.
 */
package i6.zenrovia.app.refresh;

import android.widget.SeekBar;

import app.ui.AppInfo;

public class tdt extends VC {
	public SeekBar st = null;
	public ViewEvent sj = null;
	public SeekBar 视图 = null;
	public ViewEvent 事件 = null;
	public tdt(AppInfo appInfo) {
		this(appInfo, new SeekBar(appInfo.context));
	}
	public tdt(AppInfo appInfo, SeekBar view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(SeekBar view) {
			super(view);
		}
	}
}
