/*
 * Pairs a SurfaceView with an event wrapper; the full constructors set st and 视图 to one view and
 * sj and 事件 to one wrapper.
 */
package i6.zenrovia.app.refresh;

import android.view.SurfaceView;

import app.ui.AppInfo;

public class mkj extends VC {
	public SurfaceView st = null;
	public ViewEvent sj = null;
	public SurfaceView 视图 = null;
	public ViewEvent 事件 = null;
	public mkj() {
		// Only the wrapper is made, around a null view; the view fields stay null.
		sj = new ViewEvent(null);
	}
	public mkj(AppInfo appInfo) {
		this(appInfo, new SurfaceView(appInfo.context));
	}
	public mkj(AppInfo appInfo, SurfaceView surfaceView) {
		super(appInfo, surfaceView);
		this.st = surfaceView;
		sj = new ViewEvent(surfaceView);
		视图 = this.st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		private SurfaceView 视图 = null;
		public ViewEvent(SurfaceView view) {
			super(view);
			this.视图 = view;
		}
	}
}
