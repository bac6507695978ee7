package i6.zenrovia.app.refresh;

import android.widget.LinearLayout;

import app.ui.AppInfo;
import i6.zenrovia.view.ViewBinder;

public class xxbj extends vg {
	public LinearLayout st = null;
	public ViewEvent sj = null;
	public LinearLayout 视图 = null;
	public ViewEvent 事件 = null;
	public xxbj(AppInfo appInfo) {
		this(appInfo, new LinearLayout(appInfo.context));
	}
	public xxbj(AppInfo appInfo, LinearLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public void orientation(Object orientation) {
		// Only the exact string "horizontal" gives HORIZONTAL. Null, "Horizontal" or anything else
		// makes it vertical.
		st.setOrientation("horizontal".equals(orientation) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
	}
	public void gravity(Object gravity) {
		// This gravity places the children inside the layout, not the layout within its parent.
		st.setGravity(ViewBinder.parseGravity(String.valueOf(gravity)));
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(LinearLayout view) {
			super(view);
		}
	}
}
