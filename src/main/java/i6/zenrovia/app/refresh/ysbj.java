package i6.zenrovia.app.refresh;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.AppInfo;

public class ysbj extends vg {
	public ConstraintLayout st = null;
	public ViewEvent sj = null;
	public ConstraintLayout 视图 = null;
	public ViewEvent 事件 = null;
	public ysbj(AppInfo appInfo) {
		this(appInfo, new ConstraintLayout(appInfo.context));
	}
	/**
	 * Constraints live in each child's layout params, which add() rebuilds, so set them after
	 * adding.
	 */
	public ysbj(AppInfo appInfo, ConstraintLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ConstraintLayout view) {
			super(view);
		}
	}
}
