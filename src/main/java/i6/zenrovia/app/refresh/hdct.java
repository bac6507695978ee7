/*
 * Wraps a ViewPager as a vg container, so children are added through vg.add with pager params. The
 * one-argument constructor builds the pager on appInfo.context; the other wraps one given.
 */
package i6.zenrovia.app.refresh;

import androidx.viewpager.widget.ViewPager;

import app.ui.AppInfo;

public class hdct extends vg {
	public ViewPager st = null;
	public ViewEvent sj = null;
	public ViewPager 视图 = null;
	public ViewEvent 事件 = null;
	public hdct(AppInfo appInfo) {
		this(appInfo, new ViewPager(appInfo.context));
	}
	public hdct(AppInfo appInfo, ViewPager view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ViewPager view) {
			super(view);
		}
	}
}
